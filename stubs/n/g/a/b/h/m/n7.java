// Stand-in for a record class of an ML Kit module bundled as obfuscated Play-services code (n.g.a.b.h.m.n7): the
// encoder that names it only casts to it.
package n.g.a.b.h.m;

public final class n7 {
}
