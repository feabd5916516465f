package app.parcel.model;

/** The client header of a telemetry event, filled in before it is sent and frozen into a {@link ConfigSnapshot}. */
public final class ConfigBuilder {
    public String id;
    public String label;
    public String summary;
    public String category;
    public ImmutableList limits;
    public String tag;
    public Boolean enabled;
    public Boolean visible;
    public Boolean active;
    public Integer retries;
    public Integer timeoutMs;
}
