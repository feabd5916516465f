// Stand-in for Play services' com.google.android.gms.common.util.Clock (an AAR only): the time source that the
// analytics and logging code read.
package com.google.android.gms.common.util;

public interface Clock {

    long currentTimeMillis();

    long elapsedRealtime();

    long nanoTime();
}
