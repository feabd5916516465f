/*
 * Right-edge icon. A touch hits when its x is at or right of host right minus right padding minus
 * icon width, so with right 100, padding 8 and width 36, any x from 56 hits.
 */
package app.ui.icon;

import android.graphics.Point;

import app.placeholder.Placeholder;
import app.placeholder.Sentinel;

public class RightIcon extends EdgeIcon {
    public RightIcon(IconHost host, Placeholder iconCache, Sentinel urlOpener) {
        super(host, iconCache, urlOpener);
    }

    @Override
    public boolean isTouchInside(Point touch) {
        int x = host.getRight()
                - host.getPaddingRight()
                - drawable.getBounds().width();

        return touch.x >= x;
    }

    @Override
    public int getTouchPadding() {
        return hasIcon() ? 15 : host.getPaddingRight();
    }
}
