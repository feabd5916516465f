/*
 * Persists a Bundle of string, long and double values in shared preferences as one JSON array
 * string, and keeps the decoded Bundle in memory. For each entry, the writer stores the entry's
 * key, its value as text and a type tag in one JSON object. getBundle decodes the stored text on
 * the first call only and then returns the cached instance. setBundle encodes the Bundle, writes
 * it with apply and replaces the cache directly. Both methods use the AppPrefs passed in and the
 * single key fixed at construction.
 */
package app.analytics.internal;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class BundlePreferenceCache {
    public final AppPrefs storage;
    public final String key;
    /**
     * Shared empty Bundle returned whenever nothing usable is stored; the same instance is handed
     * out on each such fallback.
     */
    public final Bundle defaultValue;
    /**
     * Null until the first getBundle or setBundle call; after that it is never reset to null, so
     * an instance reads the stored text at most once.
     */
    public Bundle cache;

    public BundlePreferenceCache(AppPrefs prefs) {
        this.storage = prefs;
        int seed = StringDecoder.indexSeed();
        String storageKey = StringDecoder.decodeIndexed(seed * 2 % seed == 0 ? "" : StringDecoder.decodeRotation("", 107), 5);
        // The decoded key must be non-empty, otherwise checkNotEmpty throws and no instance is
        // created.
        Preconditions.checkNotEmpty(storageKey);
        this.key = storageKey;
        this.defaultValue = new Bundle();
    }

    /**
     * Returns the cached Bundle; only the first call touches shared preferences.
     */
    public final Bundle getBundle() {
        if (this.cache == null) {
            String string = this.storage.getPreferences().getString(this.key, null);
            // With no stored string, cache stays null here and the fallback below supplies the
            // empty default.
            if (string != null) {
                try {
                    Bundle bundle = new Bundle();
                    JSONArray jSONArray = new JSONArray(string);
                    for (int index = 0; index < jSONArray.length(); index++) {
                        JSONObject jSONObject = jSONArray.getJSONObject(index);
                        String string2 = jSONObject.getString("");
                        String string3 = jSONObject.getString("");
                        // Map the stored type tag to 0 (string), 1 (double), 2 (long) or -1 (unknown).
                        int typeIndex;
                        // The hash is checked before equals, as in a string switch; a string whose
                        // hash matches but whose text differs still gets -1.
                        int hashCode = string3.hashCode();
                        if (hashCode == 100) {
                            typeIndex = string3.equals("") ? 1 : -1;
                        } else if (hashCode == 108) {
                            typeIndex = string3.equals("") ? 2 : -1;
                        } else if (hashCode == 115 && string3.equals("")) {
                            typeIndex = 0;
                        } else {
                            typeIndex = -1;
                        }
                        // A bad entry, such as one with a missing field or an unparsable number,
                        // is logged and skipped; the remaining entries are still read.
                        try {
                            switch (typeIndex) {
                                case 0:
                                    bundle.putString(string2, jSONObject.getString(""));
                                    break;
                                case 1:
                                    // For example, stored text "2.5" with the double tag becomes
                                    // putDouble(key, 2.5), while "abc" throws
                                    // NumberFormatException and is caught below.
                                    bundle.putDouble(string2, Double.parseDouble(jSONObject.getString("")));
                                    break;
                                case 2:
                                    bundle.putLong(string2, Long.parseLong(jSONObject.getString("")));
                                    break;
                                // An unknown type tag is logged as a warning together with the
                                // tag, and that entry is dropped.
                                default:
                                    ComponentLogger componentLogger = this.storage.app.getLogger().errorLogger;
                                    int seed = StringDecoder.offsetSeed();
                                    componentLogger.logWarning(StringDecoder.decodeOffset(99, 3, seed * 4 % seed != 0 ? StringDecoder.decodeOffset(82, 83, "") : ""), string3);
                                    break;
                            }
                        } catch (JSONException | NumberFormatException e) {
                            ComponentLogger componentLogger = this.storage.app.getLogger().errorLogger;
                            int seed = StringDecoder.offsetSeed();
                            componentLogger.logInfo(StringDecoder.decodeOffset(56, 3, seed * 4 % seed != 0 ? StringDecoder.decodeRotation("", 64) : ""));
                        }
                    }
                    // Reached only when the top-level array parsed; a malformed array string skips
                    // this assignment and falls through to the default.
                    this.cache = bundle;
                } catch (JSONException e2) {
                    ComponentLogger componentLogger2 = this.storage.app.getLogger().errorLogger;
                    int seed = StringDecoder.offsetSeed();
                    componentLogger2.logInfo(StringDecoder.decodeOffset(67, 3, seed * 5 % seed == 0 ? "" : StringDecoder.decodeOffset(67, 120, "")));
                }
            }
            // Covers both a missing preference and an array that failed to parse.
            if (this.cache == null) {
                this.cache = this.defaultValue;
            }
        }
        return this.cache;
    }

    /**
     * A null argument is treated as an empty Bundle, and an empty Bundle removes the key instead
     * of writing an empty array.
     */
    public final void setBundle(Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        SharedPreferences.Editor edit = this.storage.getPreferences().edit();
        if (bundle.size() == 0) {
            edit.remove(this.key);
        } else {
            String str2 = this.key;
            JSONArray jSONArray = new JSONArray();
            for (String str3 : bundle.keySet()) {
                Object obj = bundle.get(str3);
                // Null values are skipped without logging; only String, Long and Double values are
                // written.
                if (obj != null) {
                    try {
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("", str3);
                        // Values are stored as text, so a Long 42 becomes "42"; getBundle parses
                        // it back according to the type tag.
                        jSONObject.put("", String.valueOf(obj));
                        String type;
                        if (obj instanceof String) {
                            type = "";
                        } else if (obj instanceof Long) {
                            type = "";
                        } else if (obj instanceof Double) {
                            type = "";
                        } else {
                            // Values of any other type are logged with their class and left out of
                            // the array.
                            ComponentLogger errorLogger = this.storage.app.getLogger().errorLogger;
                            int seed = StringDecoder.maskSeed();
                            errorLogger.logWarning(StringDecoder.decodeMask(1, seed * 2 % seed == 0 ? "" : StringDecoder.decodeXor("", 103, 73)), obj.getClass());
                            continue;
                        }
                        jSONObject.put("", type);
                        jSONArray.put(jSONObject);
                    } catch (JSONException e) {
                        ComponentLogger errorLogger2 = this.storage.app.getLogger().errorLogger;
                        int seed = StringDecoder.maskSeed();
                        errorLogger2.logWarning(StringDecoder.decodeMask(2, seed * 5 % seed != 0 ? StringDecoder.decodeSubstitution(67, "") : ""), e);
                    }
                }
            }
            edit.putString(str2, jSONArray.toString());
        }
        // apply writes asynchronously; the cache is updated right after, so getBundle returns the
        // new value at once.
        edit.apply();
        // The cache holds the caller's Bundle object as given, including any entries that were
        // skipped when writing.
        this.cache = bundle;
    }
}
