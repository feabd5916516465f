// Stand-in for the document-scanning SDK's recognizer runner view (served by no registry): a FrameLayout that opens
// no camera. Resumed, it reports the camera as started (through the app's CameraEventHandler, on the main looper) and
// then ticks a frame every FRAME_MILLIS on the main looper. The recognizer engine that would read the frames is not
// here: the results a caller hands it (handFirstSide, handResult) are reported on the next frame while recognition
// runs and scanning is not paused, the first side to the metadata's RunnerCallback, a finished scan to the scan
// listener. Overlays go into rotatableOverlays and fixedOverlays above the preview; demoOverlay is the demo overlay
// that the licence check shows.
package com.microblink.blinkid.view.recognition;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.microblink.blinkid.recognition.NativeRecognizerWrapper;
import com.microblink.blinkid.recognition.callback.BaseRecognitionProcessCallback;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import app.camera.FrameProcessor2;
import app.hardware.camera.CameraType;
import app.orientation.DeviceOrientation;
import app.orientation.OrientationListener;
import app.scan.result.RecognizerBundle;
import app.scan.view.AspectMode;
import app.scan.view.OrientationFilter;
import app.scan.view.RunnerView;
import lib.id.ux.frame.capture.FrameResult;
import lib.id.ux.metadata.MetadataSetup;
import lib.id.ux.status.RecognitionStatus;
import lib.id.ux.view.camera.CameraLifecycle;

public class RecognizerRunnerView extends RunnerView {

    public static final long FRAME_MILLIS = 100;

    /** Overlays that turn with the device. */
    public final FrameLayout rotatableOverlays;
    /** Overlays that stay as laid out. */
    public final FrameLayout fixedOverlays;
    public final TextView demoOverlay;

    public final AtomicReference<FrameProcessor2> pendingFrameProcessor = new AtomicReference<>();
    /** How many pauses of scanning are in force. */
    public final AtomicInteger pauseCount = new AtomicInteger();
    public final AtomicBoolean b0 = new AtomicBoolean();
    public NativeRecognizerWrapper nativeRecognizer;
    public BaseRecognitionProcessCallback recognitionCallback;
    /** The scanning region, as fractions of the preview. */
    public RectF scanningRegion = new RectF(0f, 0f, 1f, 1f);

    public CameraLifecycle scanListener;
    public RecognizerBundle recognizerBundle;
    public MetadataSetup metadata;
    public OrientationFilter orientationFilter;
    public final List<OrientationListener> orientationListeners = new ArrayList<>();
    public DeviceOrientation currentOrientation;
    public DeviceOrientation initialOrientation;

    public boolean highResFrameCapture;
    public boolean optimizeCameraForNearScan;
    public CameraType cameraType = CameraType.CAMERA_DEFAULT;
    public AspectMode aspectMode = AspectMode.ASPECT_FILL;
    public float previewZoomScale = 1f;
    public int requestedSurfaceView;
    public int videoResolutionPreset;
    public boolean forceUseLegacyCamera;
    public boolean pinchToZoomAllowed;

    /** The handed results, reported one a frame. */
    public final ArrayDeque<Runnable> handed = new ArrayDeque<>();
    public int frames;
    private boolean ticking;

    private final Runnable frameTick = new Runnable() {
        @Override
        public void run() {
            ticking = false;
            if (viewState != ViewState.RESUMED || !cameraRunning) {
                return;
            }
            frames++;
            if (!isScanningPaused() && nativeRecognizer.isRecognizing() && !handed.isEmpty()) {
                handed.poll().run();
            }
            ticking = true;
            mainHandler.postDelayed(this, FRAME_MILLIS);
        }
    };

    public RecognizerRunnerView(Context context) {
        super(context);
        setBackgroundColor(Color.DKGRAY);
        rotatableOverlays = new FrameLayout(context);
        fixedOverlays = new FrameLayout(context);
        addView(rotatableOverlays, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(fixedOverlays, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        demoOverlay = new TextView(context);
        demoOverlay.setText("Demo");
        demoOverlay.setTextColor(Color.WHITE);
        demoOverlay.setBackgroundColor(0x99000000);
        demoOverlay.setVisibility(View.GONE);
        addView(demoOverlay, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public void create() {
        viewState = ViewState.CREATED;
        nativeRecognizer = new NativeRecognizerWrapper();
        recognitionCallback = new BaseRecognitionProcessCallback();
    }

    public void start() {
        viewState = ViewState.STARTED;
    }

    /** The camera "opens": its start is reported on the main looper. */
    public void resume() {
        viewState = ViewState.RESUMED;
        mainHandler.post(cameraEvents::onCameraPreviewStarted);
    }

    public void pause() {
        viewState = ViewState.STARTED;
        mainHandler.removeCallbacks(frameTick);
        ticking = false;
        cameraEvents.onPause();
    }

    public void stop() {
        viewState = ViewState.CREATED;
    }

    public void destroy() {
        viewState = ViewState.DESTROYED;
        mainHandler.removeCallbacksAndMessages(null);
        handed.clear();
    }

    /** The engine has read the document's first side. */
    public void handFirstSide() {
        handed.add(() -> {
            if (metadata != null && metadata.runnerCallback != null) {
                metadata.runnerCallback.onFirstSideFinished();
            }
        });
    }

    /** The engine has finished the scan with this status. */
    public void handResult(RecognitionStatus status) {
        handed.add(() -> scanListener.onScanFinished(status));
    }

    /** Starts the frames, unless they run already. */
    public void startFrameProcessing() {
        if (!ticking) {
            ticking = true;
            mainHandler.postDelayed(frameTick, FRAME_MILLIS);
        }
    }

    /** Pauses scanning. */
    public void pauseScanning() {
        pauseCount.incrementAndGet();
    }

    /** Takes the recognizers for the next frames. */
    public void reconfigureRecognizers(RecognizerBundle bundle) {
        recognizerBundle = bundle;
    }

    /** Ends a pause of scanning; with no pause left, recognition runs again. */
    public void resumeScanning(boolean resetState) {
        if (pauseCount.decrementAndGet() <= 0) {
            pauseCount.set(0);
            nativeRecognizer.setRecognizing(true);
        }
    }

    /** Whether scanning is paused. */
    public boolean isScanningPaused() {
        return pauseCount.get() > 0;
    }

    /** Captures a high-resolution frame for the callback, on the main looper. */
    public void captureHighResFrame(HighResFrameCallback callback) {
        mainHandler.post(() -> callback.onHighResFrameAvailable(new FrameResult(SystemClock.uptimeMillis())));
    }

    public void addOverlayView(View view, boolean rotatable, int index) {
        (rotatable ? rotatableOverlays : fixedOverlays).addView(view, index);
    }

    public void addOrientationListener(OrientationListener listener) {
        orientationListeners.add(listener);
    }

    /** Takes the device orientation, if the orientation filter allows it, and tells the orientation listeners. */
    public void updateOrientation(DeviceOrientation orientation) {
        if (orientationFilter != null && !orientationFilter.accepts(orientation)) {
            return;
        }
        currentOrientation = orientation;
        for (OrientationListener listener : orientationListeners) {
            listener.onOrientationChanged(orientation);
        }
    }

    public DeviceOrientation getCurrentOrientation() {
        return currentOrientation;
    }

    /** Null: there is no orientation sensor here. */
    public DeviceOrientation getInitialOrientation() {
        return initialOrientation;
    }

    public int getConfigurationOrientation() {
        return getResources().getConfiguration().orientation;
    }

    /** The screen orientation of the host activity, as an ActivityInfo.SCREEN_ORIENTATION_* value. */
    public int getHostScreenOrientation() {
        int rotation = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        if (getConfigurationOrientation() == Configuration.ORIENTATION_PORTRAIT) {
            return rotation == Surface.ROTATION_180 ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }
        return rotation == Surface.ROTATION_270 ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    /** The camera that a camera would be opened as: the back one unless another is set. */
    public CameraType getOpenedCameraType() {
        return cameraType == CameraType.CAMERA_DEFAULT ? CameraType.CAMERA_BACKFACE : cameraType;
    }

    /** Whether the camera is set for near documents. */
    public boolean isOptimizedForNearScan() {
        return optimizeCameraForNearScan;
    }

    @Override
    public void updateScanRegions() {
        if (!scanRegionsChanged) {
            return;
        }
        scanRegionsChanged = false;
        scanningRegion = scanRegions != null && scanRegions.length > 0 ? scanRegions[0] : new RectF(0f, 0f, 1f, 1f);
        if (recognitionCallback != null) {
            recognitionCallback.setScanningRegion(scanningRegion);
        }
    }

    public void setScanListener(CameraLifecycle listener) {
        scanListener = listener;
    }

    public void setRecognizerBundle(RecognizerBundle bundle) {
        recognizerBundle = bundle;
    }

    public void setHighResFrameCaptureEnabled(boolean enabled) {
        highResFrameCapture = enabled;
    }

    public void setOptimizeCameraForNearScan(boolean optimize) {
        optimizeCameraForNearScan = optimize;
    }

    public void setCameraType(CameraType type) {
        cameraType = type;
    }

    public void setAspectMode(AspectMode mode) {
        aspectMode = mode;
    }

    public void setPreviewZoomScale(float scale) {
        previewZoomScale = scale;
    }

    public void setRequestedSurfaceViewForCameraDisplay(int surfaceView) {
        requestedSurfaceView = surfaceView;
    }

    public void setVideoResolutionPreset(int preset) {
        videoResolutionPreset = preset;
    }

    public void setForceUseLegacyCamera(boolean force) {
        forceUseLegacyCamera = force;
    }

    public void setPinchToZoomAllowed(boolean allowed) {
        pinchToZoomAllowed = allowed;
    }

    public void setMetadataCallbacks(MetadataSetup setup) {
        metadata = setup;
    }

    public void setOrientationAllowedListener(OrientationFilter filter) {
        orientationFilter = filter;
    }

    /** Takes a frame captured at high resolution. */
    public interface HighResFrameCallback {
        void onHighResFrameAvailable(FrameResult frame);
    }
}
