/*
 * Collects border attributes in a string-keyed map and turns them into a BorderSpec. Callers fill
 * the map through putAttribute or put, then call buildBorder. It runs four readers in a fixed
 * order: readBorderBasics sets the shared color, strokeWidth and strokeRadius fields, and the
 * side-color, side-width and corner readers use those fields as fallbacks for keys that are
 * absent. Every key is produced by a StringDecoder call rather than written as a literal. The same
 * BorderSpec instance is filled and returned on each build, so repeated builds overwrite it.
 */
package app.border;

import android.graphics.Color;

import java.util.HashMap;
import java.util.Map;

import unnamed.StringDecoder;

public class BorderParser {
    /**
     * Values are read back with casts to Integer or Float, so a value of another type under a key
     * that a reader uses makes that reader throw ClassCastException.
     */
    public final Map<String, Object> attributes = new HashMap<>();
    /**
     * Owned by this parser and returned by buildBorder itself, so a caller holding it sees later
     * builds change it.
     */
    public final BorderSpec border = new BorderSpec();

    /**
     * Shared defaults written by readBorderBasics and read by readSideWidths and readCorners as
     * per-side and per-corner fallbacks.
     */
    public float strokeRadius;
    public float strokeWidth;
    /**
     * Fallback color for every side in readSideColors.
     */
    public int color;

    /**
     * The order matters: the three later readers take their fallbacks from color, strokeWidth and
     * strokeRadius, which only readBorderBasics sets; run earlier, they would see the previous
     * build's values or zero.
     */
    public BorderSpec buildBorder() {
        readBorderBasics();
        readSideColors();
        readSideWidths();
        readCorners();
        return border;
    }

    // True as soon as any of the listed keys has a value.
    public final boolean hasBorderKeys() {
        // Each check fetches a fresh guard from StringDecoder and uses it to choose the argument
        // passed to decode; the map lookup uses whatever key decode returns.
        int guard = StringDecoder.checkValue();
        if (attributes.get(StringDecoder.decode(6, 4, guard * 5 % guard == 0 ? "" : StringDecoder.extractRange("", 109, 7))) != null) {
            return true;
        }
        guard = StringDecoder.checkValue();
        if (attributes.get(StringDecoder.decode(115, 5, guard * 4 % guard == 0 ? "" : StringDecoder.extractRange("", 64, 67))) != null) {
            return true;
        }
        guard = StringDecoder.checkValue();
        if (attributes.get(StringDecoder.decode(55, 3, guard * 3 % guard == 0 ? "" : StringDecoder.extractRange("", 7, 89))) != null) {
            return true;
        }
        guard = StringDecoder.checkValue();
        if (attributes.get(StringDecoder.decode(75, 3, guard * 5 % guard != 0 ? StringDecoder.shift(41, "") : "")) != null) {
            return true;
        }
        guard = StringDecoder.checkValue();
        if (attributes.get(StringDecoder.decode(89, 3, guard * 5 % guard == 0 ? "" : StringDecoder.extract("", 68, 70))) != null) {
            return true;
        }
        guard = StringDecoder.checkValue();
        if (attributes.get(StringDecoder.decode(2, 3, guard * 2 % guard == 0 ? "" : StringDecoder.shift(18, ""))) != null) {
            return true;
        }
        guard = StringDecoder.checkValue();
        if (attributes.get(StringDecoder.decode(14, 5, guard * 4 % guard == 0 ? "" : StringDecoder.scramble("", 96))) != null) {
            return true;
        }
        guard = StringDecoder.checkValue();
        if (attributes.get(StringDecoder.decode(22, 2, guard * 4 % guard != 0 ? StringDecoder.rotate(95, "") : "")) != null) {
            return true;
        }
        guard = StringDecoder.checkValue();
        if (attributes.get(StringDecoder.decode(119, 1, guard * 5 % guard == 0 ? "" : StringDecoder.shift(8, ""))) != null) {
            return true;
        }
        guard = StringDecoder.checkValue();
        if (attributes.get(StringDecoder.decode(70, 5, guard * 4 % guard != 0 ? StringDecoder.shift(36, "") : "")) != null) {
            return true;
        }
        guard = StringDecoder.checkValue();
        if (attributes.get(StringDecoder.decode(105, 6, guard * 3 % guard != 0 ? StringDecoder.scramble("", 51) : "")) != null) {
            return true;
        }
        guard = StringDecoder.checkValue();
        if (attributes.get(StringDecoder.decode(66, 4, guard * 5 % guard == 0 ? "" : StringDecoder.decodeRange(83, 123, ""))) != null) {
            return true;
        }
        guard = StringDecoder.checkValue();
        if (attributes.get(StringDecoder.decode(6, 3, guard * 2 % guard != 0 ? StringDecoder.extract("", 99, 103) : "")) != null) {
            return true;
        }
        guard = StringDecoder.checkValue();
        if (attributes.get(StringDecoder.decode(96, 3, guard * 2 % guard == 0 ? "" : StringDecoder.decode(3, 103, ""))) != null) {
            return true;
        }
        // Reached only when all fourteen lookups returned null, which also covers keys explicitly
        // mapped to null.
        return false;
    }

    /**
     * True only when the type attribute equals, ignoring case, the string decode returns and the
     * second attribute is a non-null Integer; a missing type gives false because
     * equalsIgnoreCase(null) returns false.
     */
    public final boolean hasTypedBorder() {
        int guard = StringDecoder.checkValue();
        String type = (String) attributes.get(StringDecoder.decode(116, 2, guard * 4 % guard == 0 ? "" : StringDecoder.decode(34, 14, "")));
        guard = StringDecoder.checkValue();
        Integer strokeRadius = (Integer) attributes.get(StringDecoder.decode(123, 3, guard * 3 % guard == 0 ? "" : StringDecoder.mask("", 53)));
        guard = StringDecoder.checkValue();
        return StringDecoder.decode(105, 4, guard * 5 % guard != 0 ? StringDecoder.mask("", 25) : "").equalsIgnoreCase(type) && (strokeRadius != null);
    }

    /**
     * Same shape as hasTypedBorder with different keys; the decoded string is the receiver, so a
     * missing type attribute yields false instead of a NullPointerException.
     */
    public final boolean hasOtherBorder() {
        int guard = StringDecoder.checkValue();
        String type = (String) attributes.get(StringDecoder.decode(1, 5, guard * 4 % guard == 0 ? "" : StringDecoder.shift(32, "")));
        guard = StringDecoder.checkValue();
        Integer strokeWidth = (Integer) attributes.get(StringDecoder.decode(101, 3, guard * 2 % guard == 0 ? "" : StringDecoder.decodeRange(98, 73, "")));
        guard = StringDecoder.checkValue();
        return StringDecoder.decode(97, 3, guard * 2 % guard == 0 ? "" : StringDecoder.shift(47, "")).equalsIgnoreCase(type) && (strokeWidth != null);
    }

    /**
     * An absent key and a key stored with a null value both yield fallback; a value that is not an
     * Integer throws ClassCastException from the cast.
     */
    public final int getInt(String key, int fallback) {
        Integer value = (Integer) attributes.get(key);
        return (value == null) ? fallback : value;
    }

    /**
     * An Integer stored under the key is not widened to float; the Float cast throws instead.
     */
    public final float getFloat(String key, float fallback) {
        Float value = (Float) attributes.get(key);
        return (value == null) ? fallback : value;
    }

    /**
     * Sets color, strokeWidth and strokeRadius; the default color comes from Color.parseColor on a
     * decoded string, which throws IllegalArgumentException if that string is not a color it
     * recognises.
     */
    public final void readBorderBasics() {
        int guard = StringDecoder.checkSeed();
        String colorKey = StringDecoder.extract(guard * 2 % guard == 0 ? "" : StringDecoder.extract("", 89, 30), 2, 25);
        guard = StringDecoder.checkSeed();
        int defaultColor = Color.parseColor(StringDecoder.extract(guard * 4 % guard != 0 ? StringDecoder.decodeSlice(51, 76, "") : "", 2, 32));
        color = getInt(colorKey, defaultColor);
        guard = StringDecoder.checkSeed();
        // Both stroke values default to 0 when their keys are absent.
        strokeWidth = getFloat(StringDecoder.extract(guard * 2 % guard == 0 ? "" : StringDecoder.rotate(123, ""), 5, 96), 0f);
        guard = StringDecoder.checkSeed();
        strokeRadius = getFloat(StringDecoder.extract(guard * 4 % guard != 0 ? StringDecoder.decodeRange(16, 2, "") : "", 5, 37), 0f);
        // Only when none of the hasBorderKeys keys is set does a typed border get its own
        // defaults, replacing the values read above; with those width and radius keys absent the
        // result is width 1 and radius 10.
        if (!hasBorderKeys() && hasTypedBorder()) {
            guard = StringDecoder.checkSeed();
            strokeWidth = getFloat(StringDecoder.extract(guard * 2 % guard == 0 ? "" : StringDecoder.extractRange("", 5, 17), 2, 112), 1f);
            guard = StringDecoder.checkSeed();
            strokeRadius = getFloat(StringDecoder.extract(guard * 2 % guard == 0 ? "" : StringDecoder.decodeRange(35, 116, ""), 4, 31), 10f);
        }
        // Runs after the typed branch, so when both hasTypedBorder and hasOtherBorder hold, this
        // width lookup wins while the typed branch's radius stays.
        if (!hasBorderKeys() && hasOtherBorder()) {
            guard = StringDecoder.checkSeed();
            strokeWidth = getFloat(StringDecoder.extract(guard * 3 % guard != 0 ? StringDecoder.rotate(88, "") : "", 4, 20), 1f);
        }
    }

    /**
     * Each side falls back to color, so with no per-side keys all four sides share one color.
     */
    public final void readSideColors() {
        int guard = StringDecoder.checkBase();
        border.leftColor = getInt(StringDecoder.decodeRange(125, 3, guard * 3 % guard != 0 ? StringDecoder.mask("", 57) : ""), color);
        guard = StringDecoder.checkBase();
        border.topColor = getInt(StringDecoder.decodeRange(118, 3, guard * 2 % guard == 0 ? "" : StringDecoder.mask("", 105)), color);
        guard = StringDecoder.checkBase();
        border.rightColor = getInt(StringDecoder.decodeRange(49, 4, guard * 4 % guard == 0 ? "" : StringDecoder.scramble("", 48)), color);
        guard = StringDecoder.checkBase();
        border.bottomColor = getInt(StringDecoder.decodeRange(122, 1, guard * 5 % guard != 0 ? StringDecoder.decodeSlice(19, 30, "") : ""), color);
    }

    /**
     * Per-side widths fall back to strokeWidth; for example, strokeWidth 1 with only one side's
     * key set to 3f gives that side 3 and the other three 1.
     */
    public final void readSideWidths() {
        int guard = StringDecoder.checkKey();
        border.leftWidth = getFloat(StringDecoder.rotate(6, guard * 3 % guard == 0 ? "" : StringDecoder.extractSlice("", 99, 66)), strokeWidth);
        guard = StringDecoder.checkKey();
        border.topWidth = getFloat(StringDecoder.rotate(4, guard * 3 % guard == 0 ? "" : StringDecoder.decodeSlice(87, 123, "")), strokeWidth);
        guard = StringDecoder.checkKey();
        border.rightWidth = getFloat(StringDecoder.rotate(4, guard * 4 % guard != 0 ? StringDecoder.scramble("", 87) : ""), strokeWidth);
        guard = StringDecoder.checkKey();
        border.bottomWidth = getFloat(StringDecoder.rotate(2, guard * 5 % guard == 0 ? "" : StringDecoder.scramble("", 25)), strokeWidth);
    }

    /**
     * Each corner falls back to strokeRadius, so a typed border with no corner keys gets 10 at all
     * four corners.
     */
    public final void readCorners() {
        int guard = StringDecoder.checkValue();
        border.topLeftRadius = getFloat(StringDecoder.decode(103, 2, guard * 5 % guard == 0 ? "" : StringDecoder.mask("", 103)), strokeRadius);
        guard = StringDecoder.checkValue();
        border.topRightRadius = getFloat(StringDecoder.decode(108, 5, guard * 4 % guard == 0 ? "" : StringDecoder.decodeSlice(24, 42, "")), strokeRadius);
        guard = StringDecoder.checkValue();
        border.bottomRightRadius = getFloat(StringDecoder.decode(79, 4, guard * 5 % guard != 0 ? StringDecoder.decode(94, 38, "") : ""), strokeRadius);
        guard = StringDecoder.checkValue();
        border.bottomLeftRadius = getFloat(StringDecoder.decode(93, 4, guard * 4 % guard == 0 ? "" : StringDecoder.decodeSlice(34, 109, "")), strokeRadius);
    }

    /**
     * Returns this so calls can be chained; a repeated name replaces the earlier value.
     */
    public BorderParser putAttribute(String name, Object value) {
        attributes.put(name, value);
        return this;
    }

    /** Sets one of the border's attributes. */
    public void put(String key, Object value) {
        attributes.put(key, value);
    }
}
