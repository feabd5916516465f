package app.parcel.model;

/** The kinds of image a detection's telemetry names (b: any other). */
public enum ImageFormatType {
    b, c, d, e, f, h_3
}
