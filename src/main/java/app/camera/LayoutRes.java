package app.camera;

import app.resources.R;

/**
 * Layout ids of the scan overlays.
 */
public final class LayoutRes {
    public static final int scan_box_overlay = R.layout.scan_box_overlay;
}
