/*
 * Holds a BarcodeScannerImpl2 so that logMetrics can pass the scanner to recordLatency.
 */
package barcode.detector;

public final class ScannerWrapper {
    public final BarcodeScannerImpl2 scanner;

    public ScannerWrapper(BarcodeScannerImpl2 scanner) {
        this.scanner = scanner;
    }
}
