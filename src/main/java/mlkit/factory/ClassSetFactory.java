/*
 * Builds a ComponentMap from every ComponentMap.Registration registered in the container, mapping
 * each registration's type to its provider.
 */
package mlkit.factory;

import java.util.Set;

import mlkit.model.ComponentMap;
import lib.sdk.platform.components.ComponentContainer;
import lib.sdk.platform.components.ComponentFactory;
import lib.sdk.platform.components.ScopedContainer;

public final class ClassSetFactory implements ComponentFactory {
    public static final ClassSetFactory INSTANCE = new ClassSetFactory();

    @Override
    public final Object create(ComponentContainer container) {
        // setOf collects all registrations; when two share a type, the one iterated later
        // overwrites the earlier one in the map.
        Set set = ((ScopedContainer) container).setOf(ComponentMap.Registration.class);
        return new ComponentMap(set);
    }
}
