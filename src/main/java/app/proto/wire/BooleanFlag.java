/*
 * A boolean flag whose value comes either from SharedPreferences, under the key held in
 * fallbackName, or from parsing text. readFromPrefs delegates to getBooleanFromPrefs. parseValue
 * maps text to TRUE, FALSE or null.
 */
package app.proto.wire;

import android.content.SharedPreferences;

import unnamed.StringDecoder;

public final class BooleanFlag extends FlagValue {
    public BooleanFlag(DefaultSize defaultSize, String name, Boolean defaultValue) {
        super(defaultSize, name, defaultValue, null);
    }

    @Override
    public final Object readFromPrefs(SharedPreferences sharedPreferences) {
        return getBooleanFromPrefs(sharedPreferences);
    }

    @Override
    public final Object parseValue(String str) {
        // matches() requires the whole string to fit the pattern. truePattern is tested first, so
        // text that both patterns accept yields TRUE.
        if (FlagUtils.truePattern.matcher(str).matches()) {
            return Boolean.valueOf(true);
        }
        if (FlagUtils.falsePattern.matcher(str).matches()) {
            return Boolean.valueOf(false);
        }
        // The decoded strings are built and discarded
        int seed = StringDecoder.opaqueKey();
        StringDecoder.decodeKeyed(122, 4, (seed * 2) % seed != 0 ? StringDecoder.decodeTriple("", 16, 73) : "");
        String.valueOf(this.fallbackName).length();
        str.length();
        seed = StringDecoder.opaqueKey();
        StringDecoder.decodeKeyed(67, 4, (seed * 5) % seed == 0 ? "" : StringDecoder.decodeOffset("", 76, 56));
        seed = StringDecoder.opaqueKey();
        StringDecoder.decodeKeyed(29, 2, (seed * 3) % seed == 0 ? "" : StringDecoder.decodeIndexed(69, ""));
        // Reached for any text that neither pattern accepts, so the caller gets null rather than a
        // default.
        return null;
    }

    public final Boolean getBooleanFromPrefs(SharedPreferences sharedPreferences) {
        try {
            // A key that is absent yields false through the getBoolean default, not null.
            return Boolean.valueOf(sharedPreferences.getBoolean(this.fallbackName, false));
        } catch (ClassCastException e) {
            int seed = StringDecoder.opaqueFactor();
            StringDecoder.decodePaired(118, 4, (seed * 3) % seed == 0 ? "" : StringDecoder.decodePaired(48, 36, ""));
            seed = StringDecoder.opaqueFactor();
            String prefix = StringDecoder.decodePaired(71, 2, (seed * 5) % seed == 0 ? "" : StringDecoder.decodeOffset("", 62, 36));
            String key = String.valueOf(this.fallbackName);
            if (key.length() != 0) {
                prefix.concat(key);
            } else {
                new String(prefix);
            }
            return null;
        }
    }
}
