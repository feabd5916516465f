// Stand-in for Play services' com.google.android.gms.common.util.CollectionUtils (an AAR only): small
// collection helpers.
package com.google.android.gms.common.util;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CollectionUtils {

    private CollectionUtils() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return Collections.unmodifiableList(Arrays.asList(elements.clone()));
    }
}
