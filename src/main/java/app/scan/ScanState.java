package app.scan;

/** How a document scan ended when it brought no result; code is what the scan command reports. */
public enum ScanState {
    CANCELED(1),
    ACTIVITY_RESULT_4(2),
    ACTIVITY_RESULT_6(3),
    ERROR(4),
    INVALID_LICENCE(5),
    DETECTION_ERROR(6),
    NETWORK_ERROR(7),
    TIMEOUT_ERROR(8);

    public final int code;

    ScanState(int code) {
        this.code = code;
    }
}
