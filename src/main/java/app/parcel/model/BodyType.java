package app.parcel.model;

/** The kind of telemetry event a barcode detector reports; each kind is sent at most once every 30 seconds. */
public enum BodyType {
    MODULE_STATUS,
    DETECTION,
    LATENCY
}
