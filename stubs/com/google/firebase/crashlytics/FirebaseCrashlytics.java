// Stand-in for the Crashlytics client (com.google.firebase.crashlytics.FirebaseCrashlytics, an AAR that no registry
// serves as a jar). It sends nothing: messages, errors, the user id and custom keys go to the Android log.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final String TAG = "CrashReports";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    /** The client's core, which holds the custom keys. */
    public final Core core = new Core();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /** Logs a message. */
    public void log(String message) {
        Log.i(TAG, message);
    }

    /** Records a non-fatal error. */
    public void recordException(Throwable error) {
        Log.w(TAG, error);
    }

    /** Sets the user id. */
    public void setUserId(String id) {
        Log.i(TAG, "user " + id);
    }

    public static class Core {
        public final Keys keys = new Keys();
    }

    public static class Keys {
        /** Sets a custom key. */
        public void setCustomKey(String key, String value) {
            Log.i(TAG, key + "=" + value);
        }
    }
}
