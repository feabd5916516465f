/*
 * Holds one public, mutable LabelValue reference; it stays null until assigned.
 */
package app.parcel.model;

public final class DataHolder {
    public LabelValue label;
}
