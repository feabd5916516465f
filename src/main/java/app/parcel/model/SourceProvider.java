package app.parcel.model;

/** Builds a telemetry event when the reporter decides to send one. */
public interface SourceProvider {
    ProtoEncoder2 getSource();
}
