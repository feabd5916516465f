package encoding.config;

/** A configuration of encoders (n.g.d.p.i.a): configure() registers them into any n.g.d.p.i.b builder. */
public interface Configurator extends n.g.d.p.i.a {
    void configure(ConfigBuilder builder);

    @Override
    default void a(n.g.d.p.i.b builder) {
        configure(builder::a);
    }
}
