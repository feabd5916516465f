// Stand-in for Play services' com.google.android.gms.common.wrappers.PackageManagerWrapper (an AAR only): package
// look-ups and permission checks through the app's PackageManager.
package com.google.android.gms.common.wrappers;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.Process;

public class PackageManagerWrapper {

    protected final Context context;

    public PackageManagerWrapper(Context context) {
        this.context = context;
    }

    public PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }

    public ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public int checkCallingOrSelfPermission(String permission) {
        return context.checkCallingOrSelfPermission(permission);
    }

    public boolean isCallerInstantApp() {
        int callingUid = Binder.getCallingUid();
        if (callingUid == Process.myUid()) {
            return InstantApps.isInstantApp(context);
        }
        if (Build.VERSION.SDK_INT >= 26) {
            String packageName = context.getPackageManager().getNameForUid(callingUid);
            return packageName != null && context.getPackageManager().isInstantApp(packageName);
        }
        return false;
    }
}
