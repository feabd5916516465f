// Stand-in for androidx.multidex.MultiDex (androidx.multidex:multidex, served only as an AAR).
// The app runs on API 21+, whose runtime loads every dex file of the package itself, so install has nothing to do.
package androidx.multidex;

import android.content.Context;

public final class MultiDex {

    private MultiDex() {
    }

    public static void install(Context context) {
    }
}
