/*
 * Builds one Play services Feature at version 1 during class loading and exposes it both alone and
 * as a single-element array.
 */
package n.g.a.b.h.widget;

import com.google.android.gms.common.Feature;

import unnamed.StringCipher;

public final class Features {
    public static final Feature[] allFeatures;
    public static final Feature baseFeature;

    static {
        int i;
        // the feature name is decoded at runtime
        baseFeature = new Feature(StringCipher.decodeString(70, 1,
                (i = StringCipher.opaqueSeed()) * 5 % i != 0 ? StringCipher.decodeFallback("", 18)
                : ""), 1L);
        allFeatures = new Feature[]{baseFeature};
    }
}
