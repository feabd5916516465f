// Stand-in for Play services' com.google.android.gms.common.util.UidVerifier (an AAR only): whether a uid is Play
// services' own, i.e. holds its package and is Google-signed (which no uid is here: see GoogleSignatureVerifier).
package com.google.android.gms.common.util;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.common.GoogleSignatureVerifier;

public final class UidVerifier {

    private UidVerifier() {
    }

    public static boolean isGooglePlayServicesUid(Context context, int uid) {
        return GooglePlayServicesUtilLight.uidHasPackageName(context, uid, GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_PACKAGE)
                && GoogleSignatureVerifier.getInstance(context).isUidGoogleSigned(uid);
    }
}
