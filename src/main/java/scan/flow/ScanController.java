package scan.flow;

import android.app.Activity;
import android.view.ViewGroup;

import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

import app.onboarding.RecognitionMode;
import lib.id.ux.camera.scan.message.BoundsRect;
import ui.overlay.recognizer.support.FrameDetector;
import lib.id.ux.camera.scan.overlay.help.OverlayProvider;
import lib.id.ux.view.camera.DetectionStatus;

/**
 * The document scan UI controller.
 */
public interface ScanController {

    /**
     * Called when a blur check has passed.
     */
    void onSessionStart();

    /**
     * Called from the frame listener's finish.
     */
    void onSessionEnd();

    /**
     * Called once a side of the document has been completed.
     */
    void onSideCompleted();

    void onSideStarted();

    /**
     * Called with every detection status reported by the camera.
     */
    void onDetectionStatusChanged(DetectionStatus status);

    /**
     * Called when the first-side timeout posted by scheduleNextSide fires.
     */
    void resetState();

    /**
     * Reaches the layers through the metadata setup.
     */
    void setScanningEnabled(boolean enabled);

    void setFlashEnabled(boolean enabled);

    /**
     * Tells whether any recognizer runs blur checks.
     */
    void setMetadataEnabled(boolean enabled);

    /**
     * Set to false when a side has been completed.
     */
    void setScanningActive(boolean active);

    void showError(ScanError error);

    void requestPermissions(int[] grantResults, Activity initiating);

    /**
     * Called before a message dialog is shown.
     */
    void prepareNextSide();

    /**
     * Shown after a partial or stage result with failed data, and when the second-side timeout
     * fires.
     */
    BoundsRect getStageMessage();

    /**
     * Shown after three failed blur checks in a row when manual capture is allowed.
     */
    BoundsRect getRetryMessage();

    /**
     * Shown for a successful scan with failed data on the second side.
     */
    BoundsRect getDefaultMessage();

    /**
     * Shown for a successful scan with failed data on the first side.
     */
    BoundsRect getFailureMessage();

    void setRecognitionMode(RecognitionMode mode);

    /**
     * @return Settings of the onboarding overlay, or null if there is none.
     */
    OverlayProvider getOverlaySettings();

    /**
     * The flow replaces the result handler of the returned view.
     */
    FrameDetector createOverlay(RecognizerRunnerView runnerView);

    /**
     * Builds the layout holding the camera view.
     *
     * @param parent The parent activity.
     */
    ViewGroup createLayout(Activity parent, RecognizerRunnerView runnerView);

    void setStatusIcon(int icon);

    /**
     * Delay before a finished scan is reported and the flow is reset.
     */
    long getTimeoutMillis();

    enum ScanError {

        MANDATORY_FIELD_MISSING
    }
}
