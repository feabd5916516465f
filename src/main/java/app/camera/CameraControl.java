package app.camera;

import android.graphics.Rect;
import android.hardware.Camera;

/**
 * Controls an attached legacy camera: torch, zoom, focus and preview.
 */
public interface CameraControl {
    boolean isSupported();

    boolean isZoomSupported();

    boolean isAutoFocusing();

    boolean isLocked();

    void setTorch(boolean isOn);

    void attachCamera(Camera camera);

    void resetZoom();

    void setFocusAreas(Rect[] rects);

    void releaseFocus();

    void cancelFocus();

    void startPreview();

    void stopPreview();

    void dispose();
}
