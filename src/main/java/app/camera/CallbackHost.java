package app.camera;

/**
 * Owner of the camera callbacks.
 */
public interface CallbackHost {

    /**
     * Camera state changes, reported from the camera's thread.
     */
    interface CameraStateCallback {
        void onPause();

        void onCameraPreviewStarted();

        void onSizeChanged(int width, int height);

        void onCameraError(Throwable throwable);
    }
}
