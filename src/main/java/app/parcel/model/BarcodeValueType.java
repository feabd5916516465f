package app.parcel.model;

/** The barcode value types a detection's telemetry names, one for each type from 0 to 12. */
public enum BarcodeValueType {
    b, c, d, e, f, g, h_3, j, k, l, m, n, o
}
