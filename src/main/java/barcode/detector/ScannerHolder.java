/*
 * Immutable pair of a ScannerProvider and a ProviderHolder, which ScannerHolderFactory builds
 * together.
 */
package barcode.detector;

import concurrent.ProviderHolder;

public final class ScannerHolder {
    public final ScannerProvider provider;
    public final ProviderHolder dependency;

    public ScannerHolder(ScannerProvider scannerProvider, ProviderHolder dependency) {
        this.provider = scannerProvider;
        this.dependency = dependency;
    }
}
