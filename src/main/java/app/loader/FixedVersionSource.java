/*
 * Version source with a fixed answer. b returns the version given to the constructor, and a
 * returns 0 whatever its flag.
 */
package app.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class FixedVersionSource implements DynamiteModule.b.a {
    public final int version;

    public FixedVersionSource(int i) {
        this.version = i;
    }

    @Override
    public final int a(Context context, String str, boolean z) {
        return 0;
    }

    @Override
    public final int b(Context context, String str) {
        return this.version;
    }
}
