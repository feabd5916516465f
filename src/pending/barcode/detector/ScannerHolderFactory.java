package barcode.detector;

import n.g.d.l.e;
import n.g.d.l.e0;
import n.g.d.l.h;
import concurrent.ProviderHolder;

public final class ScannerHolderFactory implements h {
    public static final ScannerHolderFactory INSTANCE = new ScannerHolderFactory();

    @Override
    public final Object a(e container) {
        e0 dynamicContainer = (e0) container;
        ScannerProvider scannerProvider = dynamicContainer.a(ScannerProvider.class);
        ProviderHolder providerHolder = dynamicContainer.a(ProviderHolder.class);
        return new ScannerHolder(scannerProvider, providerHolder);
    }
}
