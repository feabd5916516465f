/*
 * Final class whose only member is an explicit empty public constructor.
 */
package app.parcel.model;

public final class  PlaceholderClassC {
    public PlaceholderClassC() {
    }
}
