package scan.flow;

import java.util.concurrent.TimeUnit;

import lib.id.ux.camera.scan.overlay.config.CameraConfig;
import lib.id.ux.frame.MetadataCallbacks;
import lib.id.ux.frame.SessionListener;
import app.scan.result.RecognizerBundle;
import lib.id.ux.settings.overlay.ScanType;

/**
 * Scan configuration items that might be different for different scan types.
 */
public class ScanSettings {

    /**
     * 17 seconds, that is 17000 ms.
     */
    public static final long TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(17);

    /**
     * When set, scanning is allowed in portrait orientations only (outside multi-window mode).
     */
    public boolean allowRetry;

    /**
     * Whether the retry dialog is shown after three failed blur checks in a row.
     */
    public boolean allowManualCapture;

    /**
     * The timeout of the second side; zero disables it.
     */
    public long sideTimeoutMs;

    /**
     * Passed to the AdvanceTimer of CameraScanFlow.
     */
    public final long displayTimeoutMs;

    public int sessionMode;

    /**
     * When set, onScanFinished checks result statuses and can ask for a rescan instead of
     * reporting.
     */
    public boolean fullDocument;

    public int retryLimit;

    /**
     * @param cameraConfig Camera configuration
     * @param recognizerBundle Prepared bundle
     * @param metaflags Metadata callbacks.
     */
    public ScanSettings(
            int mode,
            CameraConfig cameraConfig,
            RecognizerBundle recognizerBundle,
            MetadataCallbacks metaflags,
            SessionListener listener,
            boolean highRes,
            int retryLimit,
            boolean fullDocument,
            ScanType scanType,
            boolean proMode,
            boolean allowRetry,
            boolean allowManualCapture,
            long sideTimeoutMs,
            long displayTimeoutMs,
            int flags
    ) {
        this.cameraConfig = cameraConfig;
        this.recognizerBundle = recognizerBundle;
        this.metadataCallbacks = metaflags;

        this.sessionListener = listener;
        this.highResCapture = highRes;
        this.retryLimit = retryLimit;
        this.sessionMode = mode;
        this.fullDocument = fullDocument;
        this.scanType = scanType;
        // skipDialog decides whether the MRTD detection layer is created.
        this.skipDialog = proMode;

        this.allowRetry = allowRetry;
        this.allowManualCapture = allowManualCapture;
        this.sideTimeoutMs = sideTimeoutMs;
        this.displayTimeoutMs = displayTimeoutMs;
    }

    public CameraConfig cameraConfig;

    /**
     * Whether camera frames are captured in high resolution.
     */
    public boolean highResCapture;

    public MetadataCallbacks metadataCallbacks;

    public SessionListener sessionListener;

    public ScanType scanType;

    /**
     * Filled from the proMode constructor argument.
     */
    public boolean skipDialog;

    /**
     * Recognizers used for scanning.
     */
    public RecognizerBundle recognizerBundle;
}
