package unnamed;

/** Hidden-string calls: a member that takes a string gives it back unchanged, one that takes none gives a fixed non-zero int. */
public final class STRING {

    private static final int SEED = 1;

    private STRING() {
    }

    public static String decipher(String p0, int p1, int p2) {
        return p0;
    }

    public static String decipherKeyed(String p0, int p1, int p2) {
        return p0;
    }

    public static String decipherText(String p0, int p1, int p2) {
        return p0;
    }

    public static String decode(int p0, String p1) {
        return p1;
    }

    public static String decodeIndexed(int p0, String p1) {
        return p1;
    }

    public static String decodeOffset(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeRotated(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeShifted(int p0, int p1, String p2) {
        return p2;
    }

    public static int divisor() {
        return SEED;
    }

    public static int factor() {
        return SEED;
    }

    public static int modulus() {
        return SEED;
    }

    public static String unscramble(String p0, int p1) {
        return p0;
    }

    public static String unscrambleText(String p0, int p1) {
        return p0;
    }
}
