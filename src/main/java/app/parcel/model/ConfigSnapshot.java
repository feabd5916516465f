/*
 * Captures the eleven values held by a ConfigBuilder into public final fields in one constructor
 * call, so the snapshot's references stay fixed even if the builder's fields are reassigned later.
 */
package app.parcel.model;

public final class ConfigSnapshot {
    public final String id;
    public final String label;
    public final String summary;
    public final String category;
    public final ImmutableList limits;
    public final String tag;
    public final Boolean enabled;
    public final Boolean visible;
    public final Boolean active;
    public final Integer retries;
    public final Integer timeoutMs;

    /**
     * Reads each builder field directly, so a null builder throws NullPointerException, and boxed
     * fields the builder left null stay null here.
     */
    public ConfigSnapshot(ConfigBuilder builder) {
        this.id = builder.id;
        this.label = builder.label;
        this.summary = builder.summary;
        this.category = builder.category;
        this.limits = builder.limits;
        this.tag = builder.tag;
        this.enabled = builder.enabled;
        this.visible = builder.visible;
        this.active = builder.active;
        this.retries = builder.retries;
        this.timeoutMs = builder.timeoutMs;
    }
}
