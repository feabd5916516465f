package app.geometry.overlay;

import app.orientation.DeviceOrientation;

/**
 * How far the quad overlay shortens the quad, as a fraction of its edges, and the orientation that picks the edges.
 */
public final class QuadOverlayParams implements OverlayParams {
    public float offset;
    public DeviceOrientation orientation;

    public QuadOverlayParams(float offset, DeviceOrientation orientation) {
        this.offset = offset;
        this.orientation = orientation;
    }

    /**
     * The case number of each orientation in the renderer's switch; 5 is the unknown orientation.
     */
    public static final class OrientationMap {
        public static final int[] orientationSwitchMap = new int[DeviceOrientation.values().length];

        static {
            orientationSwitchMap[DeviceOrientation.ORIENTATION_PORTRAIT.ordinal()] = 1;
            orientationSwitchMap[DeviceOrientation.ORIENTATION_LANDSCAPE_RIGHT.ordinal()] = 2;
            orientationSwitchMap[DeviceOrientation.ORIENTATION_LANDSCAPE_LEFT.ordinal()] = 3;
            orientationSwitchMap[DeviceOrientation.ORIENTATION_PORTRAIT_UPSIDE.ordinal()] = 4;
            orientationSwitchMap[DeviceOrientation.ORIENTATION_UNKNOWN.ordinal()] = 5;
        }
    }
}
