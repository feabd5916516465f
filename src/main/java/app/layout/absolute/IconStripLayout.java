/*
 * Shows a horizontal row of ImageViews, one for each index, with the "on" bitmap at the selected
 * index and the "off" bitmap at every other. onMeasure sets iconSize to 2% of
 * DisplayUtils.getMaxPixels, and updateIcons does nothing until that has happened, so a measure
 * pass must come before it. Both icon names must be set as well. The scaled bitmaps and iconCount
 * are kept in fields so that IconUpdater can later swap images on the existing views without
 * rebuilding them.
 */
package app.layout.absolute;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.activation.DisplayUtils;
import app.core2.AppController;

/** A layout that arranges icons in a horizontal strip. */
public class IconStripLayout extends LinearLayout {

    public int iconSize;
    public final Activity activity;
    public String onIconName = null;
    public String offIconName = null;
    public Bitmap onBitmap = null;
    public Bitmap offBitmap = null;
    public int iconCount;

    public IconStripLayout(final Activity activity) {
        super(activity);
        this.activity = activity;
        setOrientation(LinearLayout.HORIZONTAL);
    }

    /** Updates the icons displayed in the strip based on the selected index. */
    public void updateIcons(final int selectedIndex, int iconCount) {
        // The old views are removed before any check, so each early return below leaves the strip
        // empty.
        removeAllViews();
        this.iconCount = iconCount;
        // Both names must be non-null and non-empty; otherwise no icons are built.
        if (onIconName != null && offIconName != null && !onIconName.isEmpty() && !offIconName.isEmpty()) {
            final int[] xywh = AppController.getInstance().getEncoder().getImageSize(onIconName);
            if (xywh == null) {
                return;
            }
            // iconSize is still 0 if onMeasure has not run yet, so calling this before the first
            // measure shows nothing.
            if (iconSize == 0) {
                return;
            }
            // The bitmap is loaded at the size the encoder reports and then scaled to a square of
            // iconSize on each side.
            onBitmap = Bitmap.createScaledBitmap(AppController.getInstance().getEncoder().loadBitmap(onIconName, xywh[0], xywh[1]), iconSize, iconSize, true);
            final int[] xywhOffIcon = AppController.getInstance().getEncoder().getImageSize(offIconName);
            if (xywhOffIcon == null) {
                return;
            }
            offBitmap = Bitmap.createScaledBitmap(AppController.getInstance().getEncoder().loadBitmap(offIconName, xywhOffIcon[0], xywhOffIcon[1]), iconSize, iconSize, true);

            if (iconSize > 0) {
                for (int i = 0; i < this.iconCount; i++) {
                    Bitmap bitmap = selectedIndex == i ? onBitmap : offBitmap;
                    ImageView icon = new ImageView(activity.getApplicationContext());
                    icon.setImageBitmap(bitmap);
                    icon.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    // The side margins are a quarter of the icon and the top and bottom margins
                    // are a whole icon. With iconSize 20 that gives 5 px left and right and 20 px
                    // above and below.
                    params.setMargins(iconSize / 4, iconSize, iconSize / 4, iconSize);
                    icon.setLayoutParams(params);
                    addView(icon);
                }

            }


        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int maxPixels = DisplayUtils.getMaxPixels(activity.getApplicationContext());
        final int minPixels = DisplayUtils.getMinPixels(activity.getApplicationContext());
        // The cast truncates the result. For example, maxPixels 1920 gives 38.4, which becomes 38.
        iconSize = (int) (maxPixels * 0.020);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
