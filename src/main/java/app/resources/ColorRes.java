package app.resources;

/**
 * Colour resources of the scan overlays.
 */
public final class ColorRes {
    public static final int mb_viewfinder_inner_splash = R.color.mb_viewfinder_inner_splash;
    public static final int mb_default_selfie_overlay_shape_inner_color = R.color.mb_default_selfie_overlay_shape_inner_color;
    public static final int mb_default_selfie_overlay_shape_outer_color = R.color.mb_default_selfie_overlay_shape_outer_color;
    public static final int mb_default_selfie_overlay_shape_border_color = R.color.mb_default_selfie_overlay_shape_border_color;
}
