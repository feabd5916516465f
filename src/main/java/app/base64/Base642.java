/*
 * Converts between bytes and Base64 text. Decoding maps each character to its 6-bit value through
 * decodeIndex, joins four values into 24 bits and writes up to three bytes. Encoding packs three
 * bytes into 24 bits and emits four characters from ALPHABET, which the static block builds when
 * the class loads.
 */
package app.base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import unnamed.StringDecoder;

public class Base642 {

    public static final char[] ALPHABET;

    static {
        int seed = StringDecoder.guardValue(); 
        ALPHABET = StringDecoder.decode((seed * 4) % seed != 0 ? StringDecoder
                .decipher(98, 59, "") : "", 5).toCharArray();
    }

    /**
     * Uses the standard Base64 order: A to Z are 0 to 25, a to z are 26 to 51, digits are 52 to
     * 61, '+' is 62 and '/' is 63. Padding '=' counts as 0 so it adds no bits, and any other
     * character throws a RuntimeException.
     */
    public static int decodeIndex(char c) {
        if (c >= 'A' && c <= 'Z')
            return c - 'A';
        else if (c >= 'a' && c <= 'z')
            return (c - 'a') + 26;
        else if (c >= '0' && c <= '9')
            return (c - '0') + 26 + 26;
        else if (c == '+')
            return 62;
        else if (c == '/')
            return 63;
        else if (c == '=')
            return 0;
        else {
            int seed = StringDecoder.checkValue(); 
            throw new RuntimeException(StringDecoder.unscramble((seed * 3) % seed != 0 ? StringDecoder
                    .decrypt(109, 20, "") : "", 2, 112)
                    + c);
        }
    }

    public static void decodeTo(String encoded, OutputStream result) throws IOException {
        int characters = encoded.length();
        for (int i = 0; i < characters;) {
            // Characters up to and including space, such as line breaks, are skipped only between
            // groups of four, never inside one.
            while ((i < characters) && (encoded.charAt(i) <= ' ')) {
                i++;
            }

            if (i == characters) {
                break;
            }

            // Reads four characters at once, so after whitespace is skipped the input must hold a
            // full group or charAt throws. For "TWFu", the values 19, 22, 5 and 46 combine to
            // 5071214, which splits into the bytes 77, 97 and 110.
            int quadruplet = (decodeIndex(encoded.charAt(i)) << 18)
                    + (decodeIndex(encoded.charAt(i + 1)) << 12)
                    + (decodeIndex(encoded.charAt(i + 2)) << 6) + (decodeIndex(encoded.charAt(i + 3)));

            int r = (quadruplet >> 16) & 255;
            result.write(r);

            // Padding in the third position means the group held one byte, and in the fourth
            // position two bytes; either case ends decoding.
            if (encoded.charAt(i + 2) == '=') {
                break;
            }

            int s = (quadruplet >> 8) & 255;
            result.write(s);

            if (encoded.charAt(i + 3) == '=') {
                break;
            }

            int t = (quadruplet) & 255;
            result.write(t);

            i += 4;
        }

    }

    public static byte[] decode(String encoded) {
        byte[] result;
        ByteArrayOutputStream ostream = new ByteArrayOutputStream();
        try {
            decodeTo(encoded, ostream);
        } catch (IOException e) {
            // The IOException is replaced by a RuntimeException with no message or cause.
            throw new RuntimeException();
        }
        result = ostream.toByteArray();
        try {
            ostream.close();
        } catch (IOException gobble) {
        }
        return result;
    }

    public static String encode(byte[] source) {
        return encodeTo(source, 0, source.length, null).toString();
    }

    public static StringBuffer encodeTo(byte[] result, int pos, int len,
            StringBuffer buf) {
        StringBuffer ret =  new StringBuffer(result.length * 3 / 2);
        int last = len - 3;
        int index = pos;
        int groups = 0;
        // Each full group of three bytes from pos onward becomes four characters. For len 5 and
        // pos 0, last is 2, so one group runs and index stops at 3.
        while (index <= last) {
            int i = ((result[index] & 0xFF) << 16) | ((result[index + 1] & 0xFF) << 8)
                    | (result[index + 2] & 0xFF);
            ret.append(ALPHABET[(i >> 18) & 0x3F]);
            ret.append(ALPHABET[(i >> 12) & 0x3F]);
            ret.append(ALPHABET[(i >> 6) & 0x3F]);
            ret.append(ALPHABET[i & 0x3F]);
            index += 3;

            if (groups++ >= 14) {
                groups = 0;
            }
        }

        // Two leftover bytes give three characters and one leftover byte gives two, each followed
        // by its own suffix.
        if (index == pos + len - 2) {
            int i = ((result[index] & 0xFF) << 16) | ((result[index + 1] & 0xFF) << 8);
            ret.append(ALPHABET[(i >> 18) & 0x3F]);
            ret.append(ALPHABET[(i >> 12) & 0x3F]);
            ret.append(ALPHABET[(i >> 6) & 0x3F]);
            ret.append("");
        } else if (index == pos + len - 1) {
            int i = ((result[index] & 0xFF) << 16);
            ret.append(ALPHABET[(i >> 18) & 0x3F]);
            ret.append(ALPHABET[(i >> 12) & 0x3F]);
            int seed = StringDecoder.noiseValue(); 
            ret.append(StringDecoder.unmask((seed * 3) % seed != 0
                    ? StringDecoder.restore(108, 125, "") : "", 1));
        }

        return ret;
    }
}
