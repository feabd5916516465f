/*
 * Creates a LogMessages bound to the container's MlKitContext, which MlKitContext.initialize
 * registers as a component of the runtime.
 */
package mlkit.factory;

import concurrent.MlKitContext;
import logging.LogMessages;
import lib.sdk.platform.components.ComponentContainer;
import lib.sdk.platform.components.ComponentFactory;
import lib.sdk.platform.components.ScopedContainer;

public final class ModelManagerFactory implements ComponentFactory {
    public static final ModelManagerFactory INSTANCE = new ModelManagerFactory();

    @Override
    public final Object create(ComponentContainer container) {
        LogMessages logMessages = new LogMessages(((ScopedContainer) container).get(MlKitContext.class));
        return logMessages;
    }
}
