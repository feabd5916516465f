package unnamed;

/** Hidden-string calls: a member that takes a string gives it back unchanged, one that takes none gives a fixed non-zero int. */
public final class Decoder {

    private static final int SEED = 1;

    private Decoder() {
    }

    public static String decode(String p0, int p1, int p2) {
        return p0;
    }

    public static String decode(int p0, int p1, String p2) {
        return p2;
    }

    public static int decodeKey() {
        return SEED;
    }

    public static String decodeMasked(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeMixed(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeOffset(int p0, String p1) {
        return p1;
    }

    public static String decodeRotated(String p0, int p1) {
        return p0;
    }

    public static String decodeScrambled(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeShifted(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeSwapped(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeXor(String p0, int p1) {
        return p0;
    }

    public static String decrypt(String p0, int p1, int p2) {
        return p0;
    }

    public static int decryptKey() {
        return SEED;
    }

    public static String deobfuscate(int p0, int p1, String p2) {
        return p2;
    }

    public static int key() {
        return SEED;
    }

    public static String recover(int p0, String p1) {
        return p1;
    }

    public static String restore(String p0, int p1) {
        return p0;
    }

    public static String reveal(String p0, int p1) {
        return p0;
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

    public static String unscramble(String p0, int p1, int p2) {
        return p0;
    }

    public static String unshuffle(int p0, int p1, String p2) {
        return p2;
    }

    public static String unwrap(int p0, String p1) {
        return p1;
    }
}
