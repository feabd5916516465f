// Stand-in for Play services' com.google.android.gms.common.wrappers.Wrappers (an AAR only): hands out the
// PackageManagerWrapper of the app's context.
package com.google.android.gms.common.wrappers;

import android.content.Context;

public class Wrappers {

    private static PackageManagerWrapper wrapper;
    private static Context wrappedContext;

    public static synchronized PackageManagerWrapper packageManager(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (wrapper == null || wrappedContext != appContext) {
            wrapper = new PackageManagerWrapper(appContext);
            wrappedContext = appContext;
        }
        return wrapper;
    }
}
