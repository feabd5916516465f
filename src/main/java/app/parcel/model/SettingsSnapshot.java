/*
 * Captures a DetectionRequest's context, maxResults and hints into final fields named settings,
 * version and limits.
 */
package app.parcel.model;

public final class SettingsSnapshot {
    public final ViewSettings settings;
    public final Integer version;
    public final LimitsRecord limits;

    public SettingsSnapshot(DetectionRequest builder) {
        settings = builder.context;
        version = builder.maxResults;
        limits = builder.hints;
    }
}
