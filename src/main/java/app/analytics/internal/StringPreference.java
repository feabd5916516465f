/*
 * Caches one string preference under a fixed, non-empty key: getValue reads SharedPreferences only
 * on its first call, and setValue writes through with apply and updates the cache, so later reads
 * skip storage.
 */
package app.analytics.internal;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

public final class StringPreference {
    public final String key;
    public final AppPrefs preferences;
    public String value;
    public boolean valueLoaded;

    public StringPreference(AppPrefs appPrefs, String key) {
        this.preferences = appPrefs;
        Preconditions.checkNotEmpty(key);
        this.key = key;
    }

    public final String getValue() {
        if (!this.valueLoaded) {
            // The flag is set before reading, so an absent key caches null and is not read again.
            this.valueLoaded = true;
            this.value = this.preferences.getPreferences().getString(this.key, null);
        }
        return this.value;
    }

    public final void setValue(String value) {
        SharedPreferences.Editor editor = this.preferences.getPreferences().edit();
        editor.putString(this.key, value);
        editor.apply();
        this.value = value;
    }
}
