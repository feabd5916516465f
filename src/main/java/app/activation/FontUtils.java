package app.activation;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.widget.TextView;

/** The configured fonts of a text: family, style (italic), weight (bold) and text attributes (underline). */
public final class FontUtils {
    private FontUtils() {
    }

    public static boolean isBold(String weight) {
        if (weight == null) {
            return false;
        }
        try {
            return Integer.parseInt(weight.trim()) >= 600;
        } catch (NumberFormatException e) {
            return weight.trim().equalsIgnoreCase("bold");
        }
    }

    public static boolean isItalic(String style) {
        return style != null && style.trim().equalsIgnoreCase("italic");
    }

    public static boolean isUnderline(String attribute) {
        return attribute != null && attribute.trim().equalsIgnoreCase("underline");
    }

    /** The typeface of the family (the default one where the device has no such family) in the weight and style. */
    public static Typeface createTypeface(String family, String weight, String style) {
        int flags = (isBold(weight) ? Typeface.BOLD : 0) | (isItalic(style) ? Typeface.ITALIC : 0);
        return Typeface.create(family == null || family.isEmpty() ? null : family, flags);
    }

    public static void applyFont(TextView view, String family, String style, String weight) {
        view.setTypeface(createTypeface(family, weight, style));
    }

    public static void applyTextAttribute(TextView view, String attribute) {
        int flags = view.getPaintFlags();
        view.setPaintFlags(isUnderline(attribute) ? flags | Paint.UNDERLINE_TEXT_FLAG : flags & ~Paint.UNDERLINE_TEXT_FLAG);
    }

    /** Whether the weight asks for bold, which the paint then draws (fake bold) where the face has none. */
    public static boolean needsFakeBold(String weight) {
        return isBold(weight);
    }

    /** Whether the style asks for italic, which the paint then draws as a skew where the face has none. */
    public static boolean needsSkew(String style) {
        return isItalic(style);
    }

    /** Whether the family is a named one, made as a single face (createTypeface) without its bold and italic forms. */
    public static boolean isBoldFamily(String family) {
        return family != null && !family.isEmpty();
    }
}
