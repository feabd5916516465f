/*
 * A Runnable that re-images the icons already in a strip. For each index below owner.iconCount it
 * sets the owner's "on" bitmap at selectedIndex and the "off" bitmap elsewhere. It uses the
 * bitmaps that the owner's last updateIcons left behind.
 */
package app.layout.absolute;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class IconUpdater implements Runnable {
	public final IconStripLayout owner;
    public final int selectedIndex;
    public final LinearLayout iconLayout;


    public IconUpdater(IconStripLayout owner, int selectedIndex, LinearLayout pIconLayout) {
        this.owner = owner;
        this.selectedIndex = selectedIndex;
        this.iconLayout = pIconLayout;
    }

    @Override
    public void run() {
        for (int i = 0; i < owner.iconCount; i++) {
            ImageView iconView;
            Bitmap bitmap = selectedIndex == i ? owner.onBitmap : owner.offBitmap;
            // Children are cast to ImageView. An index past the last child returns null, and that
            // index is skipped.
            iconView = (ImageView) iconLayout.getChildAt(i);
            if (iconView != null) {
                iconView.setImageBitmap(bitmap);
                iconView.setVisibility(View.VISIBLE);
            }
        }
    }
}
