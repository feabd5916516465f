/*
 * Wraps one long in SharedPreferences with an in-memory cache: the first getValue reads the stored
 * value or the default, and later calls return the cached copy.
 */
package app.analytics.internal;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

public final class CachedLongPreference {
    public final long defaultValue;
    public final String key;
    public final AppPrefs preferences;
    public long cachedValue;
    public boolean loaded;

    public CachedLongPreference(AppPrefs preferences, String key, long defaultValue) {
        this.preferences = preferences;
        Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final long getValue() {
        if (!this.loaded) {
            this.loaded = true;
            long value = this.preferences.getPreferences().getLong(this.key, this.defaultValue);
            this.cachedValue = value;
        }
        return this.cachedValue;
    }

    public final void setValue(long value) {
        SharedPreferences.Editor editor = this.preferences.getPreferences().edit();
        editor.putLong(this.key, value);
        // apply updates SharedPreferences in memory at once and writes to disk in the background;
        // the cache is updated too, but changes made elsewhere to the same key go unseen after the
        // first load.
        editor.apply();
        this.cachedValue = value;
    }
}
