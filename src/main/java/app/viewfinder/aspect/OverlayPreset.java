package app.viewfinder.aspect;

/**
 * The kinds of quad overlay that the simple scan overlay can put over the camera.
 */
public enum OverlayPreset {
    MOVABLE_CARD_FRAME,
    CARD_FRAME,
    NARROW_FRAME,
    WIDE_FRAME,
    ASPECT_RATIO,
    COLORED_QUAD
}
