/*
 * Plain mutable holder of a ViewSettings, a boxed maxResults that can be null, and a LimitsRecord.
 */
package app.parcel.model;

public final class DetectionRequest {
    public ViewSettings context;
    public Integer maxResults;
    public LimitsRecord hints;
}
