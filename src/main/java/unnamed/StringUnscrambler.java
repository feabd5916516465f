package unnamed;

/** Hidden-string calls: a member that takes a string gives it back unchanged, one that takes none gives a fixed non-zero int. */
public final class StringUnscrambler {

    private static final int SEED = 1;

    private StringUnscrambler() {
    }

    public static String decipher(String p0, int p1, int p2) {
        return p0;
    }

    public static int decipherKey() {
        return SEED;
    }

    public static String decode(String p0, int p1, int p2) {
        return p0;
    }

    public static int decodeKey() {
        return SEED;
    }

    public static String restore(String p0, int p1, int p2) {
        return p0;
    }

    public static int restoreKey() {
        return SEED;
    }

    public static String reveal(int p0, String p1) {
        return p1;
    }

    public static int revealKey() {
        return SEED;
    }

    public static String unmask(int p0, int p1, String p2) {
        return p2;
    }

    public static int unmaskKey() {
        return SEED;
    }

    public static String unpack(int p0, int p1, String p2) {
        return p2;
    }

    public static String unrotate(String p0, int p1) {
        return p0;
    }

    public static String unscramble(int p0, int p1, String p2) {
        return p2;
    }

    public static int unscrambleKey() {
        return SEED;
    }

    public static String unshift(String p0, int p1) {
        return p0;
    }

    public static String untangle(int p0, String p1) {
        return p1;
    }
}
