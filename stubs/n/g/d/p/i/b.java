// Stand-in for the firebase-encoders EncoderConfig, under its obfuscated name n.g.d.p.i.b.
package n.g.d.p.i;

public interface b {
    /** Registers the object encoder for a type. */
    b a(Class type, n.g.d.p.e encoder);
}
