/*
 * Holds two public string keys that a static initializer decodes once, when the class is first
 * initialized.
 */
package app.scan;

import unnamed.StringDecoder;

public class StringKeys {

    public static String primaryKey;
    public static String secondaryKey;

    static {
        int seed = StringDecoder.shiftedSeed();
        primaryKey = StringDecoder.decodeShifted(seed * 3 % seed == 0 ? "" : StringDecoder.decodeRotated("", 67, 6),
                4, 123);
        seed = StringDecoder.shiftedSeed();
        secondaryKey = StringDecoder.decodeShifted(seed * 4 % seed != 0 ? StringDecoder.decodeIndexed(91, "") : "", 5, 53);
    }

}
