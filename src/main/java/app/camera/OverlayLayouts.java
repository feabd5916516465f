package app.camera;

import app.resources.R;

/**
 * The layout of the simple scan overlay: a back and a torch button over the camera.
 */
public final class OverlayLayouts {
    public static final int scanOverlay = R.layout.scan_overlay;
}
