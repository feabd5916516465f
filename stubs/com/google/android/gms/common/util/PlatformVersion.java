package com.google.android.gms.common.util;

import android.os.Build;

/**
 * Stand-in for Play services' PlatformVersion (the Play services AAR is not served as a jar): platform level checks.
 */
public final class PlatformVersion {
    private PlatformVersion() {
    }

    public static boolean isAtLeastLollipop() {
        return Build.VERSION.SDK_INT >= 21;
    }
}
