/*
 * Reads theme attributes from a primary style and falls back to a second style when the primary
 * gives a null drawable, a resource id of 0 or a color of 0. Both TypedArrays are obtained in the
 * constructor by calling getStyleableIds. Java runs that call before any subclass field
 * initializers, so a subclass must return its ids without relying on its own fields. The attr
 * arguments are indexes into the returned styleable array.
 */
package ui.overlay.recognizer;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

public abstract class ThemeAttributes {

    public TypedArray attrs;

    public TypedArray fallbackAttrs;

    public abstract int[] getStyleableIds();

    @SuppressWarnings("SameParameterValue")
    public ThemeAttributes(@NonNull final Context context, @StyleRes int styleId,
                    @StyleRes int fallbackStyleId) {
        attrs = context.obtainStyledAttributes(styleId,
                getStyleableIds());
        fallbackAttrs = context.obtainStyledAttributes(fallbackStyleId,
                getStyleableIds());
    }

    public final Drawable getDrawableAttr(final int attr) {
        Drawable drawable = attrs.getDrawable(attr);
        if (drawable != null) {
            return drawable;
        } else {
            return fallbackAttrs.getDrawable(attr);
        }
    }

    public final int getResourceIdAttr(final int attr) {
        int id = attrs.getResourceId(attr, 0);
        if (id == 0) {
            id = fallbackAttrs.getResourceId(attr, 0);
        }
        return id;
    }

    @ColorInt
    public final int getColorAttr(final int attr) {
        // A primary color that is fully transparent black equals 0 and so also falls through to
        // the fallback style.
        @ColorInt int color = attrs.getColor(attr, 0);
        if (color != 0) {
            return color;
        } else {
            return fallbackAttrs.getColor(attr, 0);
        }
    }
}
