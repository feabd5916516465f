package mlkit.factory;

import java.util.Arrays;
import java.util.List;

import concurrent.InstallationId;
import concurrent.ProviderHolder;
import lib.sdk.mlkit.common.concurrent.Detector;
import lib.sdk.platform.components.Component;
import lib.sdk.platform.components.ComponentRegistrar;
import lib.sdk.platform.components.Dependency;

/**
 * Registers what ML Kit's detectors take from its common part: the default executor ({@link Detector}) and the
 * holder of its provider, and the installation id. MlKitContext finds it through the discovery service's manifest
 * entry.
 */
public class CommonRegistrar implements ComponentRegistrar {

    @Override
    public List<Component<?>> getComponents() {
        return Arrays.asList(
                Component.builder(Detector.class).factory(FirebaseInitFactory.INSTANCE).build(),
                Component.builder(ProviderHolder.class).add(Dependency.required(Detector.class)).factory(ListenerFactory.INSTANCE).build(),
                InstallationId.COMPONENT);
    }
}
