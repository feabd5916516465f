package app.camera;

import android.util.Size;

/**
 * The image sizes and capture format that the camera's image readers are made with.
 */
public final class CameraConfig {
    public Size yuvSize;
    public Size captureSize;
    public int format;
}
