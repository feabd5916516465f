/*
 * Holds a mutable item header together with a nullable boxed count.
 */
package app.parcel.model;

public final class ItemRecord {
    public ItemHeader header;
    public Integer count;
}
