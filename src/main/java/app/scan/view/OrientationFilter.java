package app.scan.view;

import app.orientation.DeviceOrientation;

/**
 * <p>
 *     A filter to allow or deny certain orientations for scanning.
 * </p>
 */
public interface OrientationFilter {

    /**
     * @param orientation the device orientation
     * @return whether the given orientation is allowed
     */
    boolean accepts(DeviceOrientation orientation);
}
