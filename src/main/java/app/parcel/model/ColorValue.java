package app.parcel.model;

/** The two values that {@link FieldEncoderFive} writes. */
public final class ColorValue {
    public Object primary;
    public Object secondary;
}
