// Stand-in for a safe-parcelable of an ML Kit module bundled as obfuscated Play-services code (n.g.a.b.h.m.mc): its
// creator (bd) reads a version and three strings from a parcel and builds one.
package n.g.a.b.h.m;

public final class mc {
    public final int a;
    public final String b;
    public final String c;
    public final String d;

    public mc(int a, String b, String c, String d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
