package app.camera;

import app.resources.R;

/**
 * Layout ids of the scan overlays.
 */
public final class LayoutRes {
    public static final int scan_box_overlay = R.layout.scan_box_overlay;
    public static final int feedback_overlay = R.layout.feedback_overlay;
    public static final int onboarding = R.layout.onboarding;
    public static final int instructionsDialog = R.layout.instructions_dialog;
}
