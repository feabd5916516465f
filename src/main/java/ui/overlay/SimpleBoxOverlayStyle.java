/*
 * Resolves the overlay's torch-on, torch-off and exit drawables from a theme style, falling back
 * to a default style, for OverlayController to put on its torch and back buttons.
 */
package ui.overlay;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.resources.R;
import ui.overlay.recognizer.ThemeAttributes;

public class SimpleBoxOverlayStyle extends ThemeAttributes {

    public final Drawable torchOnDrawable;

    public final Drawable torchOffDrawable;

    public final Drawable exitScanDrawable;

    public SimpleBoxOverlayStyle(Context context,
                                 int defStyleRes) {
        // The caller's style and the default style both go to the base before any drawable lookup
        // below.
        super(context, defStyleRes, R.style.MB_default_simple_box_overlay_style);

        torchOnDrawable = getDrawableAttr(R.styleable.BlinkIdSimpleBoxOverlay_mb_torchOnDrawable);
        torchOffDrawable = getDrawableAttr(R.styleable.BlinkIdSimpleBoxOverlay_mb_torchOffDrawable);
        exitScanDrawable = getDrawableAttr(R.styleable.BlinkIdSimpleBoxOverlay_mb_exitScanDrawable);
    }

    /**
     * Names the attribute array that the three BlinkIdSimpleBoxOverlay indices used in the
     * constructor belong to.
     */
    @Override
    public final int[] getStyleableIds() {
        return R.styleable.BlinkIdSimpleBoxOverlay;
    }
}
