// Stand-in for Play services' com.google.android.gms.common.logging.Logger (an AAR only): writes messages to the
// Android log under the logger's tag.
package com.google.android.gms.common.logging;

import android.util.Log;

public class Logger {

    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void d(String message) {
        Log.d(tag, message);
    }

    public void e(String message) {
        Log.e(tag, message);
    }
}
