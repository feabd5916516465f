/*
 * Caches one boolean preference. get reads shared preferences once, using the constructor's
 * default when the key is absent, and then serves the in-memory copy. set writes with apply and
 * updates the copy.
 */
package app.analytics.internal;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

public final class PreferenceBooleanCache {
    public final AppPrefs storage;
    public final String key;
    public final boolean defaultValue;
    public boolean value;
    /**
     * Only get sets this flag, so a get after set still reads storage once; apply has already
     * updated the in-memory preferences, so that read returns the written value.
     */
    public boolean loaded;

    public PreferenceBooleanCache(AppPrefs prefs, String key, boolean defaultValue) {
        this.storage = prefs;
        Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final boolean get() {
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.storage.getPreferences().getBoolean(this.key, this.defaultValue);
        }
        return this.value;
    }

    public final void set(boolean newValue) {
        SharedPreferences.Editor editor = this.storage.getPreferences().edit();
        editor.putBoolean(this.key, newValue);
        editor.apply();
        this.value = newValue;
    }
}
