/*
 * Reports whether the calling thread is Android's main thread by comparing its Looper with the
 * main Looper.
 */
package app.analytics.internal;

import android.os.Looper;

public final class ThreadUtils {
    public static final boolean isMainThread() {
        // A thread without a Looper gets null from myLooper, so it reads as not the main thread.
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
