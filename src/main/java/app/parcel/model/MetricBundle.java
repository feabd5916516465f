/*
 * Mutable holder of six boxed Long values, each null until set.
 */
package app.parcel.model;

public final class MetricBundle {
    public Long startTime;
    public Long endTime;
    public Long duration;
    public Long frameCount;
    public Long width;
    public Long height;
}
