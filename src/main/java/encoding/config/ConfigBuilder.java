package encoding.config;

/** Takes the encoder registered for each type (the registering side of n.g.d.p.i.b). */
public interface ConfigBuilder {
    void registerEncoder(Class<?> type, n.g.d.p.e encoder);
}
