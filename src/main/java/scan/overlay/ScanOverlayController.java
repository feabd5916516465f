/*
 * Drives a camera scanning overlay. createLayout fills in any missing strings, builds the style,
 * inflates the overlay into the camera view and wires up the back button, torch button, hint views
 * and glare message; createOverlay then builds the torch frame detector from that state. Side
 * changes post SplashRunnable and ShowInstructionsRunnable on a main-looper handler: resetState
 * covers the front side, onSideCompleted the back side, and prepareNextSide drops everything
 * pending. A glare message shows on setScanningEnabled(true) and a 1500 ms timer hides it. The
 * message getters build dialog texts from config, and many callbacks do nothing.
 */
package scan.overlay;

import android.app.Activity;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.camera.LayoutRes;
import app.resources.IdRes;
import app.onboarding.RecognitionMode;
import lib.id.ux.camera.scan.message.BoundsRect;
import lib.id.ux.camera.scan.overlay.help.OverlayProvider;
import lib.id.ux.view.camera.DetectionStatus;
import scan.flow.ScanController;
import app.viewfinder.hint.HintViews;
import ui.overlay.recognizer.ContextualCache;
import ui.overlay.recognizer.support.FrameDetector;
import com.microblink.blinkid.view.recognition.RecognizerRunnerView;
import com.microblink.blinkid.view.viewfinder.ViewfinderShapeView;

@Deprecated
public class ScanOverlayController implements ScanController {
    public final boolean showTorch;
    public ScanBoxOverlayStyle style;
    public TextView instructionsView;
    public HintViews viewfinderView;
    public ImageView torchButton;
    public ScanBoxOverlayStrings config;
    public int orientation;
    public TextView glareMessageView;
    public View.OnClickListener backClickListener;
    /**
     * Main-looper handler, so posted view updates run on the UI thread whatever thread calls in;
     * prepareNextSide clears everything queued on it.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One-shot 1500 ms timer whose onTick is empty, so only the finish matters: it hides the glare
     * message, and since each setScanningEnabled(true) restarts it, the message stays up until
     * 1500 ms after the last such call.
     */
    public CountDownTimer hideTimer = new CountDownTimer(1500, 1500) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // The hide is posted through the main-looper handler rather than done in place on the
            // timer's callback.
            if (glareMessageView != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        glareMessageView.setVisibility(View.INVISIBLE);
                    }
                });
            }
        }
    };

    public ScanOverlayController(boolean showTorch, ScanBoxOverlayStrings annotationConfig, int orientation, View.OnClickListener backClickListener) {
        this.showTorch = showTorch;
        this.config = annotationConfig;
        this.orientation = orientation;
        // the given listener is installed in createLayout
        this.backClickListener = backClickListener;
    }

    @Override
    public void setScanningActive(boolean active) {

    }

    @Override
    public void onSessionStart() {

    }

    @Override
    public ViewGroup createLayout(Activity activity, RecognizerRunnerView cameraView) {
        // Strings passed to the constructor take priority; only when none were given are all
        // fourteen read from the Texts cache built on the activity and packed into a new
        // ScanBoxOverlayStrings, in the constructor's argument order.
        if (config == null) {
            ContextualCache texts = new ScanBoxOverlayStrings.Texts(activity);
            String frontSideInstructions = (String) texts.cache.get(ScanBoxOverlayStrings.Texts.Key.FRONT_SIDE_INSTRUCTIONS);
            String backSideInstructions = (String) texts.cache.get(ScanBoxOverlayStrings.Texts.Key.BACK_SIDE_INSTRUCTIONS);
            String frontSideSplash = (String) texts.cache.get(ScanBoxOverlayStrings.Texts.Key.FRONT_SIDE_SPLASH);
            String backSideSplash = (String) texts.cache.get(ScanBoxOverlayStrings.Texts.Key.BACK_SIDE_SPLASH);
            String notMatchingSidesTitle = (String) texts.cache.get(ScanBoxOverlayStrings.Texts.Key.NOT_MATCHING_SIDES_TITLE);
            String notMatchingSidesMessage = (String) texts.cache.get(ScanBoxOverlayStrings.Texts.Key.NOT_MATCHING_SIDES_MESSAGE);
            String dataMismatchTitle = (String) texts.cache.get(ScanBoxOverlayStrings.Texts.Key.DATA_MISMATCH_TITLE);
            String dataMismatchMessage = (String) texts.cache.get(ScanBoxOverlayStrings.Texts.Key.DATA_MISMATCH_MESSAGE);
            String unsupportedDocTitle = (String) texts.cache.get(ScanBoxOverlayStrings.Texts.Key.UNSUPPORTED_DOC_TITLE);
            String unsupportedDocMessage = (String) texts.cache.get(ScanBoxOverlayStrings.Texts.Key.UNSUPPORTED_DOC_MESSAGE);
            String recognitionTimeoutTitle = (String) texts.cache.get(ScanBoxOverlayStrings.Texts.Key.RECOGNITION_TIMEOUT_TITLE);
            String recognitionTimeoutMessage = (String) texts.cache.get(ScanBoxOverlayStrings.Texts.Key.RECOGNITION_TIMEOUT_MESSAGE);
            String retryButton = (String) texts.cache.get(ScanBoxOverlayStrings.Texts.Key.RETRY_BUTTON);
            String glareMessage = (String) texts.cache.get(ScanBoxOverlayStrings.Texts.Key.GLARE_MESSAGE);
            config = new ScanBoxOverlayStrings(frontSideInstructions, backSideInstructions, frontSideSplash, backSideSplash,
                    notMatchingSidesTitle, notMatchingSidesMessage, dataMismatchTitle, dataMismatchMessage,
                    unsupportedDocTitle, unsupportedDocMessage, recognitionTimeoutTitle, recognitionTimeoutMessage,
                    retryButton, glareMessage);
        }
        // The orientation field is what the style receives as its theme argument.
        style = new ScanBoxOverlayStyle(activity, orientation);
        // Inflated with attachToRoot false, so the overlay is added by hand to rotatableOverlays
        // below and not directly to cameraView.
        ViewGroup overlay = (ViewGroup) activity.getLayoutInflater().inflate(LayoutRes.scan_box_overlay, cameraView, false);

        instructionsView = overlay.findViewById(IdRes.documentScanInstructions);
        if (backClickListener != null) {
            instructionsView.setOnClickListener(backClickListener);
        }
        
        glareMessageView = overlay.findViewById(IdRes.tvGlareMessage);
        glareMessageView.setText(config.glareMessage);

        ImageView backButton = overlay.findViewById(IdRes.defaultBackButton);
        // The back button's visibility follows showTorch: it is hidden along with the torch, and
        // otherwise shown with the exit drawable and a listener that triggers the activity's back
        // press.
        if (!showTorch) {
            backButton.setVisibility(View.GONE);
        } else {
            backButton.setImageDrawable(style.exitScanDrawable);
            backButton.setVisibility(View.VISIBLE);
            backButton.setOnClickListener(new BackClickListener(activity));
        }

        View torchContainer = overlay.findViewById(IdRes.torchContainer);
        if (!showTorch) {
            torchContainer.setVisibility(View.GONE);
            torchButton = null;
        } else {
            // With the torch shown, the top viewfinder spacer is hidden; the null check lets
            // layouts that have no such spacer work too.
            View viewfinderSpacing = overlay.findViewById(IdRes.viewfinderMarginTop);

            if (viewfinderSpacing != null) {
                viewfinderSpacing.setVisibility(View.GONE);
            }
            torchButton = torchContainer.findViewById(IdRes.defaultTorchButton);
        }

        ViewfinderShapeView viewfinder = overlay.findViewById(IdRes.viewfinderRectangle);
        TextView hintView = overlay.findViewById(IdRes.tvCardMessage);
        ImageView hintIconView = overlay.findViewById(IdRes.ivCardIcon);
        // HintViews groups the viewfinder shape with its message and icon; the splash and
        // instruction runnables reach all three through viewfinderView.
        viewfinderView = new HintViews(viewfinder, hintView, hintIconView);

        cameraView.rotatableOverlays.addView(overlay);

        return overlay;
    }

    /**
     * Must run after createLayout. It reads style and torchButton, and createLayout sets both; before that, style is
     * null. When the torch is hidden, torchButton is null and is passed on as is.
     */
    @Override
    public FrameDetector createOverlay(RecognizerRunnerView cameraView) {
        FrameDetector frameDetector = new FrameDetector();
        frameDetector.init(torchButton, cameraView, style.torchOffDrawable, style.torchOnDrawable);
        return frameDetector;
    }

    @Override
    public void setScanningEnabled(boolean enabled) {
        // Only enabling does anything: the timer is cancelled and restarted so the glare message
        // shows now and hides 1500 ms later, while a disable call leaves a shown message to its
        // running timer.
        if (glareMessageView != null && enabled) {
            hideTimer.cancel();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    glareMessageView.setVisibility(View.VISIBLE);
                }
            });
            hideTimer.start();
        }
    }

    @Override
    public void setFlashEnabled(boolean enabled) {

    }

    @Override
    public void setMetadataEnabled(boolean enabled) {

    }

    /**
     * Front side: the splash shows at once and the instructions come back after 1500 ms. The back
     * side in onSideCompleted uses 1000 ms.
     */
    @Override
    public void resetState() {
        handler.post(new SplashRunnable(this, config.frontSideSplash, style.frontSideSplashDrawable,  config.frontSideInstructions, style.frontSideInstructionsDrawable));
        // Both go to the same handler and the splash is posted first without delay, so it always
        // runs before the instructions runnable.
        handler.postDelayed(new ShowInstructionsRunnable(this), 1500);
    }

    @Override
    public void onSessionEnd() {

    }

    @Override
    public void onSideCompleted() {
        handler.post(new SplashRunnable(this, config.backSideSplash, style.backSideSplashDrawable, config.backSideInstructions, style.backSideInstructionsDrawable));
        handler.postDelayed(new ShowInstructionsRunnable(this), 1000);
    }

    @Override
    public void prepareNextSide() {
        // Null removes every pending callback and message on this handler, including splash and
        // instruction posts that have not run yet, so a side change gets no leftover hints.
        handler.removeCallbacksAndMessages(null);
        hideTimer.cancel();
    }

    @Override
    public void onDetectionStatusChanged(DetectionStatus processingStatus) {

    }

    @Override
    public void showError(ScanError error) {

    }

    @Override
    public void setRecognitionMode(RecognitionMode mode) {

    }

    @Override
    public void setStatusIcon(int drawable) {

    }

    @Override
    public void requestPermissions(int[] permissionRequest, Activity activity) {

    }

    @Override
    public void onSideStarted() {

    }

    /**
     * Like the other three message getters, this reads config. So createLayout must have run first, or the strings must have come
     * through the constructor.
     */
    @Override
    public BoundsRect getDefaultMessage() {
        return new BoundsRect(config.notMatchingSidesTitle, config.notMatchingSidesMessage, config.retryButton);
    }

    @Override
    public BoundsRect getFailureMessage() {
        // Each getter pairs one title with its message and the shared retry label: failure uses
        // the data-mismatch pair, stage the recognition-timeout pair and retry the
        // unsupported-document pair.
        return new BoundsRect(config.dataMismatchTitle, config.dataMismatchMessage, config.retryButton);
    }

    @Override
    public OverlayProvider getOverlaySettings() {
        // Null is returned, so callers get no overlay settings from this controller.
        return null;
    }

    @Override
    public BoundsRect getStageMessage() {
        return new BoundsRect(config.recognitionTimeoutTitle, config.recognitionTimeoutMessage, config.retryButton);
    }

    @Override
    public long getTimeoutMillis() {
        return 0;
    }

    @Override
    public BoundsRect getRetryMessage() {
        return new BoundsRect(config.unsupportedDocTitle, config.unsupportedDocMessage, config.retryButton);
    }
}
