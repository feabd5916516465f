package app.parcel.model;

/** Collects the values of a {@link SettingsSnapshot2}. */
public final class VersionConstants {
    public Long durationMs;
    public SourceInfo source;
    public Boolean enabled;
    public Boolean visible;
    public Boolean active;
}
