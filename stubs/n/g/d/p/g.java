// Stand-in for the firebase-encoders ValueEncoder, under its obfuscated name n.g.d.p.g: a(value, h) writes one value.
package n.g.d.p;

public interface g extends b {
}
