package app.resources;

/**
 * Style resources of the reticle overlay and its introduction dialog.
 */
public final class MB_default_simple_box_overlay_style {
    public static final int MB_blinkid_reticle_overlay_style = R.style.MB_blinkid_reticle_overlay_style;
    public static final int MBIntroductionDialog = R.style.MBIntroductionDialog;
}
