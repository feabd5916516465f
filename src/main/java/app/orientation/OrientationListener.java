package app.orientation;

/**
 * Told each time the device is held in another orientation.
 */
public interface OrientationListener {
    void onOrientationChanged(DeviceOrientation orientation);
}
