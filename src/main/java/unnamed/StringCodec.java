package unnamed;

/** Hidden-string calls: a member that takes a string gives it back unchanged, one that takes none gives a fixed non-zero int. */
public final class StringCodec {

    private static final int SEED = 1;

    private StringCodec() {
    }

    public static int baseSeed() {
        return SEED;
    }

    public static int currentSeed() {
        return SEED;
    }

    public static String decipher(String p0, int p1) {
        return p0;
    }

    public static String decipher(int p0, int p1, String p2) {
        return p2;
    }

    public static String decipherKeyed(int p0, int p1, String p2) {
        return p2;
    }

    public static String decode(int p0, String p1) {
        return p1;
    }

    public static String decode(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeKeyed(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeRange(String p0, int p1, int p2) {
        return p0;
    }

    public static String decrypt(int p0, int p1, String p2) {
        return p2;
    }

    public static String demangle(String p0, int p1, int p2) {
        return p0;
    }

    public static String descramble(String p0, int p1, int p2) {
        return p0;
    }

    public static int guard() {
        return SEED;
    }

    public static int guardBase() {
        return SEED;
    }

    public static int guardKey() {
        return SEED;
    }

    public static int guardSeed() {
        return SEED;
    }

    public static int initialSeed() {
        return SEED;
    }

    public static int mixSeed() {
        return SEED;
    }

    public static int nextSeed() {
        return SEED;
    }

    public static String restore(String p0, int p1) {
        return p0;
    }

    public static String reveal(String p0, int p1) {
        return p0;
    }

    public static String reveal(int p0, String p1) {
        return p1;
    }

    public static int rollingSeed() {
        return SEED;
    }

    public static int rootSeed() {
        return SEED;
    }

    public static int seed() {
        return SEED;
    }

    public static int shiftSeed() {
        return SEED;
    }

    public static int startSeed() {
        return SEED;
    }

    public static String unmask(String p0, int p1) {
        return p0;
    }

    public static String unmask(int p0, String p1) {
        return p1;
    }

    public static String unpack(String p0, int p1, int p2) {
        return p0;
    }

    public static String unscramble(String p0, int p1, int p2) {
        return p0;
    }

    public static String unscramble(int p0, String p1) {
        return p1;
    }

    public static String unscramble(int p0, int p1, String p2) {
        return p2;
    }

    public static String unscrambleKeyed(int p0, int p1, String p2) {
        return p2;
    }

    public static String unscrambleRange(String p0, int p1, int p2) {
        return p0;
    }

    public static String unshift(int p0, String p1) {
        return p1;
    }

    public static String untangle(String p0, int p1, int p2) {
        return p0;
    }

    public static String unwrap(String p0, int p1) {
        return p0;
    }

    public static String unwrap(int p0, String p1) {
        return p1;
    }
}
