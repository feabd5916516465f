/*
 * Pairs the ModelOptions class with a lazy Provider of Initializer. ClassSetFactory collects such
 * registrations into a ComponentMap, so looking up ModelOptions there yields the Initializer
 * provider.
 */
package mlkit.factory;

import mlkit.factory.init.Initializer;
import mlkit.model.ComponentMap;
import mlkit.model.ModelOptions;
import lib.sdk.platform.components.ComponentContainer;
import lib.sdk.platform.components.ComponentFactory;
import lib.sdk.platform.components.ScopedContainer;

public final class ModelMapperFactory implements ComponentFactory {
    public static final ModelMapperFactory INSTANCE = new ModelMapperFactory();

    @Override
    public final Object create(ComponentContainer container) {
        ComponentMap.Registration registration = new ComponentMap.Registration(ModelOptions.class, ((ScopedContainer) container).getProvider(Initializer.class));
        return registration;
    }
}
