// Stand-in for Play services' com.google.android.gms.common.api.internal.SignInConnectionListener (an AAR only):
// told when a client's sign-in work is done.
package com.google.android.gms.common.api.internal;

public interface SignInConnectionListener {
    void onComplete();
}
