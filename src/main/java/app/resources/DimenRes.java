package app.resources;

/**
 * Dimension resources of the scan overlays.
 */
public final class DimenRes {
    public static final int mb_default_selfie_overlay_shape_border_width = R.dimen.mb_default_selfie_overlay_shape_border_width;
    public static final int mb_default_selfie_overlay_shape_corner_radius = R.dimen.mb_default_selfie_overlay_shape_corner_radius;
    public static final int mb_reticle_overlay_onboarding_tooltip_margin_end = R.dimen.mb_reticle_overlay_onboarding_tooltip_margin_end;
    public static final int mb_page_indicator_margin = R.dimen.mb_page_indicator_margin;
    public static final int mb_page_indicator_radius = R.dimen.mb_page_indicator_radius;
}
