/*
 * Wraps the container's Provider for Detector in a ProviderHolder, so no Detector is created until
 * that provider is asked for one.
 */
package mlkit.factory;

import lib.sdk.mlkit.common.concurrent.Detector;
import concurrent.ProviderHolder;
import lib.sdk.platform.components.ComponentContainer;
import lib.sdk.platform.components.ComponentFactory;
import lib.sdk.platform.components.ScopedContainer;

public final class ListenerFactory implements ComponentFactory {
    public static final ListenerFactory INSTANCE = new ListenerFactory();

    @Override
    public final Object create(ComponentContainer container) {
        return new ProviderHolder(((ScopedContainer) container).getProvider(Detector.class));
    }
}
