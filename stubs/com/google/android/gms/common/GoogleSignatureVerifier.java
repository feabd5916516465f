// Stand-in for Play services' com.google.android.gms.common.GoogleSignatureVerifier (an AAR only). Play services is
// a host that is not rebuilt here, and this stand-in knows no Google signing certificate, so no uid counts as
// Google-signed: callers take their not-trusted paths.
package com.google.android.gms.common;

import android.content.Context;

public class GoogleSignatureVerifier {

    private static GoogleSignatureVerifier instance;

    private GoogleSignatureVerifier() {
    }

    public static synchronized GoogleSignatureVerifier getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleSignatureVerifier();
        }
        return instance;
    }

    public boolean isUidGoogleSigned(int uid) {
        return false;
    }
}
