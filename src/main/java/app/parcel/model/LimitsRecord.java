package app.parcel.model;

/** The latency summary of one group of detections: mean and the 100th, 75th, 50th, 25th and 0th percentiles. */
public final class LimitsRecord {
    public final Long max;
    public final Long min;
    public final Long average;
    public final Long firstQuartile;
    public final Long median;
    public final Long thirdQuartile;

    public LimitsRecord(MetricBundle bundle) {
        this.average = bundle.duration;
        this.max = bundle.startTime;
        this.thirdQuartile = bundle.height;
        this.median = bundle.width;
        this.firstQuartile = bundle.frameCount;
        this.min = bundle.endTime;
    }
}
