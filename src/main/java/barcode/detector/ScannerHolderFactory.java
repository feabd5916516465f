/*
 * Component factory that fetches the ScannerProvider and the ProviderHolder from the container and
 * pairs them in a ScannerHolder.
 */
package barcode.detector;

import lib.sdk.platform.components.ComponentContainer;
import lib.sdk.platform.components.ComponentFactory;
import lib.sdk.platform.components.ScopedContainer;
import concurrent.ProviderHolder;

public final class ScannerHolderFactory implements ComponentFactory {
    public static final ScannerHolderFactory INSTANCE = new ScannerHolderFactory();

    @Override
    public final Object create(ComponentContainer container) {
        // Both lookups use the same ScopedContainer; the cast fails for any other container type.
        ScopedContainer dynamicContainer = (ScopedContainer) container;
        ScannerProvider scannerProvider = dynamicContainer.get(ScannerProvider.class);
        ProviderHolder providerHolder = dynamicContainer.get(ProviderHolder.class);
        return new ScannerHolder(scannerProvider, providerHolder);
    }
}
