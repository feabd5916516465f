/*
 * Drives a one- or two-sided document scan on the recognizer fragment base. The constructor picks
 * detection layers from the settings, setupSounds configures the camera view, callbacks and
 * recognition mode, and runnerCallback switches the runner to second-side recognizers.
 * onScanFinished then shows a rescan dialog, captures a high-resolution frame, or posts a
 * SideResetTask after the controller's timeout. All timing goes through the shared handler:
 * sideTimeoutTask is armed for the second side and removed by stopScanning and before each posted
 * reset. FlowListener reaches back through ActivityCallback to count blur-check failures and
 * forward session events to the controller.
 */
package scan.flow;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.microblink.blinkid.entities.recognizers.Recognizer;
import com.microblink.blinkid.entities.recognizers.blinkbarcode.usdl.UsdlRecognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.documentface.DocumentFaceRecognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.BlinkIdMultiSideRecognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.BlinkIdSingleSideRecognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.RecognitionModeFilter;
import com.microblink.blinkid.entities.recognizers.blinkid.idbarcode.IdBarcodeRecognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.mrtd.MrtdRecognizer;
import com.microblink.blinkid.metadata.detection.points.DisplayablePointsDetection;
import com.microblink.blinkid.recognition.Right;
import com.microblink.blinkid.recognition.RightsManager;
import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

import lib.id.ux.camera.FragmentHost;
import ui.overlay.recognizer.RecognitionResultState;
import ui.overlay.recognizer.RecognizerFragmentBase;
import ui.overlay.recognizer.ScanSide;
import ui.overlay.recognizer.SideRecognizerBuilder;
import app.onboarding.RecognitionMode;
import lib.id.ux.camera.scan.handler.RecognizerResultHandler;
import lib.id.ux.camera.scan.message.BoundsRect;
import lib.id.ux.camera.scan.overlay.config.CameraConfig;
import lib.id.ux.camera.scan.overlay.layer.LayerMrtd;
import lib.id.ux.camera.scan.overlay.layer.LayerNone;
import lib.id.ux.camera.scan.overlay.layer.SecondSideGestureLayer;
import lib.id.ux.camera.scan.overlay.layer.TwoSidesLayer;
import lib.id.ux.camera.scan.overlay.status.StatusOverlay;
import lib.id.ux.camera.scan.overlay.status.StatusUpdater;
import app.orientation.DeviceOrientation;
import lib.id.ux.frame.SessionListener;
import lib.id.ux.frame.capture.FrameResult;
import lib.id.ux.metadata.MetadataSetup;
import lib.id.ux.metadata.callback.RunnerCallback;
import lib.id.ux.metadata.detection.event.DetectionEvent;
import lib.id.ux.metadata.detection.type.DetectionType;
import app.scan.result.RecognizerBundle;
import app.scan.result.ResultBundle;
import lib.id.ux.recognition.bundle.blur.BlurAwareRecognizer;
import lib.id.ux.recognition.bundle.blur.BlurCheckListener;
import app.scan.result.data.ProcessingStatus;
import app.scan.result.data.StatusProvider;
import app.scan.result.field.ResultItem;
import lib.id.ux.recognition.bundle.status.frame.SessionAwareRecognizer;
import lib.id.ux.res.R;
import lib.id.ux.settings.overlay.ScanType;
import lib.id.ux.status.RecognitionStatus;
import lib.id.ux.view.camera.CameraLifecycle;

/**
 * Base scan flow driving one- and two-sided document scanning.
 */
public abstract class ScanFlowActivity extends RecognizerFragmentBase {

    /**
     * Pairs the UI controller with a retry count that starts at zero.
     */
    public static class ControllerHolder {

        public ScanController controller;
        public int retryCount = 0;

        public ControllerHolder(ScanController controller) {
            this.controller = controller;
        }
    }

    /**
     * Detection layers added on top of the camera view.
     */
    public final LayerNone statusLayer;

    /**
     * MRTD detection layer when settings.skipDialog is set, otherwise the shared LayerNone.NONE;
     * it receives views, points and clears together with statusLayer.
     */
    public final LayerNone mrtdLayer;

    /**
     * Same controller as the one in controllerHolder; every UI reaction of the flow goes through
     * it.
     */
    public final ScanController uiController;

    public final ScanSettings settings;

    public final ControllerHolder controllerHolder;

    /**
     * Receives the recognizer bundle on a rescan request, on the second-side timeout and in each
     * SideResetTask.
     */
    public OverlayHelper overlayHelper;

    /**
     * Count of blur checks failed in a row; a passing check sets it to zero, and so does showing
     * the retry dialog after three failures.
     */
    public int consecutiveFailures = 0;

    /**
     * Side being scanned; it decides which recognizers buildRecognizers returns, the flag
     * resumeScanning passes to the runner, and whether the second-side timeout is armed.
     */
    public ScanSide currentSide = ScanSide.FIRST_SIDE;

    /**
     * Holds high-resolution frame results of both sides; cleared on retry and by SideResetTask.
     */
    public final ResultBundle results = new ResultBundle();
    public final SideRecognizerBuilder resultHelper = new SideRecognizerBuilder();

    // Tracks the last reported detection status.
    public RecognitionResultState flowState;

    /**
     * @param settings Scan settings and recognizers configuration.
     * @param fragment UI container fragment.
     * @param controller UI management.
     */
    public ScanFlowActivity(
            ScanSettings settings,
            CameraLifecycle fragment,
            ScanController controller) {
        super(fragment);

        uiController = controller;
        this.settings = settings;
        overlayHelper = new OverlayHelper();

        RecognizerBundle bundle = settings.recognizerBundle;
        SessionListener frameListener = settings.sessionListener;

        // The builder must hold the bundle and frame grabber before any buildRecognizers call in
        // setup or when sides switch.
        resultHelper.recognizerBundle = bundle;
        resultHelper.frameGrabber = frameListener;

        ScanType scanLayerType = settings.scanType;
        // Only SECOND_SIDE_GESTURE and TWO_SIDES get a real layer; every other scan type shares
        // LayerNone.NONE, and setupSounds skips a layer whose createView returns null.
        switch (scanLayerType) {
            case SECOND_SIDE_GESTURE:
                statusLayer = new SecondSideGestureLayer();
                break;
            case TWO_SIDES:
                statusLayer = new TwoSidesLayer();
                break;
            default:
                statusLayer = LayerNone.NONE;
                break;
        }

        // simple controller holder with controller
        controllerHolder = new ControllerHolder(controller);

        mrtdLayer = settings.skipDialog
            ? new LayerMrtd(DetectionType.MRTD_DETECTION)
            : LayerNone.NONE;

        // Recognizers are unwrapped so the instanceof checks below see the underlying type.
        Recognizer<?>[] recognizers = getRecognizers(bundle);
        // camera frames are kept only when image upload is allowed
        if (RightsManager.nativeIsRightEnabled(Right.ALLOW_IMAGE_UPLOAD.a)) {
            // Only single-side and multi-side recognizers are told, through their native handles,
            // to save camera frames; other types are left as configured.
            for (Recognizer recognizer : recognizers) {
                if (recognizer instanceof BlinkIdSingleSideRecognizer) {
                    BlinkIdSingleSideRecognizer.saveCameraFramesNativeSet(((BlinkIdSingleSideRecognizer) recognizer).nativeHandle, true);
                }
                if (recognizer instanceof BlinkIdMultiSideRecognizer) {
                    BlinkIdMultiSideRecognizer.saveCameraFramesNativeSet(((BlinkIdMultiSideRecognizer) recognizer).nativeHandle, true);
                }
            }
        }

        // Read and updated by onDetectionStatus for every detection event.
        flowState = new RecognitionResultState();
    }

    /**
     * Pauses scanning, which also removes any pending side timeout, tells the controller the side
     * is complete, and schedules resumeScanning 2000 ms later. When called on the second side with
     * a non-zero sideTimeoutMs, sideTimeoutTask is posted with that delay counted from this call.
     */
    public final void startNextSide() {
        stopScanning();
        uiController.setScanningActive(false);
        uiController.onSideCompleted();

        // Posted as a method reference, so stopScanning, which removes only sideTimeoutTask, does
        // not cancel this resume.
        handler.postDelayed(this::resumeScanning, 2000);

        if (currentSide == ScanSide.SECOND_SIDE) {
            long sideTimeoutMs = settings.sideTimeoutMs;
            if (sideTimeoutMs != 0) {
                handler.postDelayed(sideTimeoutTask, sideTimeoutMs);
            }
        }
    }

    /**
     * After the base setup, wires blur and session listeners, installs the bundle for the current
     * side, applies camera options and metadata callbacks, adds layer views, sets the orientation
     * filter and initial recognition mode, builds the controller's layout, and attaches an
     * optional status overlay and the onboarding overlay.
     */
    @Override
    public void setupSounds(FragmentHost host) {
        super.setupSounds(host);

        // Becomes true if any recognizer is blur-aware; the controller then learns that metadata
        // is enabled.
        boolean prepareFrames = false;
        Recognizer<?>[] recognizers = getRecognizers(settings.recognizerBundle);

        // A recognizer that is both blur-aware and session-aware gets the same frameListener for
        // both roles.
        for (Recognizer recognizer : recognizers) {
            if (recognizer instanceof BlurAwareRecognizer) {
                prepareFrames = true;
                ((BlurAwareRecognizer) recognizer).setBlurCheckListener(frameListener);
            }

            if (recognizer instanceof SessionAwareRecognizer) {
                ((SessionAwareRecognizer) recognizer).setSessionListener(frameListener);
            }
        }

        uiController.setMetadataEnabled(prepareFrames);
        runnerView.setRecognizerBundle(resultHelper.buildRecognizers(currentSide));
        runnerView.setHighResFrameCaptureEnabled(settings.highResCapture);

        CameraConfig cameraConfig = settings.cameraConfig;
        runnerView.setOptimizeCameraForNearScan(cameraConfig.optimizeForNearScan);
        runnerView.setCameraType(cameraConfig.cameraType);
        runnerView.setAspectMode(cameraConfig.aspectMode);
        runnerView.setPreviewZoomScale(cameraConfig.previewZoomScale);
        runnerView.setRequestedSurfaceViewForCameraDisplay(cameraConfig.surfaceView);
        runnerView.setVideoResolutionPreset(cameraConfig.videoResolutionPreset);
        runnerView.setForceUseLegacyCamera(cameraConfig.useLegacyCamera);
        runnerView.setPinchToZoomAllowed(cameraConfig.pinchToZoomAllowed);

        // metadata init
        MetadataSetup setup = new MetadataSetup();
        setup.onClear = this::clearOverlays;
        setup.onDetectionPoints = this::onDetectionPoints;
        setup.runnerCallback = runnerCallback;
        setup.callbacks = settings.metadataCallbacks;
        setup.onDetectionStatus = this::onDetectionStatus;
        setup.setScanningEnabled = uiController::setScanningEnabled;

        // mrtdLayer's view is added first, so statusLayer's view is drawn above it in
        // rotatableOverlays.
        View statusView = mrtdLayer.createView(runnerView, setup);
        if (statusView != null) {
            runnerView.rotatableOverlays.addView(statusView);
        }

        statusView = statusLayer.createView(runnerView, setup);
        if (statusView != null) {
            runnerView.rotatableOverlays.addView(statusView);
        }

        // Read once here and captured by the orientation lambda below.
        final boolean multiWindow = host.getActivity().isInMultiWindowMode();

        // setup callbacks
        runnerView.setMetadataCallbacks(setup);
        runnerView.setOrientationAllowedListener(
            orientation -> isOrientationAllowed(multiWindow, orientation)
        );

        Recognizer<Recognizer.Result>[] data = settings.recognizerBundle.recognizers;

        RecognitionMode initialMode = RecognitionMode.FullRecognition;
        // The mode is inferred only for a bundle of exactly one recognizer; with two or more,
        // FullRecognition stays.
        if (data.length == 1) {
            Recognizer rawRecognizer = resultHelper.unwrapRecognizer(data[0]);

            if (rawRecognizer instanceof BlinkIdSingleSideRecognizer) {
                BlinkIdSingleSideRecognizer ssr = (BlinkIdSingleSideRecognizer) rawRecognizer;
                boolean[] flags = BlinkIdSingleSideRecognizer.recognitionModeFilterNativeGet(ssr.nativeHandle);
                RecognitionModeFilter filter;
                // The native filter is taken as six flags in constructor order; any other length
                // falls back to a default filter.
                if (flags.length == 6) {
                    filter = new RecognitionModeFilter(flags[0], flags[1], flags[2], flags[3], flags[4], flags[5]);
                } else {
                    filter = new RecognitionModeFilter();
                }

                // Full recognition stays when full-document recognition is on, when an MRZ mode is
                // combined with barcode or photo ID, or when barcode and photo ID are both on.
                // Otherwise the single enabled family picks the mode, tested as barcode, MRZ, then
                // photo ID; with no flag set, FullRecognition remains. Example: only
                // enableMrzPassport true gives Mrz.
                if (filter.enableFullDocumentRecognition ||
                    ((filter.enableMrzId ||
                        filter.enableMrzVisa ||
                        filter.enableMrzPassport) && (filter.enableBarcodeId || filter.enablePhotoId)) ||
                    (filter.enableBarcodeId && filter.enablePhotoId)) {
                    // several modes enabled: keep full recognition
                } else if (filter.enableBarcodeId) {
                    initialMode = RecognitionMode.Barcode;
                } else if (filter.enableMrzId
                    || filter.enableMrzVisa
                    || filter.enableMrzPassport) {
                    initialMode = RecognitionMode.Mrz;
                } else if (filter.enablePhotoId) {
                    initialMode = RecognitionMode.PhotoId;
                }
            } else if (rawRecognizer instanceof MrtdRecognizer) {
                initialMode = RecognitionMode.Mrz;
            } else if (rawRecognizer instanceof UsdlRecognizer || rawRecognizer instanceof IdBarcodeRecognizer) {
                initialMode = RecognitionMode.Barcode;
            } else if (rawRecognizer instanceof DocumentFaceRecognizer) {
                initialMode = RecognitionMode.PhotoId;
            }
        }

        uiController.setRecognitionMode(initialMode);

        // The controller builds the layout around runnerView; the status text view below is added
        // to this root.
        ViewGroup root = uiController.createLayout(host.getActivity(), runnerView);

        // Status visibility
        if (resultHelper.recognizerBundle.mode != RecognizerBundle.Mode.RECOGNITION) {
            // Built only when the bundle's mode is not RECOGNITION.
            StatusOverlay overlay = new StatusOverlay();

            Context context = host.getActivity();
            // status text
            overlay.view = new TextView(context);
            overlay.view.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            overlay.view.setBackgroundResource(R.drawable.mb_rounded_border);
            // Padding is in pixels; setTextSize(float) below is in scaled pixels.
            overlay.view.setPadding(6, 6, 6, 6);
            int color = context.getResources().getColor(R.color.mb_status_foreground);
            overlay.view.setTextColor(color);
            overlay.view.setTextSize(14);
            overlay.view.setVisibility(View.VISIBLE);

            ViewGroup.MarginLayoutParams lp;
            // Layout params must match the root's type: a centring rule in a RelativeLayout,
            // centre gravity with FrameLayout params for any other root.
            if (root instanceof RelativeLayout) {
                lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ((RelativeLayout.LayoutParams) lp).addRule(RelativeLayout.CENTER_IN_PARENT);
            } else {
                lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ((FrameLayout.LayoutParams) lp).gravity = Gravity.CENTER;
            }

            root.addView(overlay.view, lp);
            // init the status updater
            setup.statusUpdater = new StatusUpdater(overlay);
        }

        // create overlay
        onboardingView = uiController.createOverlay(runnerView);
        // An anonymous handler that overrides nothing, so resultHandler is non-null.
        onboardingView.resultHandler = new RecognizerResultHandler() {};
    }

    /**
     * Both layers get every detection; the no-op layer receives them too.
     */
    private void onDetectionPoints(DisplayablePointsDetection detection) {
        statusLayer.updatePoints(detection);
        mrtdLayer.updatePoints(detection);
    }

    /**
     * Any orientation passes in multi-window mode or when allowRetry is false; otherwise only the
     * two portrait orientations do. Example: landscape, allowRetry true, not in multi-window,
     * returns false.
     */
    private boolean isOrientationAllowed(boolean multiWindow, DeviceOrientation orientation) {
        if (multiWindow) {
            return true;
        }
        if (!settings.allowRetry) {
            return true;
        }
        return orientation == DeviceOrientation.ORIENTATION_PORTRAIT
            || orientation == DeviceOrientation.ORIENTATION_PORTRAIT_UPSIDE;
    }

    /**
     * UNSUCCESSFUL is ignored entirely: scanning keeps running and no sound plays. Other statuses
     * pause scanning and play the sound; a full-document scan may then end in a rescan dialog,
     * otherwise the result finishes through a high-res capture or a delayed SideResetTask.
     */
    @Override
    public void onScanFinished(RecognitionStatus status) {
        RecognitionStatus enhancedStatus = status;
        if (enhancedStatus == RecognitionStatus.UNSUCCESSFUL) {
            return;
        }

        boolean consumed = false;

        stopScanning();

        soundPlayer.play();

        if (settings.fullDocument) {
            Recognizer<Recognizer.Result>[] data = resultHelper.recognizerBundle.recognizers;

            // the first valid result decides; without one, the first non-empty status result does
            boolean missingFound = false;
            // Example: results Empty, then non-empty and non-valid with status Failed, then Valid
            // with another status; the loop stops at the Valid one, so missingFound stays false
            // despite the earlier failure.
            boolean validFound = false;
            StatusProvider failedStatus = null;
            for (Recognizer<Recognizer.Result> recognizer : data) {
                // The cast assumes each unwrapped recognizer's data is a Recognizer.Result.
                Recognizer.Result raw = (Recognizer.Result) resultHelper.unwrapRecognizer(recognizer).data;
                Recognizer.Result.State state = raw.getResultState();
                if (state == Recognizer.Result.State.Valid) {
                    validFound = true;
                    if (raw instanceof StatusProvider
                        && ((StatusProvider) raw).getStatus() == ProcessingStatus.Failed) {
                        missingFound = true;
                    }
                    break;
                }

                if (state != Recognizer.Result.State.Empty && raw instanceof StatusProvider && failedStatus == null) {
                    failedStatus = (StatusProvider) raw;
                }
            }

            if (!validFound && failedStatus != null && failedStatus.getStatus() == ProcessingStatus.Failed) {
                missingFound = true;
            }

            // The data-match check runs only when no failed status was found, and only on the
            // first multi-side recognizer in the bundle.
            boolean mrzFailed = false;
            if (!missingFound) {
                for (Recognizer<?> recognizer : getRecognizers(settings.recognizerBundle)) {
                    if (recognizer instanceof BlinkIdMultiSideRecognizer) {
                        BlinkIdMultiSideRecognizer.Result result = (BlinkIdMultiSideRecognizer.Result) recognizer.data;
                        if (result.getDataMatch().state == ProcessingStatus.Failed) {
                            mrzFailed = true;
                        }

                        break;
                    }
                }
            }

            // a failed result or a failed data match asks for a rescan
            if (missingFound || mrzFailed) {
                consumed = true;

                // PARTIAL and STAGE_SUCCESSFUL show the stage message; SUCCESSFUL shows the
                // failure message on the first side and the default message on the second, and
                // drops the pending side timeout. Any other status is consumed without a dialog.
                if (status == RecognitionStatus.PARTIAL || status == RecognitionStatus.STAGE_SUCCESSFUL) {
                    uiController.prepareNextSide();
                    showDialog(uiController.getStageMessage());
                } else if (status == RecognitionStatus.SUCCESSFUL) {
                    uiController.prepareNextSide();
                    showDialog(currentSide == ScanSide.FIRST_SIDE ? uiController.getFailureMessage() : uiController.getDefaultMessage());
                    // completed scan
                    handler.removeCallbacks(sideTimeoutTask);
                }

                // Runs for every rescan request, whatever the status.
                overlayHelper.showOverlay(getContext(), settings.recognizerBundle);
            }
        }

        // A requested rescan ends here, so scanning stays paused until the dialog's button is
        // pressed.
        if (consumed) {
            return;
        }

        // With high-res capture the reset waits for onRecognitionResult, which stores the frame
        // first; otherwise the status is read now and SideResetTask runs after the controller's
        // timeout.
        if (settings.highResCapture) {
            runnerView.captureHighResFrame(this::onRecognitionResult);
            return;
        } else {
            RecognitionStatus resultStatus = resultHelper.getResultStatus();

            long delayMs = uiController.getTimeoutMillis();

            // The pending side timeout is removed so it cannot raise a stage dialog while the
            // reset is pending.
            handler.removeCallbacks(sideTimeoutTask);
            handler.postDelayed(new SideResetTask(this, resultStatus), delayMs);
        }
    }

    /**
     * Clears overlays issued by built-in layers.
     */
    public final void clearOverlays() {
        statusLayer.clear();
        mrtdLayer.clear();
    }

    /**
     * A timer entry is recorded only when the status differs from the stored one, so a run of
     * identical statuses is logged once; storing the status and notifying the controller happen
     * for every event. The value is the status ordinal as a decimal string.
     */
    private void onDetectionStatus(DetectionEvent event) {
        RecognitionResultState state = flowState;
        if (event.status != state.settings) {
            String value = Integer.toString(event.status.ordinal());
            state.timer.record("sessionFlow-detectionStatus", value);
        }

        state.settings = event.status;

        uiController.onDetectionStatusChanged(event.status);
    }

    /**
     * When the first side is done, scanning pauses; then either a high-res frame is captured and
     * onHighResFrame continues, or the sound plays and second-side recognizers are installed
     * directly. Both paths resume the runner with false and call startNextSide.
     */
    public final RunnerCallback runnerCallback = new RunnerCallback() {
        @Override
        public void onFirstSideFinished() {
            runnerView.pauseScanning();

            if (settings.highResCapture) {
                runnerView.captureHighResFrame(this::onHighResFrame);
            } else {
                soundPlayer.play();
                currentSide = ScanSide.SECOND_SIDE;

                // Switch to back recognizers
                runnerView.reconfigureRecognizers(resultHelper.buildRecognizers(currentSide));
                clearOverlays();
                // The runner resumes right away, then startNextSide pauses it again and schedules
                // the flow's resumeScanning 2000 ms later.
                runnerView.resumeScanning(false);
                startNextSide();
            }
        }

        // The first side's frame is stored before switching; the second side's frame is added by
        // onRecognitionResult, so results keeps side order.
        public final void onHighResFrame(FrameResult frameResult) {
            results.items.add(frameResult);
            soundPlayer.play();
            currentSide = ScanSide.SECOND_SIDE;

            RecognizerBundle secondSide = resultHelper.buildRecognizers(currentSide);
            runnerView.reconfigureRecognizers(secondSide);

            clearOverlays();

            runnerView.resumeScanning(false);
            startNextSide();
        }
    };

    /**
     * Final step of a high-res finish: the frame is stored, the status read after the capture, and
     * the reset posted after the controller's timeout.
     */
    public final void onRecognitionResult(FrameResult result) {
        results.items.add(result);

        RecognitionStatus resultStatus = resultHelper.getResultStatus();
        long delayMs = uiController.getTimeoutMillis();

        handler.removeCallbacks(sideTimeoutTask);
        handler.postDelayed(new SideResetTask(this, resultStatus), delayMs);
    }

    /**
     * Run by scheduleNextSide on the first side; CameraScanFlow overrides it.
     */
    public void onSideTimeout() {
        uiController.resetState();
    }

    /**
     * On the first side this only posts onSideTimeout after delayMs, which is 0 from the retry
     * button and 100 from SideResetTask; on the second side it starts the next side at once and
     * the delay is not used.
     */
    public final void scheduleNextSide(long delayMs) {
        if (currentSide == ScanSide.FIRST_SIDE) {
            handler.postDelayed(this::onSideTimeout, delayMs);
        } else {
            startNextSide();
        }
    }

    /**
     * Fires when the second side is not finished within sideTimeoutMs: scanning stops and the
     * stage dialog offers a restart from the first side.
     */
    public final Runnable sideTimeoutTask = new Runnable() {
        @Override
        public void run() {
            stopScanning();

            uiController.prepareNextSide();

            showDialog(uiController.getStageMessage());
            overlayHelper.showOverlay(getContext(), settings.recognizerBundle);
        }
    };

    /**
     * Without a runner view only the timeout is removed; because the task is removed here, every
     * pause through this method also cancels the second-side timeout.
     */
    public void stopScanning() {
        RecognizerRunnerView view = runnerView;
        if (view != null) {
            view.pauseScanning();
        }
        handler.removeCallbacks(sideTimeoutTask);
    }

    /**
     * resumeScanning receives true only on the first side. A sideTimeoutMs of zero never arms the timeout.
     */
    public void resumeScanning() {
        RecognizerRunnerView view = runnerView;
        if (view != null) {
            view.resumeScanning(currentSide == ScanSide.FIRST_SIDE);
        }
        // runnerView is read again after resuming, and the timeout is armed only if the runner
        // actually left the paused state.
        RecognizerRunnerView current = runnerView;
        // the second side is given a limited time unless scanning is paused
        if (current != null && !current.isScanningPaused() && currentSide == ScanSide.SECOND_SIDE) {
            long sideTimeoutMs = settings.sideTimeoutMs;
            if (sideTimeoutMs != 0) {
                handler.postDelayed(sideTimeoutTask, sideTimeoutMs);
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so its positive button, onRetryClicked, is the only way out
     * and always restarts from the first side.
     */
    public final void showDialog(BoundsRect rect) {
        new AlertDialog.Builder(getContext(), R.style.MB_alert_dialog)
            .setTitle(rect.title)
            .setMessage(rect.message)
            .setPositiveButton(rect.positiveLabel, this::onRetryClicked)
            .setCancelable(false)
            .create()
            .show();
    }

    /**
     * The side is set to FIRST_SIDE before buildRecognizers, so the first-side bundle is
     * installed. scheduleNextSide(0) then posts onSideTimeout at once, and resumeScanning resumes
     * with the first-side flag and arms no side timeout.
     */
    public final void onRetryClicked(DialogInterface dialog, int which) {
        // reset the results data
        currentSide = ScanSide.FIRST_SIDE;
        results.items.clear();

        clearOverlays();

        runnerView.reconfigureRecognizers(resultHelper.buildRecognizers(currentSide));

        scheduleNextSide(0);

        resumeScanning();
    }

    /**
     * Receives blur check and session events from recognizers.
     */
    public static class FlowListener implements BlurCheckListener, ResultItem {

        /**
         * Typed as the marker interface; each handler casts it back to ActivityCallback, and it is
         * null for listeners made from a parcel.
         */
        public final FlowCallback callback;

        public FlowListener(ActivityCallback callback) {
            this.callback = callback;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Nothing is written, so a listener rebuilt from a parcel has no callback and its handlers
         * do nothing.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {}

        public static final Parcelable.Creator<FlowListener> CREATOR = new Parcelable.Creator<FlowListener>() {
            @Override
            public FlowListener createFromParcel(Parcel in) {
                return new FlowListener(null);
            }

            @Override
            public FlowListener[] newArray(int size) {
                return new FlowListener[size];
            }
        };

        @Override
        public void finish() {
            // Ends the session on the owning flow's controller.
            if (callback != null) {
                ((ActivityCallback) callback).getFlow().uiController.onSessionEnd();
            }
        }

        @Override
        public void onBlurChecked(boolean pass) {
            if (callback == null) {
                return;
            }

            ScanFlowActivity context = ((ActivityCallback) callback).getFlow();
            if (pass) {
                context.uiController.onSessionStart();
                context.consecutiveFailures = 0;
            } else {
                context.consecutiveFailures++;
            }

            // Example: with allowManualCapture true, three failed checks in a row stop scanning
            // and show the retry dialog, and the count restarts at zero; a pass in between resets
            // it. With allowManualCapture false the count keeps rising and no dialog appears.
            if (context.consecutiveFailures >= 3 && context.settings.allowManualCapture) {
                context.stopScanning();

                context.uiController.prepareNextSide();

                context.showDialog(context.uiController.getRetryMessage());
                context.consecutiveFailures = 0;
            }
        }
    }

    /**
     * One listener per flow, bound through ActivityCallback; setupSounds hands it to blur-aware
     * and session-aware recognizers.
     */
    public final FlowListener frameListener = new FlowListener(new ActivityCallback());

    /**
     * Marker interface with no members.
     */
    public interface FlowCallback {}

    /**
     * Callback bound to this flow, so that {@link FlowListener} can reach it.
     */
    public class ActivityCallback implements FlowCallback {

        /**
         * Package-private, returning the enclosing flow so FlowListener can reach its controller,
         * settings and failure count.
         */
        ScanFlowActivity getFlow() {
            return ScanFlowActivity.this;
        }
    }

    /**
     * Returns a new array of unwrapped recognizers in the bundle's order; an empty bundle gives an
     * empty array.
     */
    public final Recognizer<?>[] getRecognizers(RecognizerBundle bundle) {
        Recognizer<Recognizer.Result>[] raw = bundle.recognizers;
        Recognizer<?>[] out = new Recognizer<?>[raw.length];

        for (int i = 0; i < raw.length; i++) {
            out[i] = resultHelper.unwrapRecognizer(raw[i]);
        }

        return out;
    }
}
