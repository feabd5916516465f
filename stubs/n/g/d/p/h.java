// Stand-in for the firebase-encoders ValueEncoderContext, under its obfuscated name n.g.d.p.h.
package n.g.d.p;

public interface h {
    h e(String value);

    h f(boolean value);
}
