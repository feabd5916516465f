// Stand-in for Play services' com.google.android.gms.common.wrappers.InstantApps (an AAR only): whether this app
// runs as an instant app, as the platform says (API 26 and up; never before).
package com.google.android.gms.common.wrappers;

import android.content.Context;
import android.os.Build;

public final class InstantApps {

    private InstantApps() {
    }

    public static boolean isInstantApp(Context context) {
        return Build.VERSION.SDK_INT >= 26 && context.getPackageManager().isInstantApp();
    }
}
