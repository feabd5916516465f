package app.session.model;

/** Hears how an update-client request ended (app.update.download.ConnectionListener); ErrorKind names why one failed. */
public interface ConnectionCallback {

    enum ErrorKind { SSL_IO, SSL_PEER, MALFORMED_URL, TIMEOUT, IO }
}
