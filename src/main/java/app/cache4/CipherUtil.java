/*
 * Wraps an AES cipher with its own padding scheme and hex conversion, so callers can encrypt or
 * decrypt byte arrays and strings under a given key and IV. Every public helper ends in crypt,
 * which pads before encryption when asked, calls AesCipher.process, and on decryption strips as
 * many trailing bytes as the final byte says. The helpers differ in how they build key bytes
 * (Activator.withDefaultLength or the shared emptyKey), which IV they pass (defaultIv, a
 * hex-decoded IV, or the hex of emptyBytes), and whether text goes in or out as hex.
 */
package app.cache4;

import java.io.UnsupportedEncodingException;

import app.activation.ArchiveTools.Activator;
import app.config.AesCipher;
import app.config.lookup.ServiceLocator;

public abstract class CipherUtil {
    /**
     * IV used by encryptToString and so by encryptBytesToString; it is public and not final, so
     * any caller can replace it for all later calls.
     */
    public static byte[] defaultIv = {};
    public static byte[] emptyBytes = new byte[0];
    public static final byte[] emptyKey = {};
    /** The update client's session key (PackageUpdater.generateSessionKey). */
    public static byte[] sessionKey;

    /**
     * For encryption with padding, the input grows to the next multiple of 16 and always gains at
     * least one byte. For 20 bytes, paddingLen is 16 - 4 = 12, so bytes 20..30 become -22 and byte
     * 31 holds 12. A 16-byte input gains a whole extra block of 16.
     */
    public static byte[] crypt(byte[] input, byte[] key, byte[] iv, boolean isEncrypt, boolean usePadding) {
        byte[] dataToProcess = input;
        if (isEncrypt && usePadding) {
            int blockSize = 16;
            int paddingLen = blockSize - (input.length % blockSize);
            byte[] padded = new byte[input.length + paddingLen];
            System.arraycopy(input, 0, padded, 0, input.length);
            for (int j = input.length; j < padded.length - 1; j++) {
                padded[j] = -22;
            }
            padded[padded.length - 1] = (byte) paddingLen;
            dataToProcess = padded;
        }
        // With no dispatcher registered, throw null raises a NullPointerException before any
        // cipher work is done.
        if (ServiceLocator.getDispatcher() == null) {
            throw null;
        }
        byte[] result = new AesCipher().process(dataToProcess, key, iv, isEncrypt);
        if (isEncrypt) {
            return result;
        }
        // The last byte holds the padding length
        try {
            // The last byte is signed, so a value above 127 reads as negative and asks for a
            // longer array, and then arraycopy throws. An empty result makes result.length - 1 out
            // of range. In both cases the catch returns the raw decrypted bytes unchanged.
            byte[] unpadded = new byte[result.length - result[result.length - 1]];
            System.arraycopy(result, 0, unpadded, 0, unpadded.length);
            return unpadded;
        } catch (Exception e) {
            return result;
        }
    }

    public static String encryptToString(byte[] input, byte[] key) {
        return Activator.bytesToHex(crypt(input, key, defaultIv, true, true));
    }

    /**
     * The text is treated as hex: it is re-encoded in charsetName, or used as given if that
     * charset is unknown, then hex-decoded into the plaintext bytes. It is encrypted without
     * padding, and charsetFlag is not read.
     */
    public static String encryptWithCharset(String text, String key, int charsetFlag, String charsetName) {
        byte[] textBytes;
        try {
            textBytes = Activator.hexToBytes(new String(text.toString().getBytes(charsetName)));
        } catch (UnsupportedEncodingException e) {
            textBytes = Activator.hexToBytes(text);
        }
        String result = "";
        return result + Activator.bytesToHex(crypt(textBytes, Activator.withDefaultLength(key.getBytes()), defaultIv, true, false));
    }

    /**
     * The decrypted bytes become a String through the platform default charset, because no charset
     * is passed.
     */
    public static String decryptToString(String hexText, String ivHex) {
        return new String(crypt(Activator.hexToBytes(hexText), emptyKey, Activator.hexToBytes(ivHex), false, true));
    }

    public static String decryptWithKey(String hexText, String ivHex, byte[] key) {
        return new String(crypt(Activator.hexToBytes(hexText), key, Activator.hexToBytes(ivHex), false, true));
    }

    /**
     * The result is hex from Activator.bytesToHex, produced under the shared emptyKey with the
     * hex-decoded IV and padding on.
     */
    public static String encryptToBase64(String text, String ivHex) {
        return Activator.bytesToHex(crypt(text.getBytes(), emptyKey, Activator.hexToBytes(ivHex), true, true));
    }

    /**
     * If charsetName is unsupported, the text is encoded with the platform default charset instead
     * of failing.
     */
    public static String encryptBytesToString(String text, String key, String charsetName) {
        try {
            return encryptToString(text.toString().getBytes(charsetName), Activator.withDefaultLength(key.getBytes()));
        } catch (UnsupportedEncodingException e) {
            return encryptToString(text.toString().getBytes(), Activator.withDefaultLength(key.getBytes()));
        }
    }

    /**
     * The IV is the hex of emptyBytes. The text goes through charsetName and back through the
     * default charset before being hex-decoded as the ciphertext.
     */
    public static String decryptWithCharset(String text, String key, String charsetName) {
        try {
            return decryptWithKey(new String(text.toString().getBytes(charsetName)), Activator.bytesToHex(emptyBytes), Activator.withDefaultLength(key.getBytes()));
        } catch (UnsupportedEncodingException e) {
            return decryptWithKey(text, Activator.bytesToHex(emptyBytes), Activator.withDefaultLength(key.getBytes()));
        }
    }
}
