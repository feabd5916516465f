package app.hardware.camera;

/**
 * Which camera a strategy chooses sizes for.
 */
public enum CameraType {
    CAMERA_DEFAULT,
    CAMERA_BACKFACE,
    CAMERA_FRONTFACE
}
