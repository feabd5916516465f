package com.google.android.gms.common.internal;

import android.util.Log;

/**
 * Stand-in for Play services' GmsLogger (the Play services AAR is not served as a jar): writes to android.util.Log
 * under its own tag, with its prefix before each message.
 */
public final class GmsLogger {
    private final String tag;
    private final String prefix;

    public GmsLogger(String tag, String prefix) {
        this.tag = tag;
        this.prefix = prefix == null ? "" : prefix;
    }

    public void e(String where, String message) {
        Log.e(this.tag, this.prefix + where + message);
    }

    public void e(String where, String message, Throwable thrown) {
        Log.e(this.tag, this.prefix + where + message, thrown);
    }

    public void w(String where, String message) {
        Log.w(this.tag, this.prefix + where + message);
    }
}
