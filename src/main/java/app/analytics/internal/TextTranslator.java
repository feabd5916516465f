/*
 * Static string helpers: one resolves a string resource from a given or default package, and the
 * other finds the value paired with a key in two parallel arrays.
 */
package app.analytics.internal;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;

import app.util.MeasurementUtils;
import unnamed.StringDecoder;

public final class TextTranslator {
    public static String getLocalizedString(Context context, String str, String str2) {
        Preconditions.checkNotNull(context);
        Resources resources = context.getResources();
        // A null or empty package name falls back to the context's own resource package.
        if (TextUtils.isEmpty(str2)) {
            str2 = MeasurementUtils.getResourcePackageName(context);
        }
        int seed = StringDecoder.offsetSeed();
        // The decoded resource name, the Resources and the chosen package are all passed to
        // getResourceString, which performs the lookup.
        return MeasurementUtils.getResourceString(StringDecoder.decodeOffset(116, 5, seed * 2 % seed != 0 ? StringDecoder.decodeShift("", 37, 15) : ""), resources, str2);
    }

    // Returns the value paired with the first key equal to the given one (null matches null).
    public static String lookupPair(String key, String[] keys, String[] values) {
        Preconditions.checkNotNull(keys);
        Preconditions.checkNotNull(values);
        // Only pairs present in both arrays are compared; with three keys and two values, only the
        // first two keys are checked.
        int count = Math.min(keys.length, values.length);
        for (int i = 0; i < count; i++) {
            String candidate = keys[i];
            if (key == null && candidate == null || key != null && key.equals(candidate)) {
                return values[i];
            }
        }
        // Also the result when either array is empty.
        return null;
    }
}
