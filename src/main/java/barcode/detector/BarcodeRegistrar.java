package barcode.detector;

import java.util.Arrays;
import java.util.List;

import concurrent.MlKitContext;
import concurrent.ProviderHolder;
import lib.sdk.platform.components.Component;
import lib.sdk.platform.components.ComponentRegistrar;
import lib.sdk.platform.components.Dependency;

/**
 * Registers the barcode scanner's components: the {@link ScannerProvider} (one scanner for each options) and the
 * {@link ScannerHolder} that holds it with the default executor's provider. MlKitContext finds it through the
 * discovery service's manifest entry.
 */
public class BarcodeRegistrar implements ComponentRegistrar {

    @Override
    public List<Component<?>> getComponents() {
        return Arrays.asList(
                Component.builder(ScannerProvider.class).add(Dependency.required(MlKitContext.class)).factory(ScannerFactory.INSTANCE).build(),
                Component.builder(ScannerHolder.class).add(Dependency.required(ScannerProvider.class))
                        .add(Dependency.required(ProviderHolder.class)).factory(ScannerHolderFactory.INSTANCE).build());
    }
}
