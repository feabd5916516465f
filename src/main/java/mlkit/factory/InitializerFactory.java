/*
 * Builds an Initializer from the container's MlKitContext; constructing it sends the module load
 * request that Initializer makes.
 */
package mlkit.factory;

import concurrent.MlKitContext;
import mlkit.factory.init.Initializer;
import lib.sdk.platform.components.ComponentContainer;
import lib.sdk.platform.components.ComponentFactory;
import lib.sdk.platform.components.ScopedContainer;

public final class InitializerFactory implements ComponentFactory {
    public static final InitializerFactory INSTANCE = new InitializerFactory();

    @Override
    public final Object create(ComponentContainer container) {
        return new Initializer(((ScopedContainer) container).get(MlKitContext.class));
    }
}
