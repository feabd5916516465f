package app.parcel.model;

/** A one-value record of a telemetry event. */
public final class LimitsType {
    public Object value;
}
