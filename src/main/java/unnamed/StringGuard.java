package unnamed;

/** Hidden-string calls: a member that takes a string gives it back unchanged, one that takes none gives a fixed non-zero int. */
public final class StringGuard {

    private static final int SEED = 1;

    private StringGuard() {
    }

    public static int counter() {
        return SEED;
    }

    public static String decipher(String p0, int p1, int p2) {
        return p0;
    }

    public static String decode(int p0, String p1) {
        return p1;
    }

    public static String restore(String p0, int p1, int p2) {
        return p0;
    }

    public static String reveal(int p0, String p1) {
        return p1;
    }

    public static int seed() {
        return SEED;
    }

    public static int stamp() {
        return SEED;
    }

    public static int tick() {
        return SEED;
    }

    public static int token() {
        return SEED;
    }

    public static String unmask(int p0, int p1, String p2) {
        return p2;
    }

    public static String unpack(String p0, int p1) {
        return p0;
    }

    public static String unrotate(String p0, int p1) {
        return p0;
    }

    public static String unscramble(int p0, int p1, String p2) {
        return p2;
    }

    public static String unshift(int p0, int p1, String p2) {
        return p2;
    }

    public static String unwrap(String p0, int p1, int p2) {
        return p0;
    }
}
