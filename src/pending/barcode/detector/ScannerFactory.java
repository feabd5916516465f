package barcode.detector;

import n.g.d.l.e;
import n.g.d.l.e0;
import n.g.d.l.h;

public final class ScannerFactory implements h {
    public static final ScannerFactory INSTANCE = new ScannerFactory();

    @Override
    public final Object a(e container) {
        e0 dynamicContainer = (e0) container;
        n.g.f.a.d.h appContext = dynamicContainer.a(n.g.f.a.d.h.class);
        n.g.f.a.d.h context = appContext;
        return new ScannerProvider(context);
    }
}
