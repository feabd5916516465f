package app.share.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The app's default stores. */
public final class Defaults {

    /** The user's settings, kept in the app's preferences (the file app.core2.AppController reads and writes). */
    public static final PreferenceStore configReader = new PreferenceStore() {

        private SharedPreferences preferences(Context context) {
            return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        }

        @Override
        public void save(Map<String, String> configMap, Context appContext) {
            SharedPreferences.Editor editor = preferences(appContext).edit();
            for (Map.Entry<String, String> entry : configMap.entrySet()) {
                editor.putString(entry.getKey(), entry.getValue());
            }
            editor.apply();
        }

        @Override
        public Map<String, String> load(Context appContext) {
            Map<String, String> values = new HashMap<>();
            for (Map.Entry<String, ?> entry : preferences(appContext).getAll().entrySet()) {
                if (entry.getValue() instanceof String) {
                    values.put(entry.getKey(), (String) entry.getValue());
                }
            }
            return values;
        }

        @Override
        public List<String> listKeys(Context appContext) {
            return new ArrayList<>(load(appContext).keySet());
        }
    };

    private Defaults() {
    }
}
