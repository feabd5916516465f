// Stand-in for the firebase-encoders ObjectEncoderContext, under its obfuscated name n.g.d.p.f.
package n.g.d.p;

public interface f {
    /** Adds a field of any type. */
    f h(d field, Object value);

    f g(String name, Object value);

    f c(d field, int value);

    f b(d field, long value);

    f a(d field, boolean value);

    f d(String name, int value);
}
