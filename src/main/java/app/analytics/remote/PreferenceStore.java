/*
 * Keeps stores, each holding SharedPreferences, in a static map keyed by string. clearAll holds
 * the class lock while it walks the stores and then empties the map.
 */
package app.analytics.remote;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.Map;

/**
 * Simple wrapper over SharedPreferences.
 */
public final class PreferenceStore implements ObjectResolver {
    /**
     * ArrayMap does no locking of its own, so clearAll reaches it under the PreferenceStore.class
     * monitor.
     */
    public static final Map<String, PreferenceStore> INSTANCES = new androidx.collection.ArrayMap<>();

    public SharedPreferences preferences;

    public static PreferenceStore getInstance(Context context, String preferencesPath) {
        throw null;
    }

    public static void clearAll() {
        synchronized (PreferenceStore.class) {
            Iterator<PreferenceStore> pStoreIterator = PreferenceStore.INSTANCES.values().iterator();

            SharedPreferences sPrefs;
            while(pStoreIterator.hasNext()) {
                sPrefs = pStoreIterator.next().preferences;
                throw null;
            }

            PreferenceStore.INSTANCES.clear();
        }
    }

    @Override
    public final Object resolve(String str) {
        throw null;
    }
}
