/*
 * Copies five values from a VersionConstants instance into final fields at construction; the boxed
 * fields keep any null the source holds.
 */
package app.parcel.model;

public final class SettingsSnapshot2 {
    public final Long durationMs;
    public final SourceInfo source;
    public final Boolean enabled;
    public final Boolean visible;
    public final Boolean active;

    public SettingsSnapshot2(VersionConstants builder) {
        this.durationMs = builder.durationMs;
        this.source = builder.source;
        this.enabled = builder.enabled;
        this.visible = builder.visible;
        this.active = builder.active;
    }
}
