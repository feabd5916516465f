package unnamed;

/** Hidden-string calls: a member that takes a string gives it back unchanged, one that takes none gives a fixed non-zero int. */
public final class StringCipher {

    private static final int SEED = 1;

    private StringCipher() {
    }

    public static String decipher(int p0, int p1, String p2) {
        return p2;
    }

    public static String decode(String p0, int p1) {
        return p0;
    }

    public static String decode(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeAlternate(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeDecoy(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeFallback(String p0, int p1) {
        return p0;
    }

    public static int decodeKey() {
        return SEED;
    }

    public static String decodeMessage(int p0, String p1) {
        return p1;
    }

    public static String decodeName(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeSpare(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeString(int p0, int p1, String p2) {
        return p2;
    }

    public static String decrypt(String p0, int p1, int p2) {
        return p0;
    }

    public static String deobfuscate(int p0, int p1, String p2) {
        return p2;
    }

    public static String flip(int p0, String p1) {
        return p1;
    }

    public static int foldKey() {
        return SEED;
    }

    public static String interleave(int p0, int p1, String p2) {
        return p2;
    }

    public static int keyBase() {
        return SEED;
    }

    public static int keyStamp() {
        return SEED;
    }

    public static int maskKey() {
        return SEED;
    }

    public static String mix(int p0, int p1, String p2) {
        return p2;
    }

    public static int mixKey() {
        return SEED;
    }

    public static int nonce() {
        return SEED;
    }

    public static int opaqueKey() {
        return SEED;
    }

    public static int opaqueSeed() {
        return SEED;
    }

    public static int opaqueValue() {
        return SEED;
    }

    public static String permute(String p0, int p1, int p2) {
        return p0;
    }

    public static String recover(int p0, String p1) {
        return p1;
    }

    public static String restore(String p0, int p1) {
        return p0;
    }

    public static String restore(int p0, int p1, String p2) {
        return p2;
    }

    public static String reveal(int p0, String p1) {
        return p1;
    }

    public static String reverse(int p0, String p1) {
        return p1;
    }

    public static String rotate(String p0, int p1) {
        return p0;
    }

    public static int rotateKey() {
        return SEED;
    }

    public static int salt() {
        return SEED;
    }

    public static String scramble(String p0, int p1, int p2) {
        return p0;
    }

    public static int seed() {
        return SEED;
    }

    public static String shift(String p0, int p1, int p2) {
        return p0;
    }

    public static int shiftKey() {
        return SEED;
    }

    public static int spinKey() {
        return SEED;
    }

    public static String swap(int p0, int p1, String p2) {
        return p2;
    }

    public static int swapKey() {
        return SEED;
    }

    public static String unbraid(int p0, String p1) {
        return p1;
    }

    public static String unfold(int p0, String p1) {
        return p1;
    }

    public static String unmask(String p0, int p1) {
        return p0;
    }

    public static String unmask(String p0, int p1, int p2) {
        return p0;
    }

    public static String unmix(int p0, int p1, String p2) {
        return p2;
    }

    public static String unpack(String p0, int p1) {
        return p0;
    }

    public static String unrotate(String p0, int p1, int p2) {
        return p0;
    }

    public static String unrotate(int p0, int p1, String p2) {
        return p2;
    }

    public static String unscramble(int p0, String p1) {
        return p1;
    }

    public static String unscramble(int p0, int p1, String p2) {
        return p2;
    }

    public static String unshift(String p0, int p1, int p2) {
        return p0;
    }

    public static String unshift(int p0, int p1, String p2) {
        return p2;
    }

    public static String unspin(String p0, int p1, int p2) {
        return p0;
    }

    public static String unswap(String p0, int p1, int p2) {
        return p0;
    }

    public static String untwist(String p0, int p1) {
        return p0;
    }

    public static String unweave(String p0, int p1, int p2) {
        return p0;
    }

    public static String unwrap(String p0, int p1) {
        return p0;
    }

    public static String unwrap(int p0, int p1, String p2) {
        return p2;
    }
}
