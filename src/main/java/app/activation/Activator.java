package app.activation;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Static helpers for the values that the configuration and the caches hand around as text. ArchiveTools.Activator
 * is this class under its other name.
 */
public class Activator {

    private static final Pattern DIMENSION = Pattern.compile("\\s*(-?[0-9]*\\.?[0-9]+)\\s*(px|dp|dip|sp|pt|in|mm|%)?\\s*");

    /** A date written as yyyy-MM-dd (such as a cache entry's expiration date), or null when it is not one. */
    public static Date parseDate(String text) {
        if (text == null) {
            return null;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** The number written in text, or Float.MIN_VALUE when text is not one. */
    public static float toFloat(String text) {
        try {
            return Float.parseFloat(text.trim());
        } catch (RuntimeException e) {
            return Float.MIN_VALUE;
        }
    }

    /** The whole number written in text, or Integer.MIN_VALUE when text is not one. */
    public static int lengthOf(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return Integer.MIN_VALUE;
        }
    }

    /** The colour written as #RRGGBB or #AARRGGBB (or a colour name), or null when text is not one. */
    public static Integer parseColor(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            return Color.parseColor(text.trim());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }

    /** The text with zeros before it up to the given length. */
    public static String padWithZeros(String text, int length) {
        StringBuilder builder = new StringBuilder(text);
        while (builder.length() < length) {
            builder.insert(0, '0');
        }
        return builder.toString();
    }

    /**
     * A configured size in pixels: a number with a unit (px, dp or dip, sp, pt, in, mm; a plain number is dp) or
     * a percentage of the display's width (horizontal) or height. -1 for no size, Float.MIN_VALUE for text that
     * is not a size.
     */
    public static float toInches(Context context, String text, boolean horizontal) {
        if (text == null || text.isEmpty()) {
            return -1f;
        }
        Matcher matcher = DIMENSION.matcher(text);
        if (!matcher.matches()) {
            return Float.MIN_VALUE;
        }
        float value = Float.parseFloat(matcher.group(1));
        String unit = matcher.group(2) == null ? "dp" : matcher.group(2);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        switch (unit) {
            case "%":
                return value * (horizontal ? metrics.widthPixels : metrics.heightPixels) / 100f;
            case "px":
                return value;
            case "sp":
                return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, metrics);
            case "pt":
                return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, value, metrics);
            case "in":
                return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_IN, value, metrics);
            case "mm":
                return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, value, metrics);
            default:
                return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, metrics);
        }
    }
}
