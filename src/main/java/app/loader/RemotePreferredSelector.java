/*
 * Mirror of LocalPreferredSelector. It queries versions.a with flag true first and sets c to 1
 * when the result is nonzero. Only otherwise does it read versions.b into result.a, setting c to
 * -1 if that value is nonzero.
 */
package app.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class RemotePreferredSelector implements DynamiteModule.b {
    @Override
    public final DynamiteModule.b.b_2 a(Context context, String str, DynamiteModule.b.a versions) {
        DynamiteModule.b.b_2 result = new DynamiteModule.b.b_2();
        result.b = versions.a(context, str, true);
        if (result.b != 0) {
            result.c = 1;
        } else {
            result.a = versions.b(context, str);
            if (result.a != 0) {
                result.c = -1;
            }
        }
        return result;
    }
}
