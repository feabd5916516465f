package app.proto.wire;

import android.content.SharedPreferences;

/** A flag whose value is the string stored for it. */
public final class StringFlag extends FlagValue<String> {
    public StringFlag(DefaultSize config, String name, String defaultValue) {
        super(config, name, defaultValue, null);
    }

    @Override
    public String readFromPrefs(SharedPreferences prefs) {
        try {
            return prefs.getString(fallbackName, null);
        } catch (ClassCastException e) {
            return null;
        }
    }

    @Override
    public String parseValue(String value) {
        return value;
    }
}
