// Stand-in for Play services' com.google.android.gms.common.api.PendingResults (an AAR only): pending results that
// are complete from the start.
package com.google.android.gms.common.api;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResults {

    private PendingResults() {
    }

    public static <R> PendingResult<R> immediateFailedResult(R result, GoogleApiClient client) {
        BasePendingResult<R> pending = new BasePendingResult<>();
        pending.setResult(result);
        return pending;
    }

    public static <R> PendingResult<R> immediatePendingResult(R result, GoogleApiClient client) {
        return immediateFailedResult(result, client);
    }
}
