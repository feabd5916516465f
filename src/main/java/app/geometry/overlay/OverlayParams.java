package app.geometry.overlay;

/**
 * The settings that an overlay renderer draws with.
 */
public interface OverlayParams {
}
