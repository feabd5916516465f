package app.parcel.model;

/** The barcode formats a detection's telemetry names, one for each format bit from 1 to 4096 (b: unknown). */
public enum BarcodeFormatType {
    b, c, d, e, f, g, h_3, j, k, l, m, n, o, p
}
