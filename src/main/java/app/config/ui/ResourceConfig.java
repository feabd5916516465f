/*
 * Builds an edge-anchored layout configuration from a JSON string: the constructor parses it once
 * and fills the public fields, which keep their NONE, null or empty defaults when the string does
 * not parse. A mode name picks both the edge in state and the orientation in mode. That
 * orientation then drives the steps after it: the per-orientation fallbacks in resolveSource and
 * resolveAltSource, the mode handed to each SwipeItem, and the SECONDARY flag used by getWidth and
 * getHeight. Width and height strings are each split into a size unit, read by parseSizeUnit, and
 * a raw value.
 */
package app.config.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.activation.ArchiveTools;
import app.logging2.LogDispatcher;
import app.sdk.log.LogTag;
import unnamed.StringDecoder;

public class ResourceConfig {
    /**
     * Kept for getWidth and getHeight, and passed to every SwipeItem the constructor builds.
     */
    public final Context context;
    /**
     * Orientation and edge are always written together, by the edgeIndex switch or the Throwable
     * handler. So PRIMARY pairs only with PRIMARY_START or PRIMARY_END, SECONDARY only with the
     * secondary edges, and NONE with NONE.
     */
    public Orientation mode = Orientation.NONE;
    public Edge state = Edge.NONE;
    /**
     * Set by the constructor only when the JSON parses, either from the config or through
     * resolveSource; getHeight reads it.
     */
    public String source = null;
    /**
     * Follows the same rules as source, but through resolveAltSource; getWidth reads this field,
     * not source.
     */
    public String altSource  = null;
    /**
     * Unit and raw value are split from one config string; the value stays null when that string
     * has no second component.
     */
    public SizeUnit widthType = SizeUnit.NONE;
    public String widthValue  = null;
    /**
     * Filled the same way as the width pair, from its own config key.
     */
    public SizeUnit heightType = SizeUnit.NONE;
    public String heightValue  = null;
    /**
     * One SwipeItem per element read from the config array, in array order; stays empty when the
     * array key is missing.
     */
    public List<SwipeItem> items = new ArrayList<>();

    /**
     * configString must be JSON text; a parse failure is logged and leaves every field at its
     * default.
     */
    public ResourceConfig(final String configString, Context context) {
        this.context = context;
        JSONObject config = null;

        // Parse configString to JSON
        try {
            config = new JSONObject(configString);
        } catch (JSONException e) {
            LogDispatcher.instance.d(e, LogTag.DEFAULT);
            int seed_22 = StringDecoder.seedForOffset();
            StringDecoder.decodeOffset((seed_22 * 4) % seed_22 != 0 ? StringDecoder.decodeRange("", 51, 56) : "", 5);
            int seed_23 = StringDecoder.seedForOffset();
            StringDecoder.decodeOffset((seed_23 * 4) % seed_23 != 0 ? StringDecoder.decodeSpan("", 13, 24) : "", 4);
        }

        if (config != null) {
            // Get mode
            String modeName;
            // A missing mode key is logged and treated as a null name, which the fallback below
            // maps to the primary start edge.
            try {
                try {
                    int seed_0 = StringDecoder.seedForOffset();
                    String str_0 = StringDecoder.decodeOffset((seed_0 * 2) % seed_0 == 0 ? "" : StringDecoder.decodeIndex(100, 109, ""), 5);
                    modeName = config.getString(str_0);
                } catch (JSONException e) {
                    LogDispatcher.instance.d(e, LogTag.DEFAULT);
                    int seed_20 = StringDecoder.seedForOffset();
                    StringDecoder.decodeOffset((seed_20 * 5) % seed_20 == 0 ? "" : StringDecoder.decodeShift(44, 105, ""), 6);
                    int seed_21 = StringDecoder.seedForOffset();
                    StringDecoder.decodeOffset((seed_21 * 4) % seed_21 != 0 ? StringDecoder.decodeKey(29, "") : "", 2);
                    modeName = null;
                }
            } catch (Throwable t) {
                // Any other failure leaves the primary start edge selected before propagating
                this.state = Edge.PRIMARY_START;
                this.mode  = Orientation.PRIMARY;
                throw t;
            }

            // The name is matched in two steps: its hashCode picks a candidate case and equals
            // confirms it, so a different name sharing that hash still gets -1. Indices 0 to 3
            // feed the switch below, and any unmatched name gives -1.
            int edgeIndex;
            if (modeName != null && !modeName.isEmpty()) {
                switch (modeName.hashCode()) {
                    case -1383228885: {
                        int seed_1 = StringDecoder.seedForOffset();
                        String str_1 = StringDecoder.decodeOffset((seed_1 * 3) % seed_1 == 0 ? "" : StringDecoder.decodeShift(112, 16, ""), 3);
                        edgeIndex = modeName.equals(str_1) ? 1 : -1;
                        break;
                    }
                    case 115029: {
                        int seed_2 = StringDecoder.seedForOffset();
                        String str_2 = StringDecoder.decodeOffset((seed_2 * 5) % seed_2 == 0 ? "" : StringDecoder.decodeIndex(42, 39, ""), 4);
                        edgeIndex = modeName.equals(str_2) ? 0 : -1;
                        break;
                    }
                    case 3317767: {
                        int seed_3 = StringDecoder.seedForOffset();
                        String str_3 = StringDecoder.decodeOffset((seed_3 * 2) % seed_3 != 0 ? StringDecoder.decodeSlice("", 95, 125) : "", 3);
                        edgeIndex = modeName.equals(str_3) ? 2 : -1;
                        break;
                    }
                    case 108511772: {
                        int seed_4 = StringDecoder.seedForOffset();
                        String str_4 = StringDecoder.decodeOffset((seed_4 * 4) % seed_4 == 0 ? "" : StringDecoder.decodeSkip("", 29), 3);
                        edgeIndex = modeName.equals(str_4) ? 3 : -1;
                        break;
                    }
                    default:
                        edgeIndex = -1;
                        break;
                }
            } else {
                // A missing or empty value falls back to the primary start edge
                edgeIndex = 0;
            }

            // Maps the index to an edge and its orientation; -1 leaves both NONE, which makes the
            // source fallbacks below produce empty strings. This must run before the source,
            // alternate source and item steps, because all of them read mode.
            switch (edgeIndex) {
                case 0:
                    this.state = Edge.PRIMARY_START;
                    this.mode  = Orientation.PRIMARY;
                    break;
                case 1:
                    this.state = Edge.PRIMARY_END;
                    this.mode  = Orientation.PRIMARY;
                    break;
                case 2:
                    this.state = Edge.SECONDARY_START;
                    this.mode  = Orientation.SECONDARY;
                    break;
                case 3:
                    this.state = Edge.SECONDARY_END;
                    this.mode  = Orientation.SECONDARY;
                    break;
                default:
                    this.state = Edge.NONE;
                    this.mode  = Orientation.NONE;
                    break;
            }

            // Get source
            try {
                int seed_5 = StringDecoder.seedForKey();
                String str_5 = StringDecoder.decodeKey(4, (seed_5 * 5) % seed_5 == 0 ? "" : StringDecoder.decodeIndex(125, 37, ""));
                String sourceString = config.getString(str_5);
                // An empty value is treated like a missing key: both fall back to the
                // orientation's default through resolveSource.
                if (!sourceString.isEmpty()) {
                    this.source = sourceString;
                } else {
                    this.resolveSource();
                }
            } catch (JSONException e) {
                LogDispatcher.instance.d(e, LogTag.DEFAULT);
                this.resolveSource();
            }

            // Get alternate source
            try {
                int seed_6 = StringDecoder.seedForRange();
                String str_6 = StringDecoder.decodeRange((seed_6 * 3) % seed_6 == 0 ? "" : StringDecoder.decodeSkip("", 18), 92, 6);
                String altSourceString = config.getString(str_6);
                // Empty or missing falls back through resolveAltSource, whether or not source was
                // found.
                if (!altSourceString.isEmpty()) {
                    this.altSource = altSourceString;
                } else {
                    this.resolveAltSource();
                }
            } catch (JSONException e) {
                LogDispatcher.instance.d(e, LogTag.DEFAULT);
                this.resolveAltSource();
            }

            // A missing or non-array key is logged and leaves items empty; elements are read in
            // order, and each gets the mode already chosen above.
            try {
                int seed_7 = StringDecoder.seedForMask();
                String str_7 = StringDecoder.decodeMask(5, (seed_7 * 5) % seed_7 != 0 ? StringDecoder.decodeSlice("", 52, 55) : "");
                JSONArray swipeItemsArray = config.getJSONArray(str_7);
                for (int i = 0; i < swipeItemsArray.length(); i += 1) {
                    JSONObject  swipeItemConfig = null;
                    try {
                        swipeItemConfig = (JSONObject) swipeItemsArray.get(i);
                    } catch (JSONException e) {
                        LogDispatcher.instance.d(e, LogTag.DEFAULT);
                        int seed_8 = StringDecoder.seedForMask();
                        StringDecoder.decodeMask(5, (seed_8 * 3) % seed_8 == 0 ? "" : StringDecoder.decodeSpan("", 32, 99));
                        int seed_9 = StringDecoder.seedForMask();
                        StringDecoder.decodeMask(5, (seed_9 * 4) % seed_9 == 0 ? "" : StringDecoder.decodeBlock(55, 58, ""));
                    }
                    // An element whose read failed is skipped, so items can be shorter than the
                    // array.
                    if (swipeItemConfig != null) {
                        SwipeItem swipeItem = new SwipeItem(swipeItemConfig, mode, context);
                        this.items.add(swipeItem);
                    }
                }
            } catch (JSONException e) {
                LogDispatcher.instance.d(e, LogTag.DEFAULT);
                int seed_10 = StringDecoder.seedForMask();
                StringDecoder.decodeMask(2, (seed_10 * 3) % seed_10 == 0 ? "" : StringDecoder.decodeKey(20, ""));
                int seed_11 = StringDecoder.seedForMask();
                StringDecoder.decodeMask(1, (seed_11 * 4) % seed_11 == 0 ? "" : StringDecoder.decodeKey(97, ""));
            }

            // Get width
            try {
                int seed_12 = StringDecoder.seedForShift();
                String str_12 = StringDecoder.decodeShift(74, 2, seed_12 * 4 % seed_12 == 0 ? "" : StringDecoder.decodeRange("", 26, 102));
                String widthString = config.getString(str_12);
                // Example: a unit key, the separator and a value yield two components, setting
                // widthType from the key and widthValue to the value. With no separator only
                // widthType is set, and an unknown or empty unit key yields NONE. split treats the
                // separator as a regular expression and drops trailing empty parts, so a string
                // ending in the separator also sets only the type.
                if (!widthString.isEmpty()) {
                    int seed_13 = StringDecoder.seedForShift();
                    String str_13 = StringDecoder.decodeShift(47, 1, seed_13 * 2 % seed_13 == 0 ? "" : StringDecoder.decodeRange("", 35, 100));
                    String[] components = widthString.split(str_13);
                    if (components.length >= 1) this.widthType  = this.parseSizeUnit(components[0], SizeUnit.NONE);
                    if (components.length >= 2) this.widthValue = components[1];
                }
            } catch (JSONException e) {
                LogDispatcher.instance.d(e, LogTag.DEFAULT);
                int seed_14 = StringDecoder.seedForShift();
                StringDecoder.decodeShift(102, 3, (seed_14 * 2) % seed_14 == 0 ? "" : StringDecoder.decodeSkip("", 8));
                int seed_15 = StringDecoder.seedForShift();
                StringDecoder.decodeShift(37, 6, (seed_15 * 2) % seed_15 == 0 ? "" : StringDecoder.decodeOffset("", 25));
            }

            // Get height
            try {
                int seed_16 = StringDecoder.seedForOffset();
                String str_16 = StringDecoder.decodeOffset((seed_16 * 2) % seed_16 == 0 ? "" : StringDecoder.decodeSlice("", 96, 75), 4);
                String heightString = config.getString(str_16);
                // Parsed exactly like width, into heightType and heightValue.
                if (!heightString.isEmpty()) {
                    int seed_17 = StringDecoder.seedForOffset();
                    String str_17 = StringDecoder.decodeOffset((seed_17 * 4) % seed_17 == 0 ? "" : StringDecoder.decodeSkip("", 107), 2);
                    String[] components = heightString.split(str_17);
                    if (components.length >= 1) this.heightType  = this.parseSizeUnit(components[0], SizeUnit.NONE);
                    if (components.length >= 2) this.heightValue = components[1];
                }
            } catch (JSONException e) {
                LogDispatcher.instance.d(e, LogTag.DEFAULT);
                int seed_18 = StringDecoder.seedForOffset();
                StringDecoder.decodeOffset((seed_18 * 3) % seed_18 == 0 ? "" : StringDecoder.decodeBlock(95, 2, ""), 5);
                int seed_19 = StringDecoder.seedForOffset();
                StringDecoder.decodeOffset((seed_19 * 5) % seed_19 == 0 ? "" : StringDecoder.decodeMask(73, ""), 3);
            }
        }
    }

    /**
     * Computed from altSource, not from widthType or widthValue, with the flag true only in
     * SECONDARY mode; the conversion itself is done by ArchiveTools.Activator.toInches.
     */
    public float getWidth() {
        return ArchiveTools.Activator.toInches(context, this.altSource, this.mode == Orientation.SECONDARY);
    }

    /**
     * Mirrors getWidth but uses source; both read the fields as they are at call time, so changing
     * mode afterwards changes the flag passed along.
     */
    public float getHeight() {
        return ArchiveTools.Activator.toInches(context, this.source, this.mode == Orientation.SECONDARY);
    }

    /**
     * Compares str case-sensitively against four unit keys in a fixed order and returns the first
     * match. Null, empty or unmatched input returns defaultValue, which the constructor always
     * passes as NONE.
     */
    public final SizeUnit parseSizeUnit(String str, SizeUnit defaultValue) {
        if (str != null && !str.isEmpty()) {
            int seed_0 = StringDecoder.seedForIndex();
            String str_0 = StringDecoder.decodeIndex(125, 1, seed_0 * 4 % seed_0 == 0 ? "" : StringDecoder.decodeSpan("", 24, 103));
            if (str.equals(str_0)) return SizeUnit.FIXED;
            int seed_1 = StringDecoder.seedForIndex();
            String str_1 = StringDecoder.decodeIndex(89, 2, seed_1 * 2 % seed_1 == 0 ? "" : StringDecoder.decodeBlock(116, 114, ""));
            if (str.equals(str_1)) return SizeUnit.RELATIVE;
            int seed_2 = StringDecoder.seedForIndex();
            String str_2 = StringDecoder.decodeIndex(2, 5, seed_2 * 5 % seed_2 == 0 ? "" : StringDecoder.decodeIndex(111, 116, ""));
            if (str.equals(str_2)) return SizeUnit.FILL;
            int seed_3 = StringDecoder.seedForIndex();
            String str_3 = StringDecoder.decodeIndex(123, 2, seed_3 * 2 % seed_3 == 0 ? "" : StringDecoder.decodeShift(107, 14, ""));
            if (str.equals(str_3)) return SizeUnit.WRAP;
        }
        return defaultValue;
    }

    /**
     * Picks a default source by the current mode, so mode must already be set. PRIMARY and
     * SECONDARY each get their own key, and any other mode gets the empty string.
     */
    public final void resolveSource() {
        switch (this.mode) {
            case PRIMARY:
                int seed_0 = StringDecoder.seedForShift();
                String str_0 = StringDecoder.decodeShift(32, 1, (seed_0 * 3) % seed_0 == 0 ? "" : StringDecoder.decodeSpan("", 86, 51));
                this.source = str_0;
                break;
            case SECONDARY:
                int seed_1 = StringDecoder.seedForShift();
                String str_1 = StringDecoder.decodeShift(118, 5, (seed_1 * 4) % seed_1 == 0 ? "" : StringDecoder.decodeOffset("", 44));
                this.source = str_1;
                break;
            default:
                this.source = "";
                break;
        }
    }

    /**
     * Uses the same scheme as resolveSource for altSource, with separate per-orientation defaults,
     * so width and height fall back independently.
     */
    public final void resolveAltSource() {
        switch (this.mode) {
            case PRIMARY:
                int seed_0 = StringDecoder.seedForSlice();
                String str_0 = StringDecoder.decodeSlice((seed_0 * 4) % seed_0 == 0 ? "" : StringDecoder.decodeRange("", 60, 4), 3, 99);
                this.altSource = str_0;
                break;
            case SECONDARY:
                int seed_1 = StringDecoder.seedForSlice();
                String str_1 = StringDecoder.decodeSlice((seed_1 * 5) % seed_1 == 0 ? "" : StringDecoder.decodeSkip("", 90), 4, 56);
                this.altSource = str_1;
                break;
            default:
                this.altSource = "";
                break;
        }
    }
}
