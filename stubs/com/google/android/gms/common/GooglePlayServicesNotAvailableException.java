// Stand-in for Play services' com.google.android.gms.common.GooglePlayServicesNotAvailableException (an AAR only):
// thrown when Play services cannot be used; errorCode is a ConnectionResult code.
package com.google.android.gms.common;

public final class GooglePlayServicesNotAvailableException extends Exception {

    public final int errorCode;

    public GooglePlayServicesNotAvailableException(int errorCode) {
        this.errorCode = errorCode;
    }
}
