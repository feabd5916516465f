// Stand-in for Play services' com.google.android.gms.common.internal.Objects (an AAR only):
// null-safe equality and hashing of several values.
package com.google.android.gms.common.internal;

import java.util.Arrays;

public final class Objects {
    private Objects() {
    }

    public static boolean equal(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static int hashCode(Object... values) {
        return Arrays.hashCode(values);
    }
}
