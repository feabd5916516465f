package app.session.model;

/** A connection that carries update-client requests; Mode says whether a request posts a body or only reads. */
public interface RequestKind {

    enum Mode { READ, WRITE }
}
