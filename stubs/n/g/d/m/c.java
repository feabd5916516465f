package n.g.d.m;

import android.util.Log;

/**
 * Stand-in for the obfuscated crash-reporting client (a Crashlytics-like AAR that no registry serves as a jar).
 * It sends nothing: messages, errors, the user tag and custom keys go to the Android log.
 */
public class c {
    private static final String TAG = "CrashReports";
    private static final c INSTANCE = new c();

    /** The client's core, which holds the custom keys. */
    public final Core a_4 = new Core();

    public static c a() {
        return INSTANCE;
    }

    /** Logs a message. */
    public void c(String message) {
        Log.i(TAG, message);
    }

    /** Records a non-fatal error. */
    public void d(Throwable error) {
        Log.w(TAG, error);
    }

    /** Sets the user tag. */
    public void e(String tag) {
        Log.i(TAG, "user " + tag);
    }

    public static class Core {
        public final Keys f = new Keys();
    }

    public static class Keys {
        /** Sets a custom key. */
        public void n(String key, String value) {
            Log.i(TAG, key + "=" + value);
        }
    }
}
