/*
 * Reads the seven drawables used by the scan box overlay from themed attributes, once, in the
 * constructor, and keeps them as final fields for the controller to read. The superclass receives
 * the context, the caller's theme and a default style resource; getStyleableIds names the
 * styleable array that the attribute ids below belong to.
 */
package scan.overlay;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.resources.AttrRes;
import app.resources.StyleRes;
import ui.overlay.recognizer.ThemeAttributes;

@Deprecated
public class ScanBoxOverlayStyle extends ThemeAttributes {
    public final Drawable torchOnDrawable;
    public final Drawable torchOffDrawable;
    public final Drawable exitScanDrawable;
    public final Drawable frontSideSplashDrawable;
    public final Drawable backSideSplashDrawable;
    public final Drawable frontSideInstructionsDrawable;
    public final Drawable backSideInstructionsDrawable;

    /**
     * Each field comes from one getDrawableAttr call with its own attribute id, and all lookups
     * run after super, so the superclass setup is already done when they start.
     */
    public ScanBoxOverlayStyle(Context context, int theme) {
        super(context, theme, StyleRes.MB_blinkid_scan_box_overlay_style);
        this.torchOnDrawable = getDrawableAttr(AttrRes.BlinkIdScanBoxOverlay_mb_torchOnDrawable);
        this.torchOffDrawable = getDrawableAttr(AttrRes.BlinkIdScanBoxOverlay_mb_torchOffDrawable);
        this.exitScanDrawable = getDrawableAttr(AttrRes.BlinkIdScanBoxOverlay_mb_exitScanDrawable);
        this.frontSideSplashDrawable = getDrawableAttr(AttrRes.BlinkIdScanBoxOverlay_mb_frontSideSplashDrawable);
        this.backSideSplashDrawable = getDrawableAttr(AttrRes.BlinkIdScanBoxOverlay_mb_backSideSplashDrawable);
        this.frontSideInstructionsDrawable = getDrawableAttr(AttrRes.BlinkIdScanBoxOverlay_mb_frontSideInstructionsDrawable);
        this.backSideInstructionsDrawable = getDrawableAttr(AttrRes.BlinkIdScanBoxOverlay_mb_backSideInstructionsDrawable);
    }

    @Override
    public final int[] getStyleableIds() {
        return AttrRes.BlinkIdScanBoxOverlay;
    }
}
