/*
 * Creates a ModelWrapper, asking the container for ReferenceHolder so that component is resolved
 * before the wrapper is built.
 */
package mlkit.factory;

import concurrent.ModelWrapper;
import concurrent.ReferenceHolder;
import lib.sdk.platform.components.ComponentContainer;
import lib.sdk.platform.components.ComponentFactory;
import lib.sdk.platform.components.ScopedContainer;

public final class DelegateFactory implements ComponentFactory {
    public static final DelegateFactory INSTANCE = new DelegateFactory();

    @Override
    public final Object create(ComponentContainer container) {
        return new ModelWrapper(((ScopedContainer) container).get(ReferenceHolder.class));
    }
}
