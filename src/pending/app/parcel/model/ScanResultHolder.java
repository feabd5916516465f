package app.parcel.model;

public final class ScanResultHolder {
    public LabelValue payload;
    public Boolean valid;
    public AbstractImmutableList extras;
    public AbstractImmutableList points;
    public DateValue metadata;
}
