/*
 * Reacts to camera state callbacks for one view. Pausing releases the pending frame processor. A
 * preview start picks an orientation, applies the scanning region, shows or hides the demo overlay
 * and sets camera options; unless pauseCount is above zero, it also clears the cancel flags and
 * starts frame processing. Errors mark the view as failed. The shared cameraRunning flag is
 * written before each listener call is queued on the main thread and checked again there, so a
 * queued start or stop notice is dropped if the state flipped before it ran. Size changes are
 * posted to the main handler as a SizeChangeTask.
 */
package app.scan.view;

import android.content.res.Configuration;

import app.camera.CallbackHost;
import app.camera.FrameProcessor2;
import app.hardware.camera.CameraType;
import app.orientation.DeviceOrientation;
import app.scan.sdk.log.AppLogger;
import app.scan.sdk.view.overlay.HideDemoOverlayTask;
import app.scan.sdk.view.overlay.ShowDemoOverlayTask;
import com.microblink.blinkid.recognition.NativeRecognizerWrapper;
import com.microblink.blinkid.recognition.Right;
import com.microblink.blinkid.recognition.RightsManager;
import com.microblink.blinkid.recognition.callback.BaseRecognitionProcessCallback;
import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

/**
 * <p>
 *     Handles camera state callbacks for a {@link RunnerView}.
 * </p>
 * <p>
 *     It tracks whether the camera is running, restarts recognition when the preview
 *     starts and forwards the camera events to the view's listener.
 * </p>
 */
public final class CameraEventHandler implements CallbackHost.CameraStateCallback {

    /**
     * Shared with SizeChangeTask, which reads the view's surfaceView when a size change runs.
     */
    public final RunnerView view;

    public CameraEventHandler(RunnerView v) {
        view = v;
    }

    @Override
    public void onPause() {
        // The cast requires the view given to the constructor to be a RecognizerRunnerView at
        // runtime, or this throws ClassCastException.
        RecognizerRunnerView rrv = (RecognizerRunnerView) view;
        // Release the pending frame processor, if any
        FrameProcessor2 current = rrv.pendingFrameProcessor.getAndSet(null);
        if (current != null) {
            current.release();
        }
        // Notify the listener unless the camera has been started again meanwhile
        view.cameraRunning = false;
        // The runnable is queued only if a listener exists now, but the listener is read again
        // when it runs because it may have changed in between.
        if (view.listener != null) view.runOnMain(new Runnable() {
            @Override
            public void run() {
                if (!view.cameraRunning) {
                    CameraListener listener = view.listener;
                    if (listener != null) listener.onCameraStopped();
                }
            }
        });
    }

    @Override
    public void onCameraPreviewStarted() {
        RecognizerRunnerView rrv = (RecognizerRunnerView) view;
        // When the view is not resumed, only a warning is logged, yet cameraRunning is still set
        // to true below and onCameraStarted is still sent.
        if (rrv.getCameraViewState() != RunnerView.ViewState.RESUMED) {
            AppLogger.register(rrv);
            AppLogger.warn("Camera preview started callback received after view was paused");
            // The view was paused before the preview started, so processing is not resumed
        } else {
            // Use the current orientation, else the initial one, else the configuration's
            DeviceOrientation orientation = rrv.getCurrentOrientation();
            // For example, if the current orientation is UNKNOWN, the initial one is null and the
            // configuration is landscape, the result is ORIENTATION_LANDSCAPE_RIGHT.
            if (orientation == null || orientation == DeviceOrientation.ORIENTATION_UNKNOWN) {
                orientation = rrv.getInitialOrientation();
            }
            if (orientation == null || orientation == DeviceOrientation.ORIENTATION_UNKNOWN) {
                if (rrv.getConfigurationOrientation() == Configuration.ORIENTATION_PORTRAIT) {
                    orientation = DeviceOrientation.ORIENTATION_PORTRAIT;
                } else {
                    orientation = DeviceOrientation.ORIENTATION_LANDSCAPE_RIGHT;
                }
            }
            rrv.updateOrientation(orientation);
            rrv.recognitionCallback.setScanningRegion(rrv.scanningRegion);

            if (rrv.demoOverlay != null) {
                // the demo overlay may only be removed with a valid license granting that right
                boolean overlayRemovable = RightsManager.nativeIsLicenseOk() && RightsManager.nativeIsRightEnabled(Right.ALLOW_REMOVE_DEMO_OVERLAY.a);

                if (overlayRemovable) {
                    rrv.runOnMain(new HideDemoOverlayTask(rrv));
                } else {
                    rrv.runOnMain(new ShowDemoOverlayTask(rrv));
                }
            }
            BaseRecognitionProcessCallback callback = rrv.recognitionCallback;
            if (callback != null) {
                // The boolean passed on is true only for the front-facing camera; every other
                // camera type counts as back-facing.
                int cameraId = rrv.getOpenedCameraType() == CameraType.CAMERA_FRONTFACE ? 1 /* CAMERA_FACING_FRONT */ : 0 /* CAMERA_FACING_BACK */;
                callback.setCameraOptions(cameraId == 1, rrv.isOptimizedForNearScan());
            }

            // Resume recognition only if the counter has not gone above zero
            if (rrv.pauseCount.get() <= 0) {
                // A negative count is raised to zero here, for example -2 becomes 0, so the next
                // pause starts counting from zero.
                rrv.pauseCount.set(0);
                // Okay to start processing:
                BaseRecognitionProcessCallback processCallback = rrv.recognitionCallback;
                if (processCallback != null) {
                    // Both cancel flags are cleared and recognizing is switched on before
                    // startFrameProcessing, so processing begins with cancellation off.
                    processCallback.getCancelDelegate().setCancelled(false);
                }
                NativeRecognizerWrapper recognizer = rrv.nativeRecognizer;
                if (recognizer != null) {
                    recognizer.cancelled.set(false);
                }
                recognizer = rrv.nativeRecognizer;
                if (recognizer != null) {
                    recognizer.setRecognizing(true);
                }
                rrv.b0.set(false);
                rrv.startFrameProcessing();
            }
        }
        // This runs on both branches, so a preview start that arrives after a pause still marks
        // the camera as running.
        view.cameraRunning = true;
        if (view.listener != null) view.runOnMain(new Runnable() {
            @Override
            public void run() {
                if (view.cameraRunning) {
                    CameraListener listener = view.listener;
                    if (listener != null) listener.onCameraStarted();
                }
            }
        });
    }

    @Override
    public void onSizeChanged(int width, int height) {
        // The width and height are handed to the main thread, where SizeChangeTask passes them on
        // to the surface view.
        view.mainHandler.post(new SizeChangeTask(this, width, height));
    }

    @Override
    public void onCameraError(final Throwable throwable) {
        AppLogger.register(view);
        AppLogger.warn("Exception caught on camera startup");
        // Marks the view as stopped and failed. The error is always posted, and the null check on
        // the listener happens on the main thread.
        view.cameraRunning = false;
        view.hasCameraError = true;
        view.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                CameraListener callback = view.listener;
                if (callback != null) callback.onError(throwable);
            }
        });
    }
}
