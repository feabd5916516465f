// Stand-in for Play services' com.google.android.gms.common.GoogleApiAvailabilityLight (an AAR only). Play services
// is a host that is not rebuilt here, so availability answers "not available": SERVICE_MISSING where its package is
// absent, SERVICE_INVALID where a package of that name is present but not Google-signed (GoogleSignatureVerifier).
package com.google.android.gms.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class GoogleApiAvailabilityLight {

    private static final GoogleApiAvailabilityLight INSTANCE = new GoogleApiAvailabilityLight();

    GoogleApiAvailabilityLight() {
    }

    public static GoogleApiAvailabilityLight getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager()
                    .getPackageInfo(GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return ConnectionResult.SERVICE_MISSING;
        }
        if (packageInfo.applicationInfo == null
                || !GoogleSignatureVerifier.getInstance(context).isUidGoogleSigned(packageInfo.applicationInfo.uid)) {
            return ConnectionResult.SERVICE_INVALID;
        }
        if (packageInfo.versionCode < minApkVersion) {
            return ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED;
        }
        return packageInfo.applicationInfo.enabled ? ConnectionResult.SUCCESS : ConnectionResult.SERVICE_DISABLED;
    }

    public int getApkVersion(Context context) {
        try {
            return context.getPackageManager()
                    .getPackageInfo(GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_PACKAGE, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
