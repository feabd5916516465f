package unnamed;

/** Hidden-string calls: a member that takes a string gives it back unchanged, one that takes none gives a fixed non-zero int. */
public final class h {

    private static final int SEED = 1;

    private h() {
    }

    public static int C() {
        return SEED;
    }

    public static String D(int p0, String p1) {
        return p1;
    }

    public static int Q() {
        return SEED;
    }

    public static String R(String p0, int p1) {
        return p0;
    }

    public static int X0() {
        return SEED;
    }

    public static String Y0(int p0, String p1) {
        return p1;
    }

    public static int Z0() {
        return SEED;
    }

    public static String a1(int p0, int p1, String p2) {
        return p2;
    }

    public static int j1() {
        return SEED;
    }

    public static String k1(String p0, int p1, int p2) {
        return p0;
    }

    public static int l1() {
        return SEED;
    }

    public static int m0() {
        return SEED;
    }

    public static String m1(int p0, int p1, String p2) {
        return p2;
    }

    public static String n0(int p0, int p1, String p2) {
        return p2;
    }

    public static int n1() {
        return SEED;
    }

    public static String o1(String p0, int p1) {
        return p0;
    }

    public static int s1() {
        return SEED;
    }

    public static String t1(String p0, int p1, int p2) {
        return p0;
    }

    public static int x0() {
        return SEED;
    }

    public static String y0(String p0, int p1, int p2) {
        return p0;
    }
}
