package app.scan.sdk.log;

import android.util.Log;

/**
 * The scan SDK's log: {@link #tag} names the object that logs next, and each "{}" in a message takes the next
 * argument.
 */
public final class AppLogger {
    public static volatile String currentTag = "AppLogger";

    public static void tag(Object caller) {
        currentTag = caller == null ? "null" : caller.getClass().getSimpleName();
    }

    /** The same as {@link #tag}. */
    public static void register(Object caller) {
        tag(caller);
    }

    public static void warn(String message, Object... args) {
        Log.w(currentTag, format(message, args));
    }

    public static void error(String message, Object... args) {
        Log.e(currentTag, format(message, args));
    }

    private static String format(String message, Object... args) {
        StringBuilder builder = new StringBuilder();
        int start = 0;
        for (Object arg : args) {
            int at = message.indexOf("{}", start);
            if (at < 0) {
                break;
            }
            builder.append(message, start, at).append(arg);
            start = at + 2;
        }
        return builder.append(message.substring(start)).toString();
    }
}
