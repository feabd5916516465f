/*
 * Holds the icon shown at one edge of a host view and turns it into a drawable and a touch action.
 * applyScale clears the drawable, sizes the icon to 90% of the scale, renders it through
 * AppController's encoder and tints it. Subclasses then hit-test touches against that drawable's
 * bounds. handleTouch consumes a touch that lands on the icon and forwards the icon's url, if it
 * has one, to AppController. applyScale must run with an icon present before any touch test,
 * because the subclass hit tests read drawable.
 */
package app.ui.icon;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.core2.AppController;
import app.bridge4.AppSession;
import app.cache4.TextCursor;
import app.placeholder.Placeholder;
import app.placeholder.Sentinel;

/**
 * Base state shared by left/right icons.
 */
public abstract class EdgeIcon {

    public interface IconListener {
        void setLeftIcon(IconInfo info);
        void setRightIcon(IconInfo info);
    }

    public interface IconHost {
        int getLeft();
        int getRight();
        int getPaddingLeft();
        int getPaddingRight();

        AppSession getContextInstance();
        TextCursor getArrayReaderAdapter();
    }

    /** Logical icon info. */
    public IconInfo iconInfo;

    /** Host view */
    public final IconHost host;

    /** Icon cache */
    public final Placeholder iconCache;
    public final Sentinel urlOpener;

    /** Drawing state */
    public Drawable drawable;
    public int iconSize;

    public EdgeIcon(IconHost host, Placeholder iconCache, Sentinel urlOpener) {
        this.host = host;
        this.iconCache = iconCache;
        this.urlOpener = urlOpener;
    }

    public boolean hasIcon() {
        // Returns false for a null info, a null key or an empty key.
        return (iconInfo != null) && (iconInfo.key != null && !iconInfo.key.isEmpty());
    }

    /**
     * Subclass-specific inclusive touch test.
     */
    public abstract boolean isTouchInside(android.graphics.Point touch);

    /**
     * Subclass-specific inset (left vs right).
     */
    public abstract int getTouchPadding();

    public void applyScale(float scale) {
        // Cleared first so that a removed icon leaves no stale drawable behind.
        drawable = null;
        if (!hasIcon()) return;

        // The cast truncates toward zero: a scale of 40 gives 36, and a scale of 10 gives 9.
        iconSize = (int) (scale * 0.9);
        loadBitmap();

        // Tints only when a tint value exists and a drawable was created.
        if (iconInfo.resId != null && drawable != null) {
            drawable.setColorFilter(iconInfo.resId, PorterDuff.Mode.SRC_IN);
        }
    }

    public final void loadBitmap() {
        TextCursor adapter = host.getArrayReaderAdapter();
        // Requires iconCache to be set; otherwise it throws before rendering.
        if (iconCache == null) throw new NullPointerException();
        Bitmap bmp = AppController.getInstance().getEncoder().renderIcon(iconInfo.key, iconSize, iconSize, adapter);
        drawable = new BitmapDrawable(bmp);
        // Bounds match the bitmap's pixel size, which the subclasses use as the icon width.
        drawable.setBounds(new Rect(0,0,bmp.getWidth(),bmp.getHeight()));
    }

    public boolean handleTouch(Point touchPoint) {
        if (!hasIcon() || !isTouchInside(touchPoint)) return false;

        if (hasIcon() && iconInfo.url != null && !iconInfo.url.isEmpty()) {
            AppSession context = host.getContextInstance();
            if (urlOpener == null) throw new NullPointerException();
            AppController.getInstance().forwardEvent(context, iconInfo.url);
        }

        // Any hit counts as handled, even when the icon has no url.
        return true;
    }
}
