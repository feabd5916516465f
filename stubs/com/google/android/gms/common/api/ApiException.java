// Stand-in for Play services' com.google.android.gms.common.api.ApiException (an AAR only): a call that failed with
// a non-success Status.
package com.google.android.gms.common.api;

public class ApiException extends Exception {

    protected final Status mStatus;

    public ApiException(Status status) {
        super(status.getStatusCode() + ": ");
        this.mStatus = status;
    }

    public Status getStatus() {
        return mStatus;
    }

    public int getStatusCode() {
        return mStatus.getStatusCode();
    }
}
