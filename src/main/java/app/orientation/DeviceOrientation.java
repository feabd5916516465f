package app.orientation;

/**
 * The orientation the device is held in.
 */
public enum DeviceOrientation {
    ORIENTATION_PORTRAIT,
    ORIENTATION_LANDSCAPE_RIGHT,
    ORIENTATION_LANDSCAPE_LEFT,
    ORIENTATION_PORTRAIT_UPSIDE,
    ORIENTATION_UNKNOWN
}
