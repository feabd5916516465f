// Stand-in for the firebase-encoders ObjectEncoder, under its obfuscated name n.g.d.p.e: a(value, f) writes value's fields.
package n.g.d.p;

public interface e extends b {
}
