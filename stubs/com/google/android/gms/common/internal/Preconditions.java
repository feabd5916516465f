// Stand-in for Play services' com.google.android.gms.common.internal.Preconditions (an AAR only): argument and
// thread checks. Minimal copy with the members issue 12's files call; issue 28 owns this class.
package com.google.android.gms.common.internal;

import android.os.Looper;

public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static void checkNotMainThread(String errorMessage) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException(errorMessage);
        }
    }
}
