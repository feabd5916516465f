/*
 * Holds three messages built once when the class loads. Each message is formatted from a
 * StringDecoder pattern with one StringDecoder argument, and a GmsLogger is constructed in the
 * same static block.
 */
package logging;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.GmsLogger;

import concurrent.MlKitContext;

import unnamed.StringDecoder;

@KeepForSdk
public class LogMessages {
    public static final String messageOne;

    public static final String messageTwo;

    public static final String messageThree;

    static {
        int seed;
        // The GmsLogger receives a StringDecoder result as its tag and an empty message prefix.
        new GmsLogger(StringDecoder.decodeText((seed = StringDecoder.seedValue()) * 3 % seed == 0 ? "" : StringDecoder.decodeWithKey("", 8), 5, 32), "");
        Object[] argsOne = new Object[1];
        argsOne[0] = StringDecoder.decodeText((seed = StringDecoder.seedValue()) * 2 % seed == 0 ? "" : StringDecoder.decodeChars("", 95, 8), 5, 113);
        // String.format fills the pattern from argsOne. A pattern without a placeholder ignores
        // the argument, and a malformed specifier throws during class initialization.
        messageOne = String.format(StringDecoder.decodeText((seed = StringDecoder.seedValue()) * 2 % seed == 0 ? "" : StringDecoder.decodeFromOffsets(35, 75, ""), 4, 13), argsOne);
        Object[] argsTwo = new Object[1];
        argsTwo[0] = StringDecoder.decodeText((seed = StringDecoder.seedValue()) * 3 % seed == 0 ? "" : StringDecoder.decodeText("", 82, 107), 5, 90);
        messageTwo = String.format(StringDecoder.decodeText((seed = StringDecoder.seedValue()) * 3 % seed == 0 ? "" : StringDecoder.decodeString("", 15, 101), 2, 72), argsTwo);
        Object[] argsThree = new Object[1];
        argsThree[0] = StringDecoder.decodeText((seed = StringDecoder.seedValue()) * 5 % seed == 0 ? "" : StringDecoder.decodeString("", 32, 44), 2, 68);
        messageThree = String.format(StringDecoder.decodeText((seed = StringDecoder.seedValue()) * 3 % seed == 0 ? "" : StringDecoder.decodeChars("", 39, 124), 5, 56), argsThree);
    }

    public LogMessages(MlKitContext contextHolder) {
    }
}
