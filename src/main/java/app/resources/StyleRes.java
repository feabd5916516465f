package app.resources;

/**
 * Style resources of the scan overlays.
 */
public final class StyleRes {
    public static final int MB_blinkid_scan_box_overlay_style = R.style.MB_blinkid_scan_box_overlay_style;
}
