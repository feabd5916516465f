// Stand-in for the root-check library's logger (renamed outside code): writes to the Android log when level > 0.
package config.env.log;

import android.util.Log;

public final class RootLog {

    public static int level = 1;

    private RootLog() {
    }

    public static void info(String message) {
        if (level > 0) {
            Log.i("RootLog", message);
        }
    }

    public static void warn(String message) {
        if (level > 0) {
            Log.w("RootLog", message);
        }
    }
}
