// Stand-in for Play services' com.google.android.gms.common.GooglePlayServicesUtilLight (an AAR only): looks up the
// Play services package on the device. Play services is a host that is not rebuilt here: where its package is
// absent the remote context is null, and no uid is taken for Play services' own (see GoogleSignatureVerifier).
package com.google.android.gms.common;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.common.util.UidVerifier;

import java.util.Arrays;

public class GooglePlayServicesUtilLight {

    public static final String GOOGLE_PLAY_SERVICES_PACKAGE = "com.google.android.gms";

    GooglePlayServicesUtilLight() {
    }

    public static Context getRemoteContext(Context context) {
        try {
            return context.createPackageContext(GOOGLE_PLAY_SERVICES_PACKAGE,
                    Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static boolean isGooglePlayServicesUid(Context context, int uid) {
        return UidVerifier.isGooglePlayServicesUid(context, uid);
    }

    public static boolean uidHasPackageName(Context context, int uid, String packageName) {
        String[] packages = context.getPackageManager().getPackagesForUid(uid);
        return packages != null && Arrays.asList(packages).contains(packageName);
    }
}
