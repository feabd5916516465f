/*
 * Camera control that does nothing: it reports itself supported but without zoom, focus or lock,
 * and ignores every command, attaching a camera included.
 */
package app.camera;

import android.graphics.Rect;
import android.hardware.Camera;

public final class NullCameraControl implements CameraControl {

    @Override
    public final boolean isSupported() {
        // Returns true while every other query returns false, so callers that check support go on
        // to call the empty methods below.
        return true;
    }

    @Override
    public final boolean isZoomSupported() {
        return false;
    }

    @Override
    public final boolean isAutoFocusing() {
        return false;
    }

    @Override
    public final boolean isLocked() {
        return false;
    }

    @Override
    public final void setTorch(boolean isOn) {
    }

    @Override
    public final void attachCamera(Camera camera) {
    }

    @Override
    public final void resetZoom() {
    }

    @Override
    public final void setFocusAreas(Rect[] rects) {
    }

    @Override
    public final void releaseFocus() {
    }

    @Override
    public final void cancelFocus() {
    }

    @Override
    public final void startPreview() {
    }

    @Override
    public final void stopPreview() {
    }

    @Override
    public final void dispose() {
    }
}
