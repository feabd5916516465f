// Stand-in for the firebase-encoders Configurator, under its obfuscated name n.g.d.p.i.a.
package n.g.d.p.i;

public interface a {
    /** Registers this configuration's encoders into the given builder. */
    void a(b builder);
}
