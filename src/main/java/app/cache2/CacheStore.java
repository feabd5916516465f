package app.cache2;

import android.content.Context;
import android.content.SharedPreferences;

import app.core2.AppController;

/** Small values that outlive the app's run, in the application's preferences file of that name. */
public class CacheStore {

    public static final String FILE = "cache_store";

    private static CacheStore instance;

    public static synchronized CacheStore getInstance() {
        if (instance == null) {
            instance = new CacheStore();
        }
        return instance;
    }

    private SharedPreferences preferences() {
        return AppController.getInstance().application.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** The value under key, or null. */
    public String getValue(String key) {
        return preferences().getString(key, null);
    }

    public void setValue(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    /** Adds one to the count under key (none counts 0). */
    public void increment(String key) {
        String count = getValue(key);
        setValue(key, String.valueOf(count == null ? 1 : Integer.parseInt(count) + 1));
    }
}
