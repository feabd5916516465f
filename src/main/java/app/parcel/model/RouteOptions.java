package app.parcel.model;

/** The image of a detection: its kind and its size in bytes. */
public final class RouteOptions {
    public ImageFormatType format;
    public Integer byteCount;
}
