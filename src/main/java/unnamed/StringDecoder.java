package unnamed;

/**
 * Hidden-string calls: a member that takes a string gives it back unchanged, one that takes none gives a fixed non-zero
 * int, one that takes a configuration gives its locales.
 */
public final class StringDecoder {

    private static final int SEED = 1;

    private StringDecoder() {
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

    public static int accountSeed() {
        return SEED;
    }

    public static String accountText(int p0, int p1, String p2) {
        return p2;
    }

    public static int actionKey() {
        return SEED;
    }

    public static int addSeed() {
        return SEED;
    }

    public static int afterParameterNameCheck() {
        return SEED;
    }

    public static int afterProviderEntry() {
        return SEED;
    }

    public static int afterShortParameterNameCheck() {
        return SEED;
    }

    public static String alphaDecode(String p0, int p1, int p2) {
        return p0;
    }

    public static String alphaDecode(int p0, int p1, String p2) {
        return p2;
    }

    public static int alphaSeed() {
        return SEED;
    }

    public static int altSeed() {
        return SEED;
    }

    public static int anchor() {
        return SEED;
    }

    public static String applyChunk(int p0, int p1, String p2) {
        return p2;
    }

    public static String applyFragment(String p0, int p1, int p2) {
        return p0;
    }

    public static int attributeSeed() {
        return SEED;
    }

    public static int base() {
        return SEED;
    }

    public static int baseKey() {
        return SEED;
    }

    public static int baseSeed() {
        return SEED;
    }

    public static int baseValue() {
        return SEED;
    }

    public static String betaDecode(String p0, int p1) {
        return p0;
    }

    public static String betaDecode(int p0, int p1, String p2) {
        return p2;
    }

    public static int betaSeed() {
        return SEED;
    }

    public static int bindKey() {
        return SEED;
    }

    public static int bindSeed() {
        return SEED;
    }

    public static String bindText(String p0, int p1) {
        return p0;
    }

    public static int binderKey() {
        return SEED;
    }

    public static int binderSeed() {
        return SEED;
    }

    public static String binderText(String p0, int p1, int p2) {
        return p0;
    }

    public static String binderText(int p0, int p1, String p2) {
        return p2;
    }

    public static int bitmapKey() {
        return SEED;
    }

    public static String blend(int p0, int p1, String p2) {
        return p2;
    }

    public static String blockDecode(String p0, int p1, int p2) {
        return p0;
    }

    public static int blockGuard() {
        return SEED;
    }

    public static int blockKey() {
        return SEED;
    }

    public static int blockSeed() {
        return SEED;
    }

    public static int branchSeed() {
        return SEED;
    }

    public static String buildChunk(int p0, int p1, String p2) {
        return p2;
    }

    public static String buildSuffix(int p0, int p1, String p2) {
        return p2;
    }

    public static int bundleKeySeed() {
        return SEED;
    }

    public static int byKeyGuard() {
        return SEED;
    }

    public static int byKeyPairGuard() {
        return SEED;
    }

    public static int byKeysGuard() {
        return SEED;
    }

    public static int byRangeGuard() {
        return SEED;
    }

    public static int charSeed() {
        return SEED;
    }

    public static int charsSeed() {
        return SEED;
    }

    public static int check() {
        return SEED;
    }

    public static int checkBase() {
        return SEED;
    }

    public static int checkKey() {
        return SEED;
    }

    public static String checkPermission(int p0, String p1) {
        return p1;
    }

    /** Not a hidden string: the permission check folded in here; answers as the context does. */
    public static int checkPermission(android.content.Context p0, String p1) {
        return p0.checkCallingOrSelfPermission(p1);
    }

    public static int checkSeed() {
        return SEED;
    }

    public static int checkValue() {
        return SEED;
    }

    public static int childKey() {
        return SEED;
    }

    public static String choose(int p0, int p1, String p2) {
        return p2;
    }

    public static int chunkKey() {
        return SEED;
    }

    public static int chunkSeed() {
        return SEED;
    }

    public static int cipherSeed() {
        return SEED;
    }

    public static int codeMapSeed() {
        return SEED;
    }

    public static int codecSeed() {
        return SEED;
    }

    public static int commandSeed() {
        return SEED;
    }

    public static int conditionKey() {
        return SEED;
    }

    public static int conditionSeed() {
        return SEED;
    }

    public static int configKeySeed() {
        return SEED;
    }

    public static int configSeed() {
        return SEED;
    }

    public static int connectKey() {
        return SEED;
    }

    public static String connectText(String p0, int p1) {
        return p0;
    }

    public static int countedSeed() {
        return SEED;
    }

    public static int counter() {
        return SEED;
    }

    public static int currentKey() {
        return SEED;
    }

    public static int currentSeed() {
        return SEED;
    }

    public static String decipher(String p0, int p1) {
        return p0;
    }

    public static String decipher(String p0, int p1, int p2) {
        return p0;
    }

    public static String decipher(int p0, String p1) {
        return p1;
    }

    public static String decipher(int p0, int p1, String p2) {
        return p2;
    }

    public static int decipherKey() {
        return SEED;
    }

    public static int decipherSeed() {
        return SEED;
    }

    public static String decode(String p0, int p1) {
        return p0;
    }

    public static String decode(String p0, int p1, int p2) {
        return p0;
    }

    public static String decode(int p0, String p1) {
        return p1;
    }

    public static String decode(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeA(String p0, int p1) {
        return p0;
    }

    public static String decodeA(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeA(int p0, String p1) {
        return p1;
    }

    public static String decodeA(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeAction(String p0, int p1) {
        return p0;
    }

    public static String decodeAdd(int p0, String p1) {
        return p1;
    }

    public static String decodeAlpha(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeAlt(String p0, int p1) {
        return p0;
    }

    public static String decodeAlt(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeAlternate(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeAlternate(int p0, String p1) {
        return p1;
    }

    public static String decodeAlternate(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeAt(String p0, int p1) {
        return p0;
    }

    public static String decodeAt(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeAt(int p0, String p1) {
        return p1;
    }

    public static String decodeAt(int p0, int p1, String p2) {
        return p2;
    }

    public static int decodeAtSeed() {
        return SEED;
    }

    public static String decodeAttribute(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeAuxiliary(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeB(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeB(int p0, String p1) {
        return p1;
    }

    public static String decodeB(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeBeta(String p0, int p1) {
        return p0;
    }

    public static String decodeBetween(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeBetween(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeBindText(String p0, int p1) {
        return p0;
    }

    public static String decodeBitmap(int p0, String p1) {
        return p1;
    }

    public static String decodeBits(String p0, int p1) {
        return p0;
    }

    public static String decodeBlack(int p0, String p1) {
        return p1;
    }

    public static String decodeBlended(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeBlock(String p0, int p1) {
        return p0;
    }

    public static String decodeBlock(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeBlock(int p0, String p1) {
        return p1;
    }

    public static String decodeBlock(int p0, int p1, String p2) {
        return p2;
    }

    public static int decodeBlock(int p0, int p1, int p2) {
        return SEED;
    }

    public static String decodeBlue(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeBundleKey(String p0, int p1) {
        return p0;
    }

    public static String decodeByIndex(int p0, String p1) {
        return p1;
    }

    public static int decodeByIndexSeed() {
        return SEED;
    }

    public static String decodeByKey(String p0, int p1) {
        return p0;
    }

    public static String decodeByKey(int p0, String p1) {
        return p1;
    }

    public static String decodeByKeyPair(int p0, int p1, String p2) {
        return p2;
    }

    public static int decodeByKeySeed() {
        return SEED;
    }

    public static String decodeByKeys(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeByOffset(int p0, String p1) {
        return p1;
    }

    public static String decodeByRange(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeByRotation(String p0, int p1) {
        return p0;
    }

    public static String decodeBySeed(String p0, int p1) {
        return p0;
    }

    public static String decodeByShift(int p0, String p1) {
        return p1;
    }

    public static String decodeBySlice(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeC(String p0, int p1) {
        return p0;
    }

    public static String decodeC(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeC(int p0, String p1) {
        return p1;
    }

    public static String decodeC(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeChar(String p0, int p1) {
        return p0;
    }

    public static String decodeChars(String p0, int p1) {
        return p0;
    }

    public static String decodeChars(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeChars(int p0, String p1) {
        return p1;
    }

    public static String decodeChars(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeCheck(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeChild(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeChunk(String p0, int p1) {
        return p0;
    }

    public static String decodeChunk(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeChunk(int p0, String p1) {
        return p1;
    }

    public static String decodeChunk(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeCipherText(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeClockName(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeCodecText(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeCommand(String p0, int p1) {
        return p0;
    }

    public static String decodeCondition(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeConfig(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeConfigKey(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeCounted(int p0, String p1) {
        return p1;
    }

    public static String decodeCounted(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeD(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeD(int p0, String p1) {
        return p1;
    }

    public static String decodeD(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeDelta(int p0, String p1) {
        return p1;
    }

    public static String decodeDialogText(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeDrag(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeE(String p0, int p1) {
        return p0;
    }

    public static String decodeE(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeE(int p0, String p1) {
        return p1;
    }

    public static String decodeE(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeEditor(String p0, int p1) {
        return p0;
    }

    public static String decodeEnd(String p0, int p1) {
        return p0;
    }

    public static String decodeEntry(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeEntry(int p0, String p1) {
        return p1;
    }

    public static String decodeEntry(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeEpsilon(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeErrorText(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeEta(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeEventText(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeF(String p0, int p1) {
        return p0;
    }

    public static String decodeF(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeF(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeFallback(String p0, int p1) {
        return p0;
    }

    public static String decodeFallback(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeFallback(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeField(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeFiller(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeFlag(String p0, int p1) {
        return p0;
    }

    public static String decodeFlagKey(String p0, int p1) {
        return p0;
    }

    public static String decodeFlagKey(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeFlagText(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeFragment(String p0, int p1) {
        return p0;
    }

    public static String decodeFragment(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeFrom(int p0, String p1) {
        return p1;
    }

    public static String decodeFrom(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeFromIndex(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeFromKey(int p0, String p1) {
        return p1;
    }

    public static String decodeFromOffset(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeFromOffsets(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeFromRange(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeFromShift(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeFromStart(int p0, String p1) {
        return p1;
    }

    public static String decodeG(String p0, int p1) {
        return p0;
    }

    public static String decodeG(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeG(int p0, String p1) {
        return p1;
    }

    public static String decodeG(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeGamma(int p0, String p1) {
        return p1;
    }

    public static String decodeGray(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeGreen(String p0, int p1) {
        return p0;
    }

    public static String decodeH(String p0, int p1) {
        return p0;
    }

    public static String decodeH(int p0, String p1) {
        return p1;
    }

    public static String decodeH(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeHead(String p0, int p1) {
        return p0;
    }

    public static String decodeHead(int p0, String p1) {
        return p1;
    }

    public static int decodeHead(int p0, int p1) {
        return SEED;
    }

    public static String decodeI(String p0, int p1) {
        return p0;
    }

    public static String decodeI(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeI(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeIcon(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeIndex(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeIndexFirst(int p0, String p1) {
        return p1;
    }

    public static String decodeIndexed(String p0, int p1) {
        return p0;
    }

    public static String decodeIndexed(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeIndexed(int p0, String p1) {
        return p1;
    }

    public static int decodeIndexed(int p0, int p1) {
        return SEED;
    }

    public static String decodeIndexed(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeIndigo(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeInput(int p0, String p1) {
        return p1;
    }

    public static String decodeInput(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeInterleave(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeInterleaved(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeIota(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeItem(String p0, int p1) {
        return p0;
    }

    public static String decodeJ(String p0, int p1) {
        return p0;
    }

    public static String decodeJ(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeJ(int p0, String p1) {
        return p1;
    }

    public static String decodeJ(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeKappa(int p0, int p1, String p2) {
        return p2;
    }

    public static int decodeKey() {
        return SEED;
    }

    public static String decodeKey(String p0, int p1) {
        return p0;
    }

    public static String decodeKey(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeKey(int p0, String p1) {
        return p1;
    }

    public static String decodeKey(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeKeyFirst(int p0, String p1) {
        return p1;
    }

    public static String decodeKeyboard(int p0, String p1) {
        return p1;
    }

    public static String decodeKeyed(String p0, int p1) {
        return p0;
    }

    public static String decodeKeyed(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeKeyed(int p0, String p1) {
        return p1;
    }

    public static String decodeKeyed(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeLabel(String p0, int p1) {
        return p0;
    }

    public static String decodeLabel(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeLabel(int p0, String p1) {
        return p1;
    }

    public static String decodeLabel(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeLeading(int p0, String p1) {
        return p1;
    }

    public static String decodeLeft(int p0, String p1) {
        return p1;
    }

    public static String decodeLegacy(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeLength(String p0, int p1) {
        return p0;
    }

    public static String decodeLiteral(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeLogText(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeLong(int p0, String p1) {
        return p1;
    }

    public static String decodeLong(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeLookup(int p0, String p1) {
        return p1;
    }

    public static String decodeMask(String p0, int p1) {
        return p0;
    }

    public static String decodeMask(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeMask(int p0, String p1) {
        return p1;
    }

    public static String decodeMask(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeMasked(String p0, int p1) {
        return p0;
    }

    public static String decodeMasked(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeMasked(int p0, String p1) {
        return p1;
    }

    public static String decodeMasked(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeMessage(String p0, int p1) {
        return p0;
    }

    public static String decodeMessage(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeMessage(int p0, String p1) {
        return p1;
    }

    public static String decodeMessage(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeMessageText(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeMessageText(int p0, String p1) {
        return p1;
    }

    public static String decodeMid(String p0, int p1) {
        return p0;
    }

    public static String decodeMid(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeMid(int p0, int p1, String p2) {
        return p2;
    }

    public static int decodeMid(int p0, int p1, int p2) {
        return SEED;
    }

    public static String decodeMixed(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeMixed(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeName(String p0, int p1) {
        return p0;
    }

    public static String decodeName(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeName(int p0, String p1) {
        return p1;
    }

    public static String decodeName(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeNine(int p0, int p1, String p2) {
        return p2;
    }

    public static int decodeNineSeed() {
        return SEED;
    }

    public static String decodeNumbered(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeOffset(String p0, int p1) {
        return p0;
    }

    public static String decodeOffset(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeOffset(int p0, String p1) {
        return p1;
    }

    public static String decodeOffset(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeOne(int p0, int p1, String p2) {
        return p2;
    }

    public static int decodeOneSeed() {
        return SEED;
    }

    public static String decodeOrange(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodePadded(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodePadding(String p0, int p1) {
        return p0;
    }

    public static String decodePair(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodePaired(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodePaired(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodePanel(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeParameterName(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodePart(int p0, String p1) {
        return p1;
    }

    public static String decodePath(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodePattern(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodePhrase(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodePicker(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodePiece(int p0, String p1) {
        return p1;
    }

    public static String decodePrefKey(int p0, String p1) {
        return p1;
    }

    public static String decodePrefix(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodePrefsText(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodePrimary(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodePrimaryName(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeProto(String p0, int p1) {
        return p0;
    }

    public static String decodeProviderEntry(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeRange(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeRange(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeRangeText(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeRanged(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeRed(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeReportText(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeReserve(int p0, String p1) {
        return p1;
    }

    public static String decodeReverse(int p0, String p1) {
        return p1;
    }

    public static String decodeReversed(String p0, int p1) {
        return p0;
    }

    public static String decodeReversed(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeReversed(int p0, String p1) {
        return p1;
    }

    public static String decodeReversed(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeRotate(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeRotated(String p0, int p1) {
        return p0;
    }

    public static String decodeRotated(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeRotated(int p0, String p1) {
        return p1;
    }

    public static String decodeRotated(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeRotation(String p0, int p1) {
        return p0;
    }

    public static String decodeRun(String p0, int p1, int p2) {
        return p0;
    }

    public static int decodeSalt() {
        return SEED;
    }

    public static String decodeSchemaName(String p0, int p1) {
        return p0;
    }

    public static String decodeScrambled(String p0, int p1) {
        return p0;
    }

    public static String decodeScrambled(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeScrambled(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeSecondary(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeSecondaryName(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeSection(String p0, int p1, int p2) {
        return p0;
    }

    public static int decodeSeed() {
        return SEED;
    }

    public static String decodeSeeded(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeSeeded(int p0, String p1) {
        return p1;
    }

    public static String decodeSegment(String p0, String p1) {
        return p0;
    }

    public static String decodeSegment(String p0, int p1) {
        return p0;
    }

    public static String decodeSegment(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeSegment(int p0, String p1) {
        return p1;
    }

    public static String decodeSegment(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeSequence(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeServiceText(int p0, String p1) {
        return p1;
    }

    public static String decodeSettingKey(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeShift(String p0, int p1) {
        return p0;
    }

    public static String decodeShift(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeShift(int p0, String p1) {
        return p1;
    }

    public static String decodeShift(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeShifted(String p0, int p1) {
        return p0;
    }

    public static String decodeShifted(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeShifted(int p0, String p1) {
        return p1;
    }

    public static String decodeShifted(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeShort(String p0, int p1) {
        return p0;
    }

    public static String decodeShort(int p0, String p1) {
        return p1;
    }

    public static int decodeShort(int p0, int p1) {
        return SEED;
    }

    public static String decodeShortParameterName(String p0, String p1) {
        return p0;
    }

    public static String decodeShortParameterName(String p0, int p1) {
        return p0;
    }

    public static String decodeSimple(String p0, int p1) {
        return p0;
    }

    public static String decodeSimple(int p0, String p1) {
        return p1;
    }

    public static String decodeSingle(String p0, int p1) {
        return p0;
    }

    public static String decodeSingle(int p0, String p1) {
        return p1;
    }

    public static String decodeSkip(String p0, int p1) {
        return p0;
    }

    public static String decodeSlice(String p0, int p1) {
        return p0;
    }

    public static String decodeSlice(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeSlice(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeSlot(int p0, String p1) {
        return p1;
    }

    public static String decodeSpan(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeSpan(int p0, int p1, String p2) {
        return p2;
    }

    public static int decodeSpan(int p0, int p1, int p2) {
        return SEED;
    }

    public static String decodeSpare(String p0, int p1) {
        return p0;
    }

    public static String decodeSpare(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeSpec(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeSpliced(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeSpliced(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeSpread(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeState(int p0, String p1) {
        return p1;
    }

    public static String decodeStep(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeStepped(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeString(String p0, int p1) {
        return p0;
    }

    public static String decodeString(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeString(int p0, String p1) {
        return p1;
    }

    public static String decodeString(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeSub(String p0, int p1) {
        return p0;
    }

    public static String decodeSubstitution(int p0, String p1) {
        return p1;
    }

    public static String decodeSuffixed(String p0, int p1) {
        return p0;
    }

    public static String decodeSummaryText(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeSummed(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeSwap(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeSwapped(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeSymbol(int p0, String p1) {
        return p1;
    }

    public static String decodeTableText(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeTag(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeTag(int p0, String p1) {
        return p1;
    }

    public static String decodeTagged(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeTail(String p0, int p1) {
        return p0;
    }

    public static String decodeTail(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeTail(int p0, String p1) {
        return p1;
    }

    public static String decodeTail(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeTertiary(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeText(String p0, int p1) {
        return p0;
    }

    public static String decodeText(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeText(int p0, String p1) {
        return p1;
    }

    public static String decodeText(int p0, int p1, String p2) {
        return p2;
    }

    public static int decodeText(int p0, int p1, int p2) {
        return SEED;
    }

    public static String decodeTextFirst(String p0, int p1, int p2) {
        return p0;
    }

    public static int decodeTextKey() {
        return SEED;
    }

    public static String decodeTextKeyed(String p0, int p1) {
        return p0;
    }

    public static int decodeTextSeed() {
        return SEED;
    }

    public static String decodeTextSingleKey(String p0, int p1) {
        return p0;
    }

    public static String decodeTheta(String p0, int p1) {
        return p0;
    }

    public static String decodeTitle(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeToken(String p0, int p1) {
        return p0;
    }

    public static String decodeToken(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeToken(int p0, String p1) {
        return p1;
    }

    public static String decodeToken(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeTrail(String p0, int p1, int p2) {
        return p0;
    }

    public static int decodeTrail(int p0, int p1, int p2) {
        return SEED;
    }

    public static String decodeTriple(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeType(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeValue(String p0, int p1) {
        return p0;
    }

    public static String decodeValue(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeValue(int p0, String p1) {
        return p1;
    }

    public static String decodeValue(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeValueText(String p0, int p1) {
        return p0;
    }

    public static String decodeViolet(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeWatcher(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeWhite(String p0, int p1) {
        return p0;
    }

    public static String decodeWide(String p0, int p1) {
        return p0;
    }

    public static String decodeWide(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeWindow(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeWindow(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeWindowed(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeWindowed(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeWith(String p0, int p1) {
        return p0;
    }

    public static String decodeWith(int p0, String p1) {
        return p1;
    }

    public static String decodeWith(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeWithBounds(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeWithCounter(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeWithIndex(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeWithKey(String p0, int p1) {
        return p0;
    }

    public static String decodeWithKey(int p0, String p1) {
        return p1;
    }

    public static String decodeWithKeyPair(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeWithKeyRange(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeWithKeys(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeWithKeys(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeWithMask(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeWithMask(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeWithNonce(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeWithOffset(String p0, int p1) {
        return p0;
    }

    public static String decodeWithOffset(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeWithOffset(int p0, String p1) {
        return p1;
    }

    public static String decodeWithOffset(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeWithOffsets(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeWithPair(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeWithPair(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeWithRange(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeWithRange(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeWithRotation(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeWithSalt(String p0, int p1) {
        return p0;
    }

    public static String decodeWithSalt(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeWithSeed(String p0, int p1) {
        return p0;
    }

    public static String decodeWithSeed(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeWithSeed(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeWithSeedPair(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeWithShift(String p0, int p1) {
        return p0;
    }

    public static String decodeWithShift(int p0, int p1, String p2) {
        return p2;
    }

    public static int decodeWithShiftSeed() {
        return SEED;
    }

    public static String decodeWithSpan(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeWithStep(String p0, int p1) {
        return p0;
    }

    public static String decodeWithStep(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeWithStep(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeWithToken(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeWithWindow(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeWord(String p0, int p1) {
        return p0;
    }

    public static String decodeWord(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeWord(int p0, int p1, String p2) {
        return p2;
    }

    public static String decodeXor(String p0, int p1) {
        return p0;
    }

    public static String decodeXor(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeXored(String p0, int p1, int p2) {
        return p0;
    }

    public static String decodeYellow(int p0, String p1) {
        return p1;
    }

    public static String decodeZeta(String p0, int p1, int p2) {
        return p0;
    }

    public static String decrypt(String p0, int p1) {
        return p0;
    }

    public static String decrypt(String p0, int p1, int p2) {
        return p0;
    }

    public static String decrypt(int p0, String p1) {
        return p1;
    }

    public static String decrypt(int p0, int p1, String p2) {
        return p2;
    }

    public static int decryptSeed() {
        return SEED;
    }

    public static int defaultSeed() {
        return SEED;
    }

    public static String deltaDecode(int p0, String p1) {
        return p1;
    }

    public static int deltaSeed() {
        return SEED;
    }

    public static String demangle(String p0, int p1, int p2) {
        return p0;
    }

    public static String demangle(int p0, int p1, String p2) {
        return p2;
    }

    public static String deobfuscate(String p0, int p1) {
        return p0;
    }

    public static String deobfuscate(String p0, int p1, int p2) {
        return p0;
    }

    public static String deobfuscate(int p0, String p1) {
        return p1;
    }

    public static String deobfuscate(int p0, int p1, String p2) {
        return p2;
    }

    public static int deobfuscateSeed() {
        return SEED;
    }

    public static String descramble(String p0, int p1) {
        return p0;
    }

    public static String descramble(int p0, String p1) {
        return p1;
    }

    public static String descramble(int p0, int p1, String p2) {
        return p2;
    }

    public static int descrambleSeed() {
        return SEED;
    }

    public static int dialogSeed() {
        return SEED;
    }

    public static int disconnectKey() {
        return SEED;
    }

    public static String disconnectText(int p0, int p1, String p2) {
        return p2;
    }

    public static int displaySeed() {
        return SEED;
    }

    public static int divisor() {
        return SEED;
    }

    public static int dragKey() {
        return SEED;
    }

    public static int editorSeed() {
        return SEED;
    }

    public static int elapsedClockSeed() {
        return SEED;
    }

    public static int entryGuard() {
        return SEED;
    }

    public static int entrySeed() {
        return SEED;
    }

    public static String epsilonDecode(int p0, String p1) {
        return p1;
    }

    public static String epsilonDecode(int p0, int p1, String p2) {
        return p2;
    }

    public static int epsilonSeed() {
        return SEED;
    }

    public static String etaDecode(String p0, int p1) {
        return p0;
    }

    public static int etaSeed() {
        return SEED;
    }

    public static int eventKey() {
        return SEED;
    }

    public static String expand(String p0, int p1) {
        return p0;
    }

    public static String expand(String p0, int p1, int p2) {
        return p0;
    }

    public static String expand(int p0, String p1) {
        return p1;
    }

    public static String expand(int p0, int p1, String p2) {
        return p2;
    }

    public static String expandKey(int p0, int p1, String p2) {
        return p2;
    }

    public static String expandLabel(int p0, int p1, String p2) {
        return p2;
    }

    public static String expandText(int p0, int p1, String p2) {
        return p2;
    }

    public static String extract(String p0, int p1, int p2) {
        return p0;
    }

    public static String extract(int p0, int p1, String p2) {
        return p2;
    }

    public static String extractRange(String p0, int p1, int p2) {
        return p0;
    }

    public static String extractSlice(String p0, int p1, int p2) {
        return p0;
    }

    public static int factor() {
        return SEED;
    }

    public static int failureKey() {
        return SEED;
    }

    public static String failureText(int p0, int p1, String p2) {
        return p2;
    }

    public static int fetchSeed() {
        return SEED;
    }

    public static int fieldGuard() {
        return SEED;
    }

    public static String fillChars(String p0, int p1) {
        return p0;
    }

    public static int flagKeySeed() {
        return SEED;
    }

    public static int flagSeed() {
        return SEED;
    }

    public static String fold(String p0, int p1) {
        return p0;
    }

    public static int formatSeed() {
        return SEED;
    }

    public static String fragment(int p0, int p1, String p2) {
        return p2;
    }

    public static int fromIndexGuard() {
        return SEED;
    }

    public static int fromOffsetGuard() {
        return SEED;
    }

    public static int fromRangeGuard() {
        return SEED;
    }

    public static int fromStartGuard() {
        return SEED;
    }

    public static String gammaDecode(String p0, int p1, int p2) {
        return p0;
    }

    public static String gammaDecode(int p0, int p1, String p2) {
        return p2;
    }

    public static int gammaSeed() {
        return SEED;
    }

    public static int getKey() {
        return SEED;
    }

    public static int getSalt() {
        return SEED;
    }

    public static int guard() {
        return SEED;
    }

    public static int guardBase() {
        return SEED;
    }

    public static int guardByKey() {
        return SEED;
    }

    public static int guardCode() {
        return SEED;
    }

    public static int guardCount() {
        return SEED;
    }

    public static int guardFactor() {
        return SEED;
    }

    public static int guardForKey() {
        return SEED;
    }

    public static int guardForKeyPair() {
        return SEED;
    }

    public static int guardForKeys() {
        return SEED;
    }

    public static int guardFromKey() {
        return SEED;
    }

    public static int guardIndex() {
        return SEED;
    }

    public static int guardKey() {
        return SEED;
    }

    public static int guardMask() {
        return SEED;
    }

    public static int guardModulus() {
        return SEED;
    }

    public static int guardNumber() {
        return SEED;
    }

    public static int guardSeed() {
        return SEED;
    }

    public static int guardToken() {
        return SEED;
    }

    public static int guardValue() {
        return SEED;
    }

    public static int headSeed() {
        return SEED;
    }

    public static int iconSeed() {
        return SEED;
    }

    public static int index() {
        return SEED;
    }

    public static String indexDecode(String p0, int p1) {
        return p0;
    }

    public static String indexDecode(int p0, String p1) {
        return p1;
    }

    public static int indexSeed() {
        return SEED;
    }

    public static int indexValue() {
        return SEED;
    }

    public static int indexedSeed() {
        return SEED;
    }

    public static int initialSeed() {
        return SEED;
    }

    public static int inputKey() {
        return SEED;
    }

    public static int inputSeed() {
        return SEED;
    }

    public static String interleave(int p0, int p1, String p2) {
        return p2;
    }

    public static String iotaDecode(String p0, int p1, int p2) {
        return p0;
    }

    public static String iotaDecode(int p0, int p1, String p2) {
        return p2;
    }

    public static int itemSeed() {
        return SEED;
    }

    public static int j1() {
        return SEED;
    }

    public static int jitter() {
        return SEED;
    }

    public static String k1(String p0, int p1, int p2) {
        return p0;
    }

    public static String kappaDecode(String p0, int p1) {
        return p0;
    }

    public static String kappaDecode(int p0, int p1, String p2) {
        return p2;
    }

    public static int key() {
        return SEED;
    }

    public static int keyAlpha() {
        return SEED;
    }

    public static int keyBase() {
        return SEED;
    }

    public static int keyBeta() {
        return SEED;
    }

    public static String keyDecode(int p0, String p1) {
        return p1;
    }

    public static int keyDelta() {
        return SEED;
    }

    public static int keyEpsilon() {
        return SEED;
    }

    public static int keyEta() {
        return SEED;
    }

    public static int keyFirstSeed() {
        return SEED;
    }

    public static int keyGamma() {
        return SEED;
    }

    public static int keyOffset() {
        return SEED;
    }

    public static int keySeed() {
        return SEED;
    }

    public static String keyText(int p0, String p1) {
        return p1;
    }

    public static int keyTheta() {
        return SEED;
    }

    public static int keyValue() {
        return SEED;
    }

    public static int keyZeta() {
        return SEED;
    }

    public static int keyboardSeed() {
        return SEED;
    }

    public static int keyedSeed() {
        return SEED;
    }

    public static int keysSeed() {
        return SEED;
    }

    public static int l1() {
        return SEED;
    }

    public static int labelGuard() {
        return SEED;
    }

    public static int labelSeed() {
        return SEED;
    }

    public static int legacySeed() {
        return SEED;
    }

    public static int lengthSeed() {
        return SEED;
    }

    public static int literalSeed() {
        return SEED;
    }

    public static int locationSeed() {
        return SEED;
    }

    public static int logSeed() {
        return SEED;
    }

    public static int longSeed() {
        return SEED;
    }

    public static int lookupSeed() {
        return SEED;
    }

    public static int m0() {
        return SEED;
    }

    public static String m1(int p0, int p1, String p2) {
        return p2;
    }

    public static int marker() {
        return SEED;
    }

    public static int mask() {
        return SEED;
    }

    public static String mask(String p0, int p1) {
        return p0;
    }

    public static String mask(String p0, int p1, int p2) {
        return p0;
    }

    public static String mask(int p0, String p1) {
        return p1;
    }

    public static String maskDecode(String p0, int p1) {
        return p0;
    }

    public static String maskDecode(int p0, String p1) {
        return p1;
    }

    public static String maskDecode(int p0, int p1, String p2) {
        return p2;
    }

    public static int maskKey() {
        return SEED;
    }

    public static int maskSeed() {
        return SEED;
    }

    public static String maskText(int p0, int p1, String p2) {
        return p2;
    }

    public static int maskValue() {
        return SEED;
    }

    public static int messageGuard() {
        return SEED;
    }

    public static int messageKey() {
        return SEED;
    }

    public static int messageSeed() {
        return SEED;
    }

    public static String messageText(int p0, String p1) {
        return p1;
    }

    public static int metadataSeed() {
        return SEED;
    }

    public static int midSeed() {
        return SEED;
    }

    public static String mix(int p0, int p1, String p2) {
        return p2;
    }

    public static String mixDecode(String p0, int p1, int p2) {
        return p0;
    }

    public static String mixDecode(int p0, int p1, String p2) {
        return p2;
    }

    public static int mixSeed() {
        return SEED;
    }

    public static String mixText(int p0, String p1) {
        return p1;
    }

    public static int mixValue() {
        return SEED;
    }

    public static int mixedSeed() {
        return SEED;
    }

    public static int modValue() {
        return SEED;
    }

    public static int modulus() {
        return SEED;
    }

    public static int mrzSeed() {
        return SEED;
    }

    public static String n0(int p0, int p1, String p2) {
        return p2;
    }

    public static int n1() {
        return SEED;
    }

    public static int nameGuard() {
        return SEED;
    }

    public static int nameSeed() {
        return SEED;
    }

    public static int newSeed() {
        return SEED;
    }

    public static int nextBase() {
        return SEED;
    }

    public static int nextCounter() {
        return SEED;
    }

    public static int nextGuard() {
        return SEED;
    }

    public static int nextGuardA() {
        return SEED;
    }

    public static int nextGuardB() {
        return SEED;
    }

    public static int nextGuardC() {
        return SEED;
    }

    public static int nextGuardD() {
        return SEED;
    }

    public static int nextGuardE() {
        return SEED;
    }

    public static int nextGuardF() {
        return SEED;
    }

    public static int nextIndex() {
        return SEED;
    }

    public static int nextInt() {
        return SEED;
    }

    public static int nextKey() {
        return SEED;
    }

    public static int nextKeyA() {
        return SEED;
    }

    public static int nextKeyB() {
        return SEED;
    }

    public static int nextKeyC() {
        return SEED;
    }

    public static int nextKeyD() {
        return SEED;
    }

    public static int nextKeyE() {
        return SEED;
    }

    public static int nextKeyF() {
        return SEED;
    }

    public static int nextMask() {
        return SEED;
    }

    public static int nextMix() {
        return SEED;
    }

    public static int nextNonce() {
        return SEED;
    }

    public static int nextNumber() {
        return SEED;
    }

    public static int nextOffset() {
        return SEED;
    }

    public static int nextRotation() {
        return SEED;
    }

    public static int nextSalt() {
        return SEED;
    }

    public static int nextSeed() {
        return SEED;
    }

    public static int nextSeedA() {
        return SEED;
    }

    public static int nextSeedB() {
        return SEED;
    }

    public static int nextSeedC() {
        return SEED;
    }

    public static int nextSeedD() {
        return SEED;
    }

    public static int nextSeedE() {
        return SEED;
    }

    public static int nextSeedF() {
        return SEED;
    }

    public static int nextSeedG() {
        return SEED;
    }

    public static int nextSeedH() {
        return SEED;
    }

    public static int nextShift() {
        return SEED;
    }

    public static int nextToken() {
        return SEED;
    }

    public static int nextValue() {
        return SEED;
    }

    public static int noise() {
        return SEED;
    }

    public static int noiseValue() {
        return SEED;
    }

    public static int nonce() {
        return SEED;
    }

    public static int nonceSeedA() {
        return SEED;
    }

    public static int nonceSeedB() {
        return SEED;
    }

    public static int nonceSeedC() {
        return SEED;
    }

    public static int nonceSeedD() {
        return SEED;
    }

    public static int nonceSeedE() {
        return SEED;
    }

    public static int nonceSeedF() {
        return SEED;
    }

    public static int nonceSeedG() {
        return SEED;
    }

    public static int nonceSeedH() {
        return SEED;
    }

    public static int nonceSeedI() {
        return SEED;
    }

    public static int nonceSeedJ() {
        return SEED;
    }

    public static String o1(String p0, int p1) {
        return p0;
    }

    public static String obscure(int p0, String p1) {
        return p1;
    }

    public static int offset() {
        return SEED;
    }

    public static String offset(int p0, int p1, String p2) {
        return p2;
    }

    public static String offsetDecode(String p0, int p1) {
        return p0;
    }

    public static String offsetDecode(int p0, String p1) {
        return p1;
    }

    public static String offsetDecode(int p0, int p1, String p2) {
        return p2;
    }

    public static int offsetKey() {
        return SEED;
    }

    public static int offsetSeed() {
        return SEED;
    }

    public static int offsetValue() {
        return SEED;
    }

    public static int opaqueBase() {
        return SEED;
    }

    public static int opaqueCounter() {
        return SEED;
    }

    public static int opaqueFactor() {
        return SEED;
    }

    public static int opaqueInt() {
        return SEED;
    }

    public static int opaqueIntSecondary() {
        return SEED;
    }

    public static int opaqueIntTertiary() {
        return SEED;
    }

    public static int opaqueKey() {
        return SEED;
    }

    public static int opaqueModulus() {
        return SEED;
    }

    public static int opaqueSeed() {
        return SEED;
    }

    public static int opaqueSeedA() {
        return SEED;
    }

    public static int opaqueSeedB() {
        return SEED;
    }

    public static int opaqueSeedC() {
        return SEED;
    }

    public static int opaqueSeedD() {
        return SEED;
    }

    public static int opaqueSeedE() {
        return SEED;
    }

    public static int opaqueValue() {
        return SEED;
    }

    public static int optionsSeed() {
        return SEED;
    }

    public static String optionsText(int p0, int p1, String p2) {
        return p2;
    }

    public static String pad(String p0, int p1) {
        return p0;
    }

    public static String padChars(String p0, int p1) {
        return p0;
    }

    public static String pairDecode(int p0, int p1, String p2) {
        return p2;
    }

    public static int pairDecodeKey() {
        return SEED;
    }

    public static int panelKey() {
        return SEED;
    }

    public static int partSeed() {
        return SEED;
    }

    public static int pathSeed() {
        return SEED;
    }

    public static int patternSeed() {
        return SEED;
    }

    public static int permissionSeed() {
        return SEED;
    }

    public static String permute(String p0, int p1, int p2) {
        return p0;
    }

    public static String permute(int p0, int p1, String p2) {
        return p2;
    }

    public static String pick(int p0, int p1, String p2) {
        return p2;
    }

    public static int pickerSeed() {
        return SEED;
    }

    public static int pivot() {
        return SEED;
    }

    public static int pivotValue() {
        return SEED;
    }

    public static int predicateBase() {
        return SEED;
    }

    public static int predicateSeed() {
        return SEED;
    }

    public static int predicateValue() {
        return SEED;
    }

    public static int prefixSeed() {
        return SEED;
    }

    public static int prefsSeed() {
        return SEED;
    }

    public static String prefsText(String p0, int p1, int p2) {
        return p0;
    }

    public static int primaryGuard() {
        return SEED;
    }

    public static int primaryKey() {
        return SEED;
    }

    public static int primaryNameGuard() {
        return SEED;
    }

    public static int primaryNameSeed() {
        return SEED;
    }

    public static int primarySeed() {
        return SEED;
    }

    public static int primeForAlt() {
        return SEED;
    }

    public static int primeForBlock() {
        return SEED;
    }

    public static int primeForKey() {
        return SEED;
    }

    public static int primeForRange() {
        return SEED;
    }

    public static int primeForSpan() {
        return SEED;
    }

    public static int primeForText() {
        return SEED;
    }

    public static int primeSeed() {
        return SEED;
    }

    public static int protoSeed() {
        return SEED;
    }

    public static String rangeDecode(String p0, int p1, int p2) {
        return p0;
    }

    public static int rangeSeed() {
        return SEED;
    }

    public static String rebase(String p0, int p1) {
        return p0;
    }

    public static String rebuild(int p0, int p1, String p2) {
        return p2;
    }

    public static String recover(String p0, int p1) {
        return p0;
    }

    public static String recover(String p0, int p1, int p2) {
        return p0;
    }

    public static String recover(int p0, String p1) {
        return p1;
    }

    public static String recover(int p0, int p1, String p2) {
        return p2;
    }

    public static int recoverSeed() {
        return SEED;
    }

    public static int registrySeed() {
        return SEED;
    }

    public static int reportSeed() {
        return SEED;
    }

    public static int requestKey() {
        return SEED;
    }

    public static String requestText(int p0, String p1) {
        return p1;
    }

    public static String resolve(String p0, int p1) {
        return p0;
    }

    public static String resolve(String p0, int p1, int p2) {
        return p0;
    }

    public static String resolve(int p0, String p1) {
        return p1;
    }

    public static String resolve(int p0, int p1, String p2) {
        return p2;
    }

    public static int resolveSeed() {
        return SEED;
    }

    public static String restore(String p0, int p1) {
        return p0;
    }

    public static String restore(String p0, int p1, int p2) {
        return p0;
    }

    public static String restore(int p0, String p1) {
        return p1;
    }

    public static String restore(int p0, int p1, String p2) {
        return p2;
    }

    public static int restoreKey() {
        return SEED;
    }

    public static String restoreLabel(String p0, int p1) {
        return p0;
    }

    public static int restoreSeed() {
        return SEED;
    }

    public static String restoreText(String p0, int p1) {
        return p0;
    }

    public static String restoreText(String p0, int p1, int p2) {
        return p0;
    }

    public static String restoreText(int p0, int p1, String p2) {
        return p2;
    }

    public static int resultKey() {
        return SEED;
    }

    public static String resultText(int p0, int p1, String p2) {
        return p2;
    }

    public static String reveal(String p0, int p1) {
        return p0;
    }

    public static String reveal(String p0, int p1, int p2) {
        return p0;
    }

    public static String reveal(int p0, String p1) {
        return p1;
    }

    public static String reveal(int p0, int p1, String p2) {
        return p2;
    }

    public static String revealAt(int p0, int p1, String p2) {
        return p2;
    }

    public static String revealFrom(int p0, String p1) {
        return p1;
    }

    public static int revealKey() {
        return SEED;
    }

    public static String revealLabel(int p0, String p1) {
        return p1;
    }

    public static int revealSeed() {
        return SEED;
    }

    public static String revealSpan(String p0, int p1, int p2) {
        return p0;
    }

    public static String revealText(String p0, int p1) {
        return p0;
    }

    public static String revealText(int p0, String p1) {
        return p1;
    }

    public static String revealText(int p0, int p1, String p2) {
        return p2;
    }

    public static String reverse(String p0, int p1) {
        return p0;
    }

    public static String reverse(int p0, int p1, String p2) {
        return p2;
    }

    public static String reverseDecode(String p0, int p1) {
        return p0;
    }

    public static int revokeSeed() {
        return SEED;
    }

    public static String revokeText(String p0, int p1) {
        return p0;
    }

    public static int rollingSeed() {
        return SEED;
    }

    public static int rootSeed() {
        return SEED;
    }

    public static String rotate(String p0, int p1) {
        return p0;
    }

    public static String rotate(String p0, int p1, int p2) {
        return p0;
    }

    public static String rotate(int p0, String p1) {
        return p1;
    }

    public static String rotate(int p0, int p1, String p2) {
        return p2;
    }

    public static String rotateDecode(String p0, int p1, int p2) {
        return p0;
    }

    public static String rotateDecode(int p0, int p1, String p2) {
        return p2;
    }

    public static int rotateKey() {
        return SEED;
    }

    public static int rotateSeed() {
        return SEED;
    }

    public static String rotateText(String p0, int p1) {
        return p0;
    }

    public static int rotatedSeed() {
        return SEED;
    }

    public static int rotationSeed() {
        return SEED;
    }

    public static int routeSeed() {
        return SEED;
    }

    public static int runSeed() {
        return SEED;
    }

    public static int s1() {
        return SEED;
    }

    public static int salt() {
        return SEED;
    }

    public static int saltValue() {
        return SEED;
    }

    public static int schemaSeed() {
        return SEED;
    }

    public static String scramble(String p0, int p1) {
        return p0;
    }

    public static String scramble(String p0, int p1, int p2) {
        return p0;
    }

    public static String scramble(int p0, String p1) {
        return p1;
    }

    public static String scramble(int p0, int p1, String p2) {
        return p2;
    }

    public static int scrambleKey() {
        return SEED;
    }

    public static int secondaryGuard() {
        return SEED;
    }

    public static int secondaryKey() {
        return SEED;
    }

    public static int secondaryNameGuard() {
        return SEED;
    }

    public static int secondaryNameSeed() {
        return SEED;
    }

    public static int secondarySeed() {
        return SEED;
    }

    public static int seed() {
        return SEED;
    }

    public static int seedA() {
        return SEED;
    }

    public static int seedB() {
        return SEED;
    }

    public static int seedBlack() {
        return SEED;
    }

    public static int seedBlue() {
        return SEED;
    }

    public static int seedC() {
        return SEED;
    }

    public static int seedD() {
        return SEED;
    }

    public static int seedE() {
        return SEED;
    }

    public static int seedF() {
        return SEED;
    }

    public static int seedForDecode() {
        return SEED;
    }

    public static int seedForDecodeIndexed() {
        return SEED;
    }

    public static int seedForDecodeOffset() {
        return SEED;
    }

    public static int seedForDecodeShifted() {
        return SEED;
    }

    public static int seedForDecodeTail() {
        return SEED;
    }

    public static int seedForIndex() {
        return SEED;
    }

    public static int seedForKey() {
        return SEED;
    }

    public static int seedForMask() {
        return SEED;
    }

    public static int seedForOffset() {
        return SEED;
    }

    public static int seedForRange() {
        return SEED;
    }

    public static int seedForShift() {
        return SEED;
    }

    public static int seedForSlice() {
        return SEED;
    }

    public static int seedGreen() {
        return SEED;
    }

    public static int seedIndigo() {
        return SEED;
    }

    public static int seedMask() {
        return SEED;
    }

    public static int seedNumber() {
        return SEED;
    }

    public static int seedOffset() {
        return SEED;
    }

    public static int seedOrange() {
        return SEED;
    }

    public static int seedRed() {
        return SEED;
    }

    public static int seedStart() {
        return SEED;
    }

    public static int seedThree() {
        return SEED;
    }

    public static int seedTwo() {
        return SEED;
    }

    public static int seedValue() {
        return SEED;
    }

    public static int seedViolet() {
        return SEED;
    }

    public static int seedYellow() {
        return SEED;
    }

    public static int segmentKey() {
        return SEED;
    }

    public static int segmentSeed() {
        return SEED;
    }

    public static int settingKeySeed() {
        return SEED;
    }

    public static int shift() {
        return SEED;
    }

    public static String shift(String p0, int p1) {
        return p0;
    }

    public static String shift(String p0, int p1, int p2) {
        return p0;
    }

    public static String shift(int p0, String p1) {
        return p1;
    }

    public static String shift(int p0, int p1, String p2) {
        return p2;
    }

    public static String shiftDecode(String p0, int p1) {
        return p0;
    }

    public static String shiftDecode(int p0, String p1) {
        return p1;
    }

    public static String shiftDecode(int p0, int p1, String p2) {
        return p2;
    }

    public static int shiftKey() {
        return SEED;
    }

    public static String shiftKey(int p0, String p1) {
        return p1;
    }

    public static int shiftSeed() {
        return SEED;
    }

    public static String shiftText(String p0, int p1) {
        return p0;
    }

    public static String shiftText(int p0, String p1) {
        return p1;
    }

    public static int shiftedSeed() {
        return SEED;
    }

    public static int shortSeed() {
        return SEED;
    }

    public static String shuffle(String p0, int p1) {
        return p0;
    }

    public static String shuffle(String p0, int p1, int p2) {
        return p0;
    }

    public static int simpleSeed() {
        return SEED;
    }

    public static int sliceSeed() {
        return SEED;
    }

    public static String spanDecode(String p0, int p1, int p2) {
        return p0;
    }

    public static int spanKey() {
        return SEED;
    }

    public static int spanSeed() {
        return SEED;
    }

    public static String spareText(String p0, int p1, int p2) {
        return p0;
    }

    public static int startKey() {
        return SEED;
    }

    public static int startSeed() {
        return SEED;
    }

    public static int stateSeed() {
        return SEED;
    }

    public static String stepDecode(String p0, int p1, int p2) {
        return p0;
    }

    public static int stepSeed() {
        return SEED;
    }

    public static int stepValue() {
        return SEED;
    }

    public static String storeEntry(int p0, String p1) {
        return p1;
    }

    public static String storeValue(int p0, String p1) {
        return p1;
    }

    public static int stringKey() {
        return SEED;
    }

    public static int stringSeed() {
        return SEED;
    }

    public static int stubSeed() {
        return SEED;
    }

    public static String stubText(String p0, int p1) {
        return p0;
    }

    public static int subSeed() {
        return SEED;
    }

    public static String substitute(String p0, int p1, int p2) {
        return p0;
    }

    public static int summaryKey() {
        return SEED;
    }

    public static String swap(String p0, int p1, int p2) {
        return p0;
    }

    public static String swap(int p0, String p1) {
        return p1;
    }

    public static String swapDecode(String p0, int p1, int p2) {
        return p0;
    }

    public static String t1(String p0, int p1, int p2) {
        return p0;
    }

    public static String tableDecode(String p0, int p1) {
        return p0;
    }

    public static String tableDecode(int p0, String p1) {
        return p1;
    }

    public static int tableKey() {
        return SEED;
    }

    public static int tableSeed() {
        return SEED;
    }

    public static int tagSeed() {
        return SEED;
    }

    public static String tagText(String p0, int p1, int p2) {
        return p0;
    }

    public static int tailSeed() {
        return SEED;
    }

    public static int tertiarySeed() {
        return SEED;
    }

    public static int testSeed() {
        return SEED;
    }

    public static int textFirstSeed() {
        return SEED;
    }

    public static int textGuard() {
        return SEED;
    }

    public static int textKey() {
        return SEED;
    }

    public static int textKeyedSeed() {
        return SEED;
    }

    public static int textSeed() {
        return SEED;
    }

    public static String thetaDecode(String p0, int p1, int p2) {
        return p0;
    }

    public static String thetaDecode(int p0, String p1) {
        return p1;
    }

    public static int timeoutKey() {
        return SEED;
    }

    public static String timeoutText(String p0, int p1, int p2) {
        return p0;
    }

    public static int titleSeed() {
        return SEED;
    }

    public static int token() {
        return SEED;
    }

    public static int tokenSeed() {
        return SEED;
    }

    public static int tokenValue() {
        return SEED;
    }

    public static String touch(String p0, int p1) {
        return p0;
    }

    public static int trailSeed() {
        return SEED;
    }

    public static String transform(String p0, int p1) {
        return p0;
    }

    public static String transform(String p0, int p1, int p2) {
        return p0;
    }

    public static String transform(int p0, int p1, String p2) {
        return p2;
    }

    public static String translate(String p0, int p1) {
        return p0;
    }

    public static String translate(String p0, int p1, int p2) {
        return p0;
    }

    public static String translate(int p0, String p1) {
        return p1;
    }

    public static String translate(int p0, int p1, String p2) {
        return p2;
    }

    public static int translate(int p0, int p1, int p2) {
        return SEED;
    }

    public static String translateRange(String p0, int p1, int p2) {
        return p0;
    }

    public static int translateSeed() {
        return SEED;
    }

    public static String transpose(String p0, int p1, int p2) {
        return p0;
    }

    public static int typeSeed() {
        return SEED;
    }

    public static String unfold(String p0, int p1) {
        return p0;
    }

    public static String unfold(int p0, int p1, String p2) {
        return p2;
    }

    public static int unfoldSeed() {
        return SEED;
    }

    public static String unlock(int p0, int p1, String p2) {
        return p2;
    }

    public static int unlockSeed() {
        return SEED;
    }

    public static String unmangle(int p0, int p1, String p2) {
        return p2;
    }

    public static String unmask(String p0, int p1) {
        return p0;
    }

    public static String unmask(String p0, int p1, int p2) {
        return p0;
    }

    public static String unmask(int p0, String p1) {
        return p1;
    }

    public static String unmask(int p0, int p1, String p2) {
        return p2;
    }

    public static String unmaskAt(int p0, int p1, String p2) {
        return p2;
    }

    public static String unmaskEntry(int p0, int p1, String p2) {
        return p2;
    }

    public static int unmaskKey() {
        return SEED;
    }

    public static String unmaskKey(String p0, int p1) {
        return p0;
    }

    public static String unmaskLabel(int p0, int p1, String p2) {
        return p2;
    }

    public static String unmaskRange(int p0, int p1, String p2) {
        return p2;
    }

    public static int unmaskSeed() {
        return SEED;
    }

    public static String unmaskSpan(String p0, int p1, int p2) {
        return p0;
    }

    public static String unmaskText(String p0, int p1) {
        return p0;
    }

    public static String unmaskText(String p0, int p1, int p2) {
        return p0;
    }

    public static String unmaskText(int p0, String p1) {
        return p1;
    }

    public static String unmaskText(int p0, int p1, String p2) {
        return p2;
    }

    public static String unpack(String p0, int p1) {
        return p0;
    }

    public static String unpack(String p0, int p1, int p2) {
        return p0;
    }

    public static String unpack(int p0, String p1) {
        return p1;
    }

    public static String unpack(int p0, int p1, String p2) {
        return p2;
    }

    public static int unpackKey() {
        return SEED;
    }

    public static int unpackSeed() {
        return SEED;
    }

    public static String unpackText(String p0, int p1, int p2) {
        return p0;
    }

    public static String unrotate(String p0, int p1) {
        return p0;
    }

    public static String unrotate(String p0, int p1, int p2) {
        return p0;
    }

    public static String unrotate(int p0, int p1, String p2) {
        return p2;
    }

    public static int unrotateSeed() {
        return SEED;
    }

    public static String unscramble(String p0, int p1) {
        return p0;
    }

    public static String unscramble(String p0, int p1, int p2) {
        return p0;
    }

    public static String unscramble(int p0, String p1) {
        return p1;
    }

    public static int unscramble(int p0, int p1) {
        return SEED;
    }

    public static String unscramble(int p0, int p1, String p2) {
        return p2;
    }

    public static String unscrambleBlock(String p0, int p1, int p2) {
        return p0;
    }

    public static int unscrambleKey() {
        return SEED;
    }

    public static String unscrambleKeyed(int p0, String p1) {
        return p1;
    }

    public static String unscrambleRange(String p0, int p1, int p2) {
        return p0;
    }

    public static String unscrambleRange(int p0, int p1, String p2) {
        return p2;
    }

    public static String unscrambleRotated(String p0, int p1, int p2) {
        return p0;
    }

    public static int unscrambleSeed() {
        return SEED;
    }

    public static String unscrambleShift(int p0, String p1) {
        return p1;
    }

    public static String unscrambleShort(String p0, int p1) {
        return p0;
    }

    public static String unscrambleText(String p0, int p1) {
        return p0;
    }

    public static String unscrambleWithKeys(int p0, int p1, String p2) {
        return p2;
    }

    public static String unshift(String p0, int p1) {
        return p0;
    }

    public static String unshift(String p0, int p1, int p2) {
        return p0;
    }

    public static String unshift(int p0, String p1) {
        return p1;
    }

    public static String unshift(int p0, int p1, String p2) {
        return p2;
    }

    public static int unshiftSeed() {
        return SEED;
    }

    public static String unshuffle(String p0, int p1) {
        return p0;
    }

    public static String unshuffle(String p0, int p1, int p2) {
        return p0;
    }

    public static String unshuffle(int p0, int p1, String p2) {
        return p2;
    }

    public static int unshuffleSeed() {
        return SEED;
    }

    public static String untangle(String p0, int p1, int p2) {
        return p0;
    }

    public static String untangle(int p0, int p1, String p2) {
        return p2;
    }

    public static int untangleSeed() {
        return SEED;
    }

    public static String unwrap(String p0, int p1) {
        return p0;
    }

    public static String unwrap(String p0, int p1, int p2) {
        return p0;
    }

    public static String unwrap(int p0, String p1) {
        return p1;
    }

    public static String unwrap(int p0, int p1, String p2) {
        return p2;
    }

    public static int unwrapSeed() {
        return SEED;
    }

    public static String unxor(String p0, int p1) {
        return p0;
    }

    public static int valueGuard() {
        return SEED;
    }

    public static int valueKey() {
        return SEED;
    }

    public static int valueLookupSeed() {
        return SEED;
    }

    public static int valueSeed() {
        return SEED;
    }

    public static int verboseSeed() {
        return SEED;
    }

    public static int wallClockSeed() {
        return SEED;
    }

    public static int watcherSeed() {
        return SEED;
    }

    public static int windowSeed() {
        return SEED;
    }

    public static int withIndexGuard() {
        return SEED;
    }

    public static int withKeysGuard() {
        return SEED;
    }

    public static int withOffsetGuard() {
        return SEED;
    }

    public static int withRangeGuard() {
        return SEED;
    }

    public static int withSeed() {
        return SEED;
    }

    public static int withSeedPairGuard() {
        return SEED;
    }

    public static String wrap(String p0, int p1, int p2) {
        return p0;
    }

    public static String wrapChars(int p0, String p1) {
        return p1;
    }

    public static int x0() {
        return SEED;
    }

    public static String xor(String p0, int p1) {
        return p0;
    }

    public static String xorDecode(int p0, String p1) {
        return p1;
    }

    public static String xorDecode(int p0, int p1, String p2) {
        return p2;
    }

    public static String xorMix(int p0, int p1, String p2) {
        return p2;
    }

    public static int xorSeed() {
        return SEED;
    }

    public static String y0(String p0, int p1, int p2) {
        return p0;
    }

    public static String zetaDecode(String p0, int p1, int p2) {
        return p0;
    }

    public static int zetaSeed() {
        return SEED;
    }

    public static locale.LocaleSet localeListOf(android.content.res.Configuration p0) {
        return new locale.LocaleSet(p0.getLocales());
    }

    public static locale.LocaleSet getLocales(android.content.res.Configuration p0) {
        return new locale.LocaleSet(p0.getLocales());
    }
}
