/*
 * Mutable holder of a payload, a Boolean flag, two ImmutableLists and a DateValue, all null until
 * set.
 */
package app.parcel.model;

public final class ScanResultHolder {
    public LabelValue payload;
    public Boolean valid;
    public ImmutableList extras;
    public ImmutableList points;
    public DateValue metadata;
}
