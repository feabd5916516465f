package app.parcel.model;

/** The outcome that a barcode detector reports, with the code the telemetry logger sends it under. */
public enum SourceInfo {
    NO_ERROR(0),
    UNKNOWN_ERROR(1),
    MODULE_UNAVAILABLE(2),
    MODULE_LOAD_FAILED(3);

    public final int code;

    SourceInfo(int code) {
        this.code = code;
    }
}
