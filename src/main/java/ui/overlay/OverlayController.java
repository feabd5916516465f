/*
 * Builds the scanning overlay on top of a recognizer view and supplies the error texts used by the
 * scan flow. createLayout must run first: it resolves the style drawables, fills in default texts
 * when none were given, inflates the overlay with its torch and back buttons, and attaches a quad
 * overlay chosen by preset. createOverlay then reuses the torch button and style from that call to
 * set up a FrameDetector. The four message getters each pair a title and message from the stored
 * texts with the shared retry button label.
 */
package ui.overlay;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

import app.camera.ColorQuadPath;
import app.camera.MovableScanPath;
import app.camera.OverlayLayouts;
import app.camera.QuadOverlayView;
import app.camera.ScanPath;
import app.onboarding.RecognitionMode;
import app.resources.R;
import app.viewfinder.aspect.AspectControllerHolder;
import app.viewfinder.aspect.AspectRatioController;
import app.viewfinder.aspect.OverlayPreset;
import scan.flow.ScanController;
import lib.id.ux.camera.scan.message.BoundsRect;
import lib.id.ux.camera.scan.overlay.help.OverlayProvider;
import lib.id.ux.view.camera.DetectionStatus;
import ui.overlay.recognizer.support.FrameDetector;
import ui.overlay.recognizer.ContextualCache;

public class OverlayController implements ScanController {

    /**
     * Created in createLayout and null until then, so createOverlay depends on createLayout having
     * run.
     */
    private SimpleBoxOverlayStyle overlayStyle;

    /**
     * Found in the inflated layout by createLayout and handed to the FrameDetector in
     * createOverlay.
     */
    private ImageView torchButton;
    /**
     * Theme style resource passed to SimpleBoxOverlayStyle, which falls back to its own default
     * style.
     */
    private int styleResId;
    /**
     * Error texts. They may be null from the constructor, in which case createLayout replaces them
     * with defaults from resources. The message getters read this field without a null check.
     */
    private ScanErrorTexts settings;

    /**
     * Only stores the texts and style id; no views or styles are created until createLayout.
     */
    public OverlayController(ScanErrorTexts config, int styleResId) {
        this.styleResId = styleResId;
        this.settings = config;
    }

    @Override
    public OverlayProvider getOverlaySettings() {
        return null;
    }

    @Override
    public void setScanningEnabled(boolean enabled) {

    }

    @Override
    public void setStatusIcon(int drawableResource) {

    }

    @Override
    public void resetState() {
    }

    @Override
    public void setScanningActive(boolean active) {

    }

    @Override
    public void requestPermissions(int[] requests, Activity listener) {
    }

    @Override
    public void setRecognitionMode(RecognitionMode type) {

    }

    @Override
    public long getTimeoutMillis() {
        return 0;
    }

    @Override
    public void setFlashEnabled(boolean visible) {

    }

    @Override
    public void onSessionStart() {
    }

    @Override
    public void onSessionEnd() {
    }

    /**
     * Uses torchButton and overlayStyle set by createLayout. If this runs earlier, the
     * overlayStyle field access throws NullPointerException.
     */
    @Override
    public FrameDetector createOverlay(RecognizerRunnerView recognizerRunnerView) {
        FrameDetector frameDetector = new FrameDetector();
        frameDetector.init(torchButton, recognizerRunnerView, overlayStyle.torchOffDrawable, overlayStyle.torchOnDrawable);
        return frameDetector;
    }

    @Override
    public ViewGroup createLayout(Activity context, RecognizerRunnerView recognizer) {
        overlayStyle = new SimpleBoxOverlayStyle(context, styleResId);
        // Runs only when no texts were given. Each entry is read from DefaultTexts' cache by key
        // and cast to String, then passed in the title/message pair order that the ScanErrorTexts
        // constructor takes.
        if (settings == null) {
            ContextualCache defaultTexts = new ScanErrorTexts.DefaultTexts(context);
            String notMatchingSidesTitle = (String) defaultTexts.cache.get(ScanErrorTexts.DefaultTexts.Key.NOT_MATCHING_SIDES_TITLE);
            String notMatchingSidesMessage = (String) defaultTexts.cache.get(ScanErrorTexts.DefaultTexts.Key.NOT_MATCHING_SIDES_MESSAGE);
            String dataMismatchTitle = (String) defaultTexts.cache.get(ScanErrorTexts.DefaultTexts.Key.DATA_MISMATCH_TITLE);
            String dataMismatchMessage = (String) defaultTexts.cache.get(ScanErrorTexts.DefaultTexts.Key.DATA_MISMATCH_MESSAGE);
            String unsupportedDocTitle = (String) defaultTexts.cache.get(ScanErrorTexts.DefaultTexts.Key.UNSUPPORTED_DOC_TITLE);
            String unsupportedDocMessage = (String) defaultTexts.cache.get(ScanErrorTexts.DefaultTexts.Key.UNSUPPORTED_DOC_MESSAGE);
            String recognitionTimeoutTitle = (String) defaultTexts.cache.get(ScanErrorTexts.DefaultTexts.Key.RECOGNITION_TIMEOUT_TITLE);
            String recognitionTimeoutMessage = (String) defaultTexts.cache.get(ScanErrorTexts.DefaultTexts.Key.RECOGNITION_TIMEOUT_MESSAGE);
            String retryButton = (String) defaultTexts.cache.get(ScanErrorTexts.DefaultTexts.Key.RETRY_BUTTON);
            settings = new ScanErrorTexts(notMatchingSidesTitle, notMatchingSidesMessage,
                    dataMismatchTitle, dataMismatchMessage,
                    unsupportedDocTitle, unsupportedDocMessage,
                    recognitionTimeoutTitle, recognitionTimeoutMessage,
                    retryButton);
        }
        // Passing the recognizer with attachToRoot false only supplies layout parameters. The view
        // is attached explicitly to fixedOverlays below, apart from the rotatableOverlays that
        // hold the quad view.
        ViewGroup overlayLayout = (ViewGroup) context.getLayoutInflater().inflate(OverlayLayouts.scanOverlay, recognizer, false);
        torchButton = overlayLayout.findViewById(R.id.defaultTorchButton);
        final ImageView backButton = overlayLayout.findViewById(R.id.defaultBackButton);

        // The back button gets the style's exit drawable and a listener that routes taps to the
        // activity's back handling.
        backButton.setImageDrawable(overlayStyle.exitScanDrawable);
        backButton.setOnClickListener(new BackButtonListener(context));
        recognizer.fixedOverlays.addView(overlayLayout);
        // The quad views below are built with the recognizer's own context rather than the
        // activity passed in.
        Context ctx = recognizer.getContext();
        QuadOverlayView qOverlay;

        // the quad overlay is picked by the preset with ordinal 2
        switch (OverlayPreset.values()[2]) {

            // The first four presets only build qOverlay and break, so the shared add after the
            // switch inserts them. MOVABLE_CARD_FRAME and CARD_FRAME build identical paths and
            // arguments; CARD_FRAME leaves movability at the view's default and animates in 150 ms
            // instead of 200 ms.
            case MOVABLE_CARD_FRAME: {
                MovableScanPath path = new MovableScanPath(ctx);
                path.errorThreshold = 0.05f;
                path.ratio = 54;
                int screenOrientation = recognizer.getHostScreenOrientation();
                qOverlay = new QuadOverlayView(ctx, path, 0.25, 0.25, screenOrientation);
                qOverlay.setMovable(true);
                qOverlay.setAnimationDuration(200L);
                break;
            }

            case CARD_FRAME: {
                MovableScanPath path = new MovableScanPath(ctx);
                path.errorThreshold = 0.05f;
                path.ratio = 54;
                int screenOrientation = recognizer.getHostScreenOrientation();
                qOverlay = new QuadOverlayView(ctx, path, 0.25, 0.25, screenOrientation);
                qOverlay.setAnimationDuration(150L);
                break;
            }

            // Uses a plain ScanPath with numeric arguments 0.2 and 0.0. WIDE_FRAME below differs
            // only by passing 0.4.
            case NARROW_FRAME: {
                ScanPath path = new ScanPath();
                int screenOrientation = recognizer.getHostScreenOrientation();
                qOverlay = new QuadOverlayView(ctx, path, 0.2, 0.0, screenOrientation);
                qOverlay.setMovable(true);
                qOverlay.setAnimationDuration(200L);
                break;
            }

            case WIDE_FRAME: {
                ScanPath path = new ScanPath();
                int screenOrientation = recognizer.getHostScreenOrientation();
                qOverlay = new QuadOverlayView(ctx, path, 0.4, 0.0, screenOrientation);
                qOverlay.setMovable(true);
                qOverlay.setAnimationDuration(200L);
                break;
            }

            // Returns early. The AspectRatioController's view is made non-movable and unanimated,
            // then added through addOverlayView instead of rotatableOverlays, so the shared add
            // after the switch is skipped.
            case ASPECT_RATIO: {
                AspectControllerHolder overlayController = new AspectRatioController(recognizer);
                overlayController.controller.setMovable(false);
                overlayController.controller.setAnimationDuration(0L);
                recognizer.addOverlayView(overlayController.controller, false, 0);
                return overlayLayout;
            }

            // Also returns early, after adding its own view at index 0. The default quad color
            // keeps the resource color's RGB but has alpha 0, so it is fully transparent. A
            // detected quad uses the resource color unchanged.
            case COLORED_QUAD: {
                int color = ContextCompat.getColor(ctx, R.color.mb_blue);
                Context quadContext = recognizer.getContext();
                ColorQuadPath path = new ColorQuadPath();
                int screenOrientation = recognizer.getHostScreenOrientation();
                QuadOverlayView colorOverlay = new QuadOverlayView(quadContext, path, 0.5, 0.5, screenOrientation);
                colorOverlay.setMovable(true);
                colorOverlay.setAnimationDuration(200L);
                colorOverlay.setDefaultQuadColor(Color.argb(0, Color.red(color),
                        Color.green(color),
                        Color.blue(color)));
                colorOverlay.setDetectedQuadColor(color);
                recognizer.rotatableOverlays.addView(colorOverlay, 0);
                return overlayLayout;
            }

            // Any other preset gets no quad overlay, leaving only the inflated buttons layout.
            default:
                return overlayLayout;
        }
        // Index 0 makes the quad the first child, drawn beneath any views already in
        // rotatableOverlays.
        recognizer.rotatableOverlays.addView(qOverlay, 0);
        return overlayLayout;
    }

    /**
     * Reads settings, so when the constructor got a null config this must follow createLayout.
     * Returns the recognition-timeout title and message.
     */
    @Override
    public BoundsRect getStageMessage() {
        return new BoundsRect(settings.recognitionTimeoutTitle, settings.recognitionTimeoutMessage, this.settings.retryButton);
    }

    /**
     * Pairs the data-mismatch title and message with the retry label.
     */
    @Override
    public BoundsRect getFailureMessage() {
        return new BoundsRect(settings.dataMismatchTitle, settings.dataMismatchMessage, this.settings.retryButton);
    }

    /**
     * Pairs the not-matching-sides title and message with the retry label.
     */
    @Override
    public BoundsRect getDefaultMessage() {
        return new BoundsRect(settings.notMatchingSidesTitle, settings.notMatchingSidesMessage, this.settings.retryButton);
    }

    /**
     * Pairs the unsupported-document title and message with the retry label.
     */
    @Override
    public BoundsRect getRetryMessage() {
        return new BoundsRect(settings.unsupportedDocTitle, settings.unsupportedDocMessage, this.settings.retryButton);
    }

    @Override
    public void onDetectionStatusChanged(DetectionStatus status) {

    }

    @Override
    public void setMetadataEnabled(boolean enabled) {
    }

    @Override
    public void showError(ScanController.ScanError errorCode) {

    }

    @Override
    public void onSideCompleted() {

    }

    @Override
    public void onSideStarted() {

    }

    @Override
    public void prepareNextSide() {

    }
}
