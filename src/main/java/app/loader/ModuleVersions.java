/*
 * Version source that forwards both lookups to static DynamiteModule methods: a goes to
 * DynamiteModule.e along with the flag, and b goes to DynamiteModule.a.
 */
package app.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class ModuleVersions implements DynamiteModule.b.a {
    @Override
    public final int a(Context context, String str, boolean z) {
        return DynamiteModule.e(context, str, z);
    }

    @Override
    public final int b(Context context, String str) {
        return DynamiteModule.a(context, str);
    }
}
