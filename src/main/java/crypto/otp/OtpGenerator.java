/*
 * Builds numeric one-time codes. It HMACs a message assembled from a colon-separated spec (OtpUri)
 * with a hex secret held by the shared engine, then truncates the MAC to a set number of digits.
 * buildToken drives this path: it reads the secret from engine, lays out the counter, challenge,
 * key hash, session and timestamp fields the data part asks for, calls hmac, and reduces the
 * result by a parsed modulus. engine must be assigned before the guarded methods run; they throw
 * StatusException code 2 otherwise and pass failures out unchecked through rethrow. restoreState
 * loads engine values and tracker entries from a length-prefixed string, and the getters read
 * those values back by slot number.
 */
package crypto.otp;

import java.nio.ByteBuffer;
import java.security.SecureRandom;

import app.activation.Activator;
import app.config.DigestWrapper;
import app.config.lookup.SettingsChecker;
import app.config.lookup.ServiceLocator;
import app.config.lookup.Tracker;
import app.counter.StatusException;
import app.grid.Table;
import app.util.text.TextHelper;

import unnamed.StringDecoder;

public class OtpGenerator {
    /**
     * Shared by all static methods. The methods that check it throw StatusException code 2 while
     * it is null; addSalt dereferences it without a check.
     */
    public static SettingsChecker engine;

    // HMAC over the wrapped digest, using a 64-byte block
    public static byte[] hmac(byte[] key, byte[] message) {
        // Both pads span one 64-byte block, so keys up to 64 bytes are used directly and longer
        // ones are hashed first.
        byte[] outerPad = new byte[64];
        byte[] innerPad = new byte[64];
        // throw null raises a NullPointerException, so hmac fails whenever no dispatcher is
        // registered.
        if (ServiceLocator.getDispatcher() == null) {
            throw null;
        }
        DigestWrapper digest = new DigestWrapper();
        if (key.length > 64) {
            digest.update(key, 0, key.length);
            // The copy into a getDigestSize buffer leaves trailing zeros if the returned digest is
            // shorter than that size.
            byte[] reducedKey = new byte[digest.getDigestSize()];
            byte[] hashedKey = digest.md.digest();
            System.arraycopy(hashedKey, 0, reducedKey, 0, hashedKey.length);
            key = reducedKey;
        }

        // Bytes past the key's end use the bare constants, which equals XOR-ing a zero-padded key;
        // 54 and 92 are the HMAC inner and outer pad bytes.
        for (int i = 0; i < 64; i++) {
            if (i < key.length) {
                innerPad[i] = (byte) (key[i] ^ 54);
                outerPad[i] = (byte) (key[i] ^ 92);
            } else {
                innerPad[i] = 54;
                outerPad[i] = 92;
            }
        }

        // The inner and outer hashes run on the same wrapper, so each md.digest call must leave it
        // ready for a fresh hash before the next update.
        digest.update(innerPad, 0, 64);
        digest.update(message, 0, message.length);
        byte[] innerHash = new byte[digest.getDigestSize()];
        byte[] innerDigest = digest.md.digest();
        System.arraycopy(innerDigest, 0, innerHash, 0, innerDigest.length);

        // The outer hash covers the outer pad followed by the full inner hash, giving H(opad ||
        // H(ipad || message)).
        digest.update(outerPad, 0, 64);
        digest.update(innerHash, 0, innerHash.length);
        byte[] result = new byte[digest.getDigestSize()];
        byte[] finalDigest = digest.md.digest();
        System.arraycopy(finalDigest, 0, result, 0, finalDigest.length);
        return result;
    }

    /**
     * Overwrites the engine's key, hash, key check and value slot 3, first with decoded values and
     * then with empty strings, in that fixed order. Nothing rolls back the earlier writes if a
     * later call fails; the failure is rethrown unchecked.
     */
    public static void resetState() {
        try {
            if (engine == null) {
                int seed = StringDecoder.nextSeedA();
                throw new StatusException(2, StringDecoder.decodeA(3, seed * 2 % seed == 0 ? "" : StringDecoder.decodeB("", 87, 19)));
            }

            SettingsChecker s = engine;
            int seed = StringDecoder.nextSeedA();
            s.storeKey(StringDecoder.decodeA(4, seed * 3 % seed == 0 ? "" : StringDecoder.decodeC(81, "")), false);
            engine.verifyHash(StringDecoder.decodeA(3, (seed = StringDecoder.nextSeedA()) * 4 % seed == 0 ? "" : StringDecoder.decodeD("", 70, 98)), false);
            engine.verifyKey(StringDecoder.decodeA(5, (seed = StringDecoder.nextSeedA()) * 5 % seed == 0 ? "" : StringDecoder.decodeC(78, "")));
            engine.writeValue("", false, 3);
            engine.storeKey("", false);
            engine.verifyHash("", false);
            engine.verifyKey("");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns a code of uri.getDigits() characters. publicKey, privateKey, checksum and label feed
     * only the message fields the spec requests. The HMAC key always comes from engine.readCached,
     * the same value getId returns.
     */
    public static String buildToken(OtpUri uri, String publicKey, String privateKey, String checksum, String label, long counter, boolean isPrimary) {
        try {
            if (engine == null) {
                int seed = StringDecoder.nextSeedB();
                throw new StatusException(2, StringDecoder.decodeD(seed * 3 % seed == 0 ? "" : StringDecoder.decodeE("", 58), 6, 70));
            }

            // Only the primary call validates publicKey, and only when it is non-empty: its last
            // character must equal computeCheckDigit of the rest, otherwise code 103.
            if (isPrimary && publicKey.length() != 0 && !hasValidChecksum(publicKey)) {
                int seed = StringDecoder.nextSeedB();
                throw new StatusException(103, StringDecoder.decodeD(seed * 5 % seed == 0 ? "" : StringDecoder.decodeF("", 96), 2, 10));
            } else {
                String secret = engine.readCached(true);
                int seed;
                byte[] message;
                // For this prefix the message is only the counter, right-aligned in eight zero
                // bytes. For example, 4660 prints as hex 1234, and if hexToBytes yields two bytes
                // they land at indexes 6 and 7.
                if (uri.getPrefix().equals(StringDecoder.decodeD((seed = StringDecoder.nextSeedB()) * 2 % seed == 0 ? "" : StringDecoder.decodeF("", 100), 4, 22))) {
                    byte[] counterBytes = Activator.INSTANCE.hexToBytes(Long.toString(counter, 16));
                    message = new byte[8];
                    System.arraycopy(counterBytes, 0, message, 8 - counterBytes.length, counterBytes.length);
                } else {
                    // messageLength must equal the sum of the fields written below. That is the
                    // uppercased spec text plus one separator byte unless the prefix matches, then
                    // 128, 8, 20, 64 and 8 bytes for the challenge, counter, key hash, session and
                    // timestamp fields.
                    int messageLength = !uri.getPrefix().equals(StringDecoder.decodeD((seed = StringDecoder.nextSeedB()) * 4 % seed != 0 ? StringDecoder.decodeI("", 88, 48) : "", 3, 73)) ? uri.value.getBytes().length + 1 : 0;
                    messageLength += uri.hasChallenge() ? 128 : 0;
                    // This reserves the 128-byte field for a prefix match without a challenge, so
                    // the block written under the similar test further down has room. The size and
                    // write conditions must agree, or arraycopy overruns the array.
                    if (!uri.hasChallenge() && uri.getPrefix().equals(StringDecoder.decodeD((seed = StringDecoder.nextSeedB()) * 5 % seed == 0 ? "" : StringDecoder.decodeG(36, 60, ""), 4, 31))) {
                        messageLength += 128;
                    }
                    messageLength += uri.hasCounter() ? 8 : 0;
                    messageLength += uri.hasKeyHash() ? 20 : 0;
                    messageLength += uri.hasSession() ? 64 : 0;
                    messageLength += uri.hasTimestamp() ? 8 : 0;
                    message = new byte[messageLength];
                    int offset = 0;
                    if (!uri.getPrefix().equals(StringDecoder.decodeD((seed = StringDecoder.nextSeedB()) * 3 % seed != 0 ? StringDecoder.decodeC(120, "") : "", 2, 116))) {
                        byte[] labelBytes = uri.value.getBytes();
                        System.arraycopy(labelBytes, 0, message, 0, labelBytes.length);
                        // The extra 1 skips a byte that stays zero and separates the spec text
                        // from the next field.
                        offset += labelBytes.length + 1;
                    }
                    if (uri.hasCounter()) {
                        byte[] counterBytes = Activator.INSTANCE.hexToBytes(Long.toString(counter, 16));
                        // The counter is right-aligned in its eight-byte slot, just as in the
                        // counter-only message.
                        System.arraycopy(counterBytes, 0, message, offset + (8 - counterBytes.length), counterBytes.length);
                        offset += 8;
                    }
                    if (uri.hasChallenge() || uri.getPrefix().equals(StringDecoder.decodeD((seed = StringDecoder.nextSeedB()) * 4 % seed == 0 ? "" : StringDecoder.decodeC(10, ""), 2, 110))) {
                        byte[] nameBytes;
                        int nameOffset = 0;
                        // Under this prefix the field carries publicKey without one leading zero
                        // byte, and input over 128 bytes raises code 6; otherwise the field is 128
                        // zero bytes.
                        if (uri.getPrefix().equals(StringDecoder.decodeD((seed = StringDecoder.nextSeedB()) * 2 % seed == 0 ? "" : StringDecoder.decodeA(75, ""), 4, 60))) {
                            nameBytes = publicKey.getBytes();
                            if (nameBytes[0] == 0) {
                                nameOffset = 1;
                            }
                            if (nameBytes.length - nameOffset > 128) {
                                seed = StringDecoder.nextSeedB();
                                throw new StatusException(6, StringDecoder.decodeD(seed * 3 % seed != 0 ? StringDecoder.decodeH(48, 66, "") : "", 6, 96));
                            }
                        } else {
                            nameBytes = new byte[128];
                        }
                        System.arraycopy(nameBytes, nameOffset, message, offset, nameBytes.length - nameOffset);
                        // offset always advances by the full 128, so a shorter publicKey leaves
                        // the rest of the field zero.
                        offset += 128;
                    }
                    if (uri.hasKeyHash()) {
                        // privateKey goes through decodeText and hexToBytes and must yield at
                        // least 20 bytes, since exactly 20 are copied.
                        byte[] hexPrivate = Activator.INSTANCE.hexToBytes(Activator.INSTANCE.decodeText(privateKey));
                        System.arraycopy(hexPrivate, 0, message, offset, 20);
                        offset += 20;
                    }
                    if (uri.hasSession()) {
                        byte[] keyBytes;
                        try {
                            // The encoding uses a decoded charset name; any exception, such as an
                            // unsupported name, falls back to the platform default.
                            keyBytes = checksum.getBytes(StringDecoder.decodeD((seed = StringDecoder.nextSeedB()) * 2 % seed != 0 ? StringDecoder.decodeC(36, "") : "", 3, 123));
                        } catch (Exception e) {
                            keyBytes = checksum.getBytes();
                        }
                        // The session field is fixed at 64 bytes: longer checksums are cut and
                        // shorter ones zero-padded.
                        byte[] padded = new byte[64];
                        if (keyBytes.length > 64) {
                            System.arraycopy(keyBytes, 0, padded, 0, 64);
                        } else {
                            System.arraycopy(keyBytes, 0, padded, 0, keyBytes.length);
                        }
                        System.arraycopy(padded, 0, message, offset, 64);
                        offset += 64;
                    }
                    if (uri.hasTimestamp()) {
                        // label must parse as a decimal long; it is re-encoded as hex and
                        // right-aligned in the last eight bytes, so offset needs no update.
                        byte[] timeBytes = Activator.INSTANCE.hexToBytes(Long.toString(Long.parseLong(label), 16));
                        System.arraycopy(timeBytes, 0, message, offset + (8 - timeBytes.length), timeBytes.length);
                    }
                }
                Thread.yield();
                byte[] secretBytes = Activator.INSTANCE.hexToBytes(secret);
                int digits = uri.getDigits();
                // The modulus is the first digits+1 characters of a decoded string, parsed as a
                // long, so digits must stay below that string's length.
                long modulus = Long.parseLong(StringDecoder.decodeC(3, (seed = StringDecoder.nextSeedC()) * 3 % seed == 0 ? "" : StringDecoder.decodeF("", 99)).substring(0, digits + 1));
                byte[] hash = hmac(secretBytes, message);
                // dynamic truncation: the low nibble of the last byte selects four bytes
                int offset = hash[hash.length - 1] & 15;
                // offset runs from 0 to 15, so reading bytes offset to offset+3 needs a hash of at
                // least 19 bytes, and masking with 127 keeps value non-negative. Example: a last
                // byte of 0x5A gives offset 10 and reads bytes 10 to 13.
                int value = ((hash[offset] & 127) << 24) | ((hash[offset + 1] & 255) << 16) | ((hash[offset + 2] & 255) << 8) | (hash[offset + 3] & 255);
                // The remainder is below modulus; padWithZeros then brings its text to
                // uri.getDigits() characters.
                long numericCode = value % modulus;
                return Activator.INSTANCE.padWithZeros(Long.toString(numericCode), uri.getDigits());
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Parses engine value slot 3, which restoreState fills from field index 2. Non-numeric content
     * raises NumberFormatException, which is rethrown unchecked.
     */
    public static long getTimestamp() {
        try {
            if (engine == null) {
                int seed = StringDecoder.nextSeedC();
                throw new StatusException(2, StringDecoder.decodeC(3, seed * 2 % seed != 0 ? StringDecoder.decodeE("", 124) : ""));
            } else {
                return Long.parseLong(engine.readValue(true, 3));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Slot 7 is written by restoreState from field index 5.
     */
    public static long getCreatedAt() {
        try {
            if (engine == null) {
                int seed = StringDecoder.nextSeedH();
                throw new StatusException(2, StringDecoder.decodeI(seed * 4 % seed == 0 ? "" : StringDecoder.decodeF("", 78), 55, 2));
            } else {
                return Long.parseLong(engine.readValue(true, 7));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Slot 8 is written by restoreState from field index 6.
     */
    public static long getExpiry() {
        try {
            if (engine == null) {
                int seed = StringDecoder.nextSeedF();
                throw new StatusException(2, StringDecoder.decodeH(122, 4, seed * 5 % seed != 0 ? StringDecoder.decodeE("", 62) : ""));
            } else {
                return Long.parseLong(engine.readValue(true, 8));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns a prefix followed by saltSource unchanged. With useRandomSalt the prefix is 16
     * random hex characters, also stored in engine against the length-adjusted source; otherwise
     * engine.transform in mode 0 derives it from that source.
     */
    public static String addSalt(String saltSource, boolean useRandomSalt) {
        String encoded;
        if (useRandomSalt) {
            SecureRandom random = new SecureRandom();
            byte[] bytes = new byte[8];
            random.nextBytes(bytes);
            String hexValue = Long.toString(ByteBuffer.wrap(bytes).getLong(), 16);
            // 45 is '-': a negative random long prints with a sign, and dropping it keeps only hex
            // digits, so -1a2b becomes 1a2b before padding to 16.
            if (hexValue.charAt(0) == 45) {
                hexValue = hexValue.substring(1);
            }
            if (hexValue.length() > 16) {
                hexValue = hexValue.substring(0, 16);
            } else {
                hexValue = Activator.INSTANCE.padWithZeros(hexValue, 16);
            }
            engine.storeVerified(hexValue, Activator.INSTANCE.withDefaultLength(saltSource));
            encoded = hexValue;
        } else {
            SettingsChecker s = engine;
            String source = Activator.INSTANCE.withDefaultLength(saltSource);
            encoded = s.transform(SettingsChecker.Mode.of(0), false, source);
        }
        return encoded + saltSource;
    }

    /**
     * Reads a 4-digit version, then eight fields, each a 4-digit length followed by that many
     * characters. They feed the engine setters in fixed order. Example: 0002 then 0003abc stores
     * abc as the key, and seven more fields must follow.
     */
    public static int restoreState(String stateData) {
        int version;
        try {
            try {
                if (engine == null) {
                    int seed = StringDecoder.nextSeedG();
                    throw new StatusException(2, StringDecoder.decodeG(70, 2, seed * 2 % seed == 0 ? "" : StringDecoder.decodeC(10, "")));
                }
                version = Integer.parseInt(stateData.substring(0, 4));
                engine.verifyIntValue(4);
                String remaining = stateData.substring(4);
                // eight length-prefixed fields
                for (int i = 0; i < 8; i++) {
                    int count = Integer.parseInt(remaining.substring(0, 4));
                    remaining = remaining.substring(4);
                    String value = remaining.substring(0, count);
                    // Field position fixes the target; indexes 2, 5 and 6 go to value slots 3, 7
                    // and 8, which getTimestamp, getCreatedAt and getExpiry read.
                    switch (i) {
                        case 0:
                            engine.storeKey(value, false);
                            break;
                        case 1:
                            engine.verifyHash(value, false);
                            break;
                        case 2:
                            engine.writeValue(value, false, 3);
                            break;
                        case 3:
                            engine.verifyString(value);
                            break;
                        case 4:
                            engine.verifyKey(value);
                            break;
                        case 5:
                            engine.writeValue(value, false, 7);
                            break;
                        case 6:
                            engine.writeValue(value, false, 8);
                            break;
                        case 7:
                            engine.verifyEncrypted(value, false);
                    }
                    remaining = remaining.substring(count);
                }
                // Version 3 and later add a 2-digit count of tracker entries, each a 3-digit index
                // plus a 2-digit length in version 3 or a 3-digit one later. Then come a 2-digit
                // count of tables, each with a 3-character key and a 3- or 5-digit length.
                if (version >= 3) {
                    String item;
                    int itemIndex = Integer.parseInt(remaining.substring(0, 2));
                    remaining = remaining.substring(2);
                    int index;
                    for (int count = itemIndex; count > 0; count--) {
                        index = Integer.parseInt(remaining.substring(0, 3));
                        remaining = remaining.substring(3);
                        int length;
                        if (version == 3) {
                            length = Integer.parseInt(remaining.substring(0, 2));
                            remaining = remaining.substring(2);
                        } else {
                            length = Integer.parseInt(remaining.substring(0, 3));
                            remaining = remaining.substring(3);
                        }
                        item = remaining.substring(0, length);
                        Tracker.getInstance().setEntry(index, item);
                        remaining = remaining.substring(length);
                    }
                    itemIndex = Integer.parseInt(remaining.substring(0, 2));
                    remaining = remaining.substring(2);
                    index = 0;
                    // Each table text goes through Table.parse and is submitted to tracker.tasks
                    // in input order.
                    while (index < itemIndex) {
                        String key = remaining.substring(0, 3);
                        remaining = remaining.substring(3);
                        int length;
                        if (version == 3) {
                            length = Integer.parseInt(remaining.substring(0, 3));
                            remaining = remaining.substring(3);
                        } else {
                            length = Integer.parseInt(remaining.substring(0, 5));
                            remaining = remaining.substring(5);
                        }
                        item = remaining.substring(0, length);
                        Tracker tracker = Tracker.getInstance();
                        Table table = Table.parse(item);
                        tracker.tasks.submitTask(null, table);
                        remaining = remaining.substring(length);
                        index++;
                    }
                }
            } catch (Exception e) {
                // Any parse or bounds error, such as a length prefix longer than the remaining
                // text, becomes StatusException code 100 whose message ends with the caught
                // exception's text.
                int seed = StringDecoder.nextSeedG();
                throw new StatusException(100, new StringBuilder(StringDecoder.decodeG(62, 4, seed * 5 % seed == 0 ? "" : StringDecoder.decodeJ(24, 67, ""))).append(e).toString());
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

        // Text left after the last expected record is not read.
        return version;
    }

    /**
     * Tests one character at a time; an empty source returns true.
     */
    public static boolean containsAll(String source, String charset) {
        for (int i = 0; i < source.length(); i++) {
            if (charset.indexOf(source.substring(i, i + 1)) == -1) {
                return false;
            }
        }
        return true;
    }

    /**
     * The last character is the check digit; for 126 the digit computed from 12 is 6, so it
     * passes. value needs at least one character.
     */
    public static boolean hasValidChecksum(String value) {
        String check = value.substring(value.length() - 1);
        String expected = "" + computeCheckDigit(value.substring(0, value.length() - 1));
        return check.equals(expected);
    }

    /**
     * Compares engine.readKeyName, ignoring case, with the non-random addSalt result. That result
     * passes through withDefaultLength twice and is lowercased in between. A null key gives code
     * 102.
     */
    public static boolean verifyKey(String keyToVerify) {
        try {
            if (engine == null) {
                int seed = StringDecoder.nextSeedF();
                throw new StatusException(2, StringDecoder.decodeH(106, 4, seed * 2 % seed == 0 ? "" : StringDecoder.decodeA(107, "")));
            } else if (keyToVerify == null) {
                int seed = StringDecoder.nextSeedF();
                throw new StatusException(102, StringDecoder.decodeH(109, 3, seed * 2 % seed == 0 ? "" : StringDecoder.decodeI("", 22, 82)));
            } else {
                String keyName = engine.readKeyName();
                String hashedValue = addSalt(keyToVerify, false);
                hashedValue = Activator.INSTANCE.withDefaultLength(hashedValue);
                return keyName.equalsIgnoreCase(Activator.INSTANCE.withDefaultLength(hashedValue != null ? hashedValue.toLowerCase() : ""));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to an erased T lets checked exceptions leave methods that do not declare
     * them. It never returns; the RuntimeException return type only lets callers write throw
     * rethrow(...) so every path ends in a throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns engine.readPrimary(true) as is; buildToken takes its secret from readCached instead.
     */
    public static String getSecret() {
        try {
            if (engine == null) {
                int seed = StringDecoder.nextSeedA();
                throw new StatusException(2, StringDecoder.decodeA(4, seed * 5 % seed != 0 ? StringDecoder.decodeJ(66, 8, "") : ""));
            } else {
                return engine.readPrimary(true);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Weighted mod-11 check digit, weights 2..7 from the right; 10 and 11 map to 0
    public static int computeCheckDigit(String input) {
        // Weights multiply each character's code value, not its digit value. Example for 12: 2*50
        // + 3*49 = 247, 247 % 11 = 5, 11 - 5 = 6. An empty input sums to 0 and yields 11, which
        // maps to 0.
        int length = input.length() - 1;
        int result = 0;
        int sum = 0;
        for (int i = length; i >= 0; i--) {
            String substring = input.substring(i, i + 1);
            char charValue = substring.charAt(0);
            result = (length - i) % 6 + 2;
            result *= charValue;
            sum += result;
        }
        sum = 11 - sum % 11;
        return sum < 10 ? sum : 0;
    }

    /**
     * Parses engine.readSecret(true) as a decimal long.
     */
    public static long getLastUpdate() {
        try {
            if (engine == null) {
                int seed = StringDecoder.nextSeedD();
                throw new StatusException(2, StringDecoder.decodeF(seed * 2 % seed == 0 ? "" : StringDecoder.decodeC(119, ""), 1));
            } else {
                return Long.parseLong(engine.readSecret(true));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the same readCached value that buildToken decodes from hex as the HMAC key.
     */
    public static String getId() {
        try {
            if (engine == null) {
                int seed = StringDecoder.nextSeedE();
                throw new StatusException(2, StringDecoder.decodeJ(79, 3, seed * 2 % seed != 0 ? StringDecoder.decodeF("", 20) : ""));
            } else {
                return engine.readCached(true);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Holds an uppercased spec. The prefix comes before the first ':', the function part lies
     * between the first and last, and the data part follows the last. In the data part, 'C', 'P',
     * 'S' and 'T' switch message fields on.
     */
    public static class OtpUri {
        public String value;
        public int digitCount = -1;

        public OtpUri(String uri) {
            value = uri.toUpperCase();
            if (value != null) {
                uri.toUpperCase();
            }
        }

        // part before the first ':'
        public String getPrefix() {
            // Throws StringIndexOutOfBoundsException when the spec has no ':', since indexOf
            // returns -1.
            return value.substring(0, value.indexOf(58));
        }

        // part after the last ':'
        public String getDataPart() {
            // With no ':' this returns the whole trimmed spec, since lastIndexOf gives -1.
            return value.substring(value.lastIndexOf(58) + 1).trim();
        }

        // part between the first and the last ':'
        public String getFunctionPart() {
            String part = value;
            // With a single ':' the part is empty; with none, substring throws.
            return part.substring(part.indexOf(58) + 1, part.lastIndexOf(58));
        }

        /**
         * Parses the text after the function part's last '-'; a part ending in -8 gives 8, and a
         * non-numeric or empty tail leaves 0.
         */
        public int getDigits() {
            int maxLen = 0;
            String prefix = getFunctionPart();
            try {
                maxLen = Integer.parseInt(prefix.substring(prefix.lastIndexOf(45) + 1));
            } catch (NumberFormatException ignored) {
            }
            return maxLen;
        }

        // time step in seconds, taken from the 'T' entry (H, M or S unit)
        public final int getTimeStepSeconds() {
            // Returns -1 without a 'T', and 60 when 'T' ends the data part. Otherwise it scales
            // the number before the last character by that unit: T30S gives 30, T5M gives 300, T2H
            // gives 7200. Hours above 48, minutes or seconds above 59, non-positive numbers, other
            // units and parse errors end in IllegalArgumentException carrying the spec text.
            if (!hasTimestamp()) {
                return -1;
            }
            int offset = getDataPart().indexOf(84) + 1;
            if (offset == getDataPart().length()) {
                return 60;
            }
            String suffix = getDataPart().substring(offset);
            int length = suffix.length();
            char token = suffix.charAt(length - 1);
            try {
                int value = Integer.parseInt(suffix.substring(0, length - 1));
                if (value <= 0) {
                    throw new Exception();
                }
                if (token == 72) {
                    if (value > 48) {
                        throw new Exception();
                    }
                    return value * 60 * 60;
                }
                if (token == 77) {
                    if (value > 59) {
                        throw new Exception();
                    }
                    return value * 60;
                }
                if (token == 83) {
                    if (value > 59) {
                        throw new Exception();
                    }
                    return value;
                }
            } catch (Exception e) {
                int seed = StringDecoder.nextSeedD();
                StringDecoder.decodeF(seed * 3 % seed == 0 ? "" : StringDecoder.decodeI("", 37, 40), 4);
                int seedB = StringDecoder.nextSeedD();
                StringDecoder.decodeF(seedB * 4 % seedB == 0 ? "" : StringDecoder.decodeJ(37, 117, ""), 4);
            }
            int seedC = StringDecoder.nextSeedD();
            throw new IllegalArgumentException(TextHelper.appendPair(new StringBuilder(StringDecoder.decodeF(seedC * 5 % seedC == 0 ? "" : StringDecoder.decodeH(43, 124, ""), 4)), value, ""));
        }

        public boolean hasChallenge() {
            return getDataPart().indexOf("") >= 0;
        }

        public boolean hasCounter() {
            // Only a 'C' in first position counts, and an empty data part throws
            // StringIndexOutOfBoundsException.
            return getDataPart().charAt(0) == 67;
        }

        public boolean hasKeyHash() {
            // A 'P' anywhere in the data part enables the 20-byte key-hash field.
            return getDataPart().indexOf(80) != -1;
        }

        // an 'S' entry that comes before any 'T' entry
        public boolean hasSession() {
            // Without a 'T' the limit becomes 1000, so any 'S' in a shorter data part counts. An
            // 'S' after the 'T', such as the seconds unit in T30S, does not: S064T1M is true and
            // T30S is false.
            int httpsPos = getDataPart().indexOf(84);
            int httpPos = httpsPos == -1 ? 1000 : httpsPos;
            int issuerPos = getDataPart().indexOf(83);
            return issuerPos != -1 && issuerPos < httpPos;
        }

        public boolean hasTimestamp() {
            // A 'T' anywhere enables the 8-byte timestamp field that buildToken builds from label.
            return getDataPart().indexOf(84) != -1;
        }

        @Override
        public String toString() {
            return value;
        }
    }
}
