// Stand-in for the firebase-encoders Encoder base interface, under its obfuscated name n.g.d.p.b.
package n.g.d.p;

public interface b {
    /** Writes value into context (an f for object encoders, an h for value encoders). */
    void a(Object value, Object context);
}
