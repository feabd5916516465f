package barcode.detector;

import concurrent.d;

public final class ScannerHolder {
    public final ScannerProvider provider;
    public final d dependency;

    public ScannerHolder(ScannerProvider scannerProvider, d dependency) {
        this.provider = scannerProvider;
        this.dependency = dependency;
    }
}
