/*
 * Finds one named entry in a JSON array stored as configuration text and copies that entry's
 * fields onto a visual component as attributes. applyAttributes calls getEntryByName, which reads
 * the text from Tracker and parses it into a JSONArray. The parsed array is kept in static fields,
 * so later calls reuse it while the text is unchanged. Both methods log a JSONException through
 * LogDispatcher. getEntryByName then returns null, and applyAttributes leaves the component partly
 * filled.
 */
package app.config;

import java.util.Iterator;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.logging2.LogDispatcher;
import app.config.lookup.Tracker;
import app.sdk.log.LogTag;
import unnamed.StringDecoder;

public class ConfigLoader {

    public static ConfigLoader instance;
    /**
     * Holds the last parsed array and the text it came from. Both fields are shared by all
     * instances and are replaced together when the text changes.
     */
    public static JSONArray cachedArray;
    public static String cachedSource;

    /**
     * Returns a JSONObject taken from the first entry that has a string field equal to str,
     * ignoring case, and a field that holds a JSONObject. A null or empty str, no matching entry,
     * or a JSON error all give null.
     */
    public JSONObject getEntryByName(String str) {
        if (str != null && !str.isEmpty()) {
            try {
                String source = Tracker.getInstance().getValue(157);
                JSONArray jSONArray;
                // Reparse only when the stored configuration text changed
                if (source.equalsIgnoreCase(cachedSource) && cachedSource != null) {
                    // Because the comparison ignores case, text that differs only in letter case
                    // reuses the old array instead of being parsed again.
                    jSONArray = cachedArray;
                } else {
                    jSONArray = cachedArray = new JSONArray(source);
                    cachedSource = source;
                }
                if (jSONArray != null) {
                    // Entries are checked in order and the first full match returns at once, so a
                    // later entry with the same name is never reached.
                    for (int i = 0; i < jSONArray.length(); i++) {
                        JSONObject entry = (JSONObject) jSONArray.get(i);
                        int seed = StringDecoder.shiftedSeed();
                        if (entry.has(StringDecoder.decodeShifted(seed * 4 % seed == 0 ? ""
                                : StringDecoder.decodeOffset(83, 61, ""), 6, 42))) {
                            seed = StringDecoder.shiftedSeed();
                            if (entry.getString(StringDecoder.decodeShifted(seed * 3 % seed == 0 ? ""
                                    : StringDecoder.decodeReversed("", 71), 4, 1))
                                    .equalsIgnoreCase(str)) {
                                seed = StringDecoder.shiftedSeed();
                                if (entry.has(StringDecoder.decodeShifted(seed * 4 % seed == 0 ? ""
                                        : StringDecoder.decodeKeyed(16, ""), 5, 32))) {
                                    seed = StringDecoder.shiftedSeed();
                                    if (entry.get(StringDecoder.decodeShifted(seed * 5 % seed == 0 ? ""
                                            : StringDecoder.decodeIndexed(84, ""), 4, 84)) instanceof JSONObject) {
                                        seed = StringDecoder.shiftedSeed();
                                        JSONObject nested = (JSONObject) entry.get(StringDecoder.decodeShifted(seed * 4 % seed != 0
                                                ? StringDecoder.decodeShifted("", 18, 31)
                                                : "", 3, 76));
                                        seed = StringDecoder.shiftedSeed();
                                        return (JSONObject) entry.get(StringDecoder.decodeShifted(seed * 4 % seed == 0 ? ""
                                                : StringDecoder.decodeWithKeys(23, 78, ""), 3, 75));
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                // Any parse or lookup error ends the search over all entries, and the method falls
                // through to return null.
                LogDispatcher.instance.logException(e, LogTag.parseFailure);
                int seed = StringDecoder.shiftedSeed();
                StringDecoder.decodeShifted(seed * 4 % seed != 0 ? StringDecoder.decodeWithPair(23, 104, "")
                        : "", 3, 4);
                seed = StringDecoder.shiftedSeed();
                StringDecoder.decodeShifted(seed * 5 % seed != 0 ? StringDecoder.decodeRotated("", 15, 97)
                        : "", 1, 84);
            }
        }
        return null;
    }

    /**
     * Copies each key of the matched entry onto the component with the key upper-cased. For
     * example, an entry {"size":"12"} sets attribute SIZE to "12". A name with no match leaves the
     * component untouched.
     */
    public void applyAttributes(ConfigurationVisualComponent configurationVisualComponent, String str) {
        try {
            JSONObject entryByName = getEntryByName(str);
            if (entryByName != null) {
                Iterator keys = entryByName.keys();
                while (keys.hasNext()) {
                    String str2 = (String) keys.next();
                    configurationVisualComponent.putAttribute(str2.toUpperCase(), entryByName.getString(str2));
                }
            }
        } catch (JSONException e) {
            // Keys copied before a failing getString stay on the component, and the remaining keys
            // are skipped.
            LogDispatcher.instance.logException(e, LogTag.parseFailure);
            int seed = StringDecoder.offsetSeed();
            StringDecoder.decodeOffset(51, 1, seed * 3 % seed != 0 ? StringDecoder.decodeKeyed(87, "") : "");
            seed = StringDecoder.offsetSeed();
            StringDecoder.decodeOffset(55, 2, seed * 5 % seed != 0 ? StringDecoder.decodeReversed("", 103) : "");
        }
    }
}
