/*
 * Left-edge icon. A touch hits when its x is at or left of host left plus left padding plus icon
 * width, so with left 0, padding 8 and width 36, any x up to 44 hits.
 */
package app.ui.icon;

import android.graphics.Point;

import app.placeholder.Placeholder;
import app.placeholder.Sentinel;

public class LeftIcon extends EdgeIcon {
    public LeftIcon(IconHost host, Placeholder iconCache, Sentinel urlOpener) {
        super(host, iconCache, urlOpener);
    }

    @Override
    public boolean isTouchInside(Point touch) {
        int x = host.getLeft()
                + host.getPaddingLeft()
                + drawable.getBounds().width();

        return touch.x <= x;
    }

    @Override
    public int getTouchPadding() {
        return hasIcon() ? 15 : host.getPaddingLeft();
    }
}
