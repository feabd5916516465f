package ui.overlay.recognizer.settings;

/**
 * Whether a scan overlay state shows its message at once or after a short delay.
 */
public enum ScanDelayMode {
    IMMEDIATE,
    DELAYED
}
