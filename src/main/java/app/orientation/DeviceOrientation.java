package app.orientation;

/**
 * The orientation the device is held in.
 */
public enum DeviceOrientation {
    ORIENTATION_PORTRAIT(false),
    ORIENTATION_LANDSCAPE_RIGHT(true),
    ORIENTATION_LANDSCAPE_LEFT(true),
    ORIENTATION_PORTRAIT_UPSIDE(false),
    ORIENTATION_UNKNOWN(false);

    public final boolean isLandscape;

    DeviceOrientation(boolean isLandscape) {
        this.isLandscape = isLandscape;
    }
}
