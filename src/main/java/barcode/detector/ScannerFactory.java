/*
 * Component factory that builds a ScannerProvider from the MlKitContext registered in the
 * container.
 */
package barcode.detector;

import concurrent.MlKitContext;
import lib.sdk.platform.components.ComponentContainer;
import lib.sdk.platform.components.ComponentFactory;
import lib.sdk.platform.components.ScopedContainer;

public final class ScannerFactory implements ComponentFactory {
    public static final ScannerFactory INSTANCE = new ScannerFactory();

    @Override
    public final Object create(ComponentContainer container) {
        // The cast requires a ScopedContainer; any other ComponentContainer fails here with
        // ClassCastException.
        ScopedContainer dynamicContainer = (ScopedContainer) container;
        MlKitContext appContext = dynamicContainer.get(MlKitContext.class);
        MlKitContext context = appContext;
        return new ScannerProvider(context);
    }
}
