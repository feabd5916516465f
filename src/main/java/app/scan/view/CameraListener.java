package app.scan.view;

import app.scan.sdk.hardware.camera.ScanCallback;

/**
 * <p>
 *     A listener that notifies the app of camera events.
 * </p>
 * <p>
 *     This listener extends {@link ScanCallback} for the scanning
 *     flows that operate with the camera.
 * </p>
 * @see ScanCallback
 */
public interface CameraListener extends ScanCallback {

    /**
     * <p>
     *     Called when the camera preview has started.
     * </p>
     */
    void onCameraStarted();

    /**
     * <p>
     *     Called when the camera preview has stopped.
     * </p>
     */
    void onCameraStopped();

    /**
     * <p>
     *     Called when an error occurs while starting the camera.
     * </p>
     *
     * @param throwable the cause of the error
     */
    void onError(Throwable throwable);
}
