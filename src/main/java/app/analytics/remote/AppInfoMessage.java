/*
 * Defines a message type with two string fields and a bit field, and registers a shared default
 * instance, keyed by class, when the class loads. The base class makes numbered requests through
 * dynamicMethod, which answers with a marker byte, a schema description built from decoded
 * strings, a new message, a new builder or the default instance, depending on the code.
 */
package app.analytics.remote;

import unnamed.StringDecoder;

public final class AppInfoMessage extends ProtoMessage<AppInfoMessage, ClientInfoBuilder> implements HasSchema {
    public static final AppInfoMessage defaultInstance;
    public int bitField0;
    public String title = "";
    public String description = "";

    static {
        AppInfoMessage appInfoMessage = new AppInfoMessage();
        defaultInstance = appInfoMessage;
        ProtoMessage.DEFAULT_INSTANCES.put(AppInfoMessage.class, appInfoMessage);
    }

    @Override // app.analytics.remote.ProtoMessage
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Codes are shifted down by one before matching: a code of 4 gives 3 and returns a new
        // empty message, 6 gives 5 and returns the shared default, and an unmatched code such as 2
        // returns null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = new Object[3];
            int seed = StringDecoder.unscrambleSeed();
            objArr[0] = StringDecoder.unscramble(32, 6, seed * 4 % seed == 0 ? "" : StringDecoder.restore("", 86));
            int seed2 = StringDecoder.unscrambleSeed();
            objArr[1] = StringDecoder.unscramble(14, 4, seed2 * 5 % seed2 == 0 ? "" : StringDecoder.decode("", 103, 120));
            int seed3 = StringDecoder.unscrambleSeed();
            objArr[2] = StringDecoder.unscramble(82, 4, seed3 * 4 % seed3 == 0 ? "" : StringDecoder.decodeText(13, ""));
            AppInfoMessage appInfoMessage = defaultInstance;
            int seed4 = StringDecoder.unscrambleSeed();
            return new MessageInfoImpl(appInfoMessage, StringDecoder.unscramble(126, 5, seed4 * 5 % seed4 != 0 ? StringDecoder.decodeChars(83, "") : ""), objArr);
        }
        switch (i2) {
            case 3:
                return new AppInfoMessage();
            case 4:
                return new ClientInfoBuilder();
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
