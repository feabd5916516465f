package app.parcel.model;

/** The priority that a telemetry event is sent with. */
public enum FooterType {
    NORMAL,
    HIGH
}
