/*
 * Makes the camera2 session's active, closed and ready callbacks final, each only calling the
 * platform default, so subclasses can supply just the configured and configure-failed handlers.
 */
package app.camera;

import android.annotation.TargetApi;
import android.hardware.camera2.CameraCaptureSession;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public abstract class CaptureSessionCallback extends CameraCaptureSession.StateCallback {

    @Override
    public final void onActive(CameraCaptureSession session) {
        super.onActive(session);
    }

    @Override
    public final void onClosed(CameraCaptureSession session) {
        super.onClosed(session);
    }

    @Override
    public final void onReady(CameraCaptureSession session) {
        super.onReady(session);
    }
}
