package app.parcel.model;

/** The barcode formats that a scanner's options ask for in its telemetry, one for each format bit from 1 to 4096. */
public enum ScannerFormatType {
    c, d, e, f, g, h_3, j, k, l, m, n, o, p
}
