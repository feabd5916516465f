// Stand-in for Play services' com.google.android.gms.common.api.PendingResult (an AAR only): the result of a call
// that may not have come yet; await() blocks until it has.
package com.google.android.gms.common.api;

public abstract class PendingResult<R> {

    public abstract R await();
}
