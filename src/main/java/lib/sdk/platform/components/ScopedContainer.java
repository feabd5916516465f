package lib.sdk.platform.components;

import java.util.Set;

import lib.sdk.platform.inject.Provider;

/**
 * The container a component's factory is given: it hands out only the types that the component declared as its
 * dependencies.
 */
public final class ScopedContainer implements ComponentContainer {
    public final Component<?> component;
    public final ComponentContainer delegate;

    public ScopedContainer(Component<?> component, ComponentContainer delegate) {
        this.component = component;
        this.delegate = delegate;
    }

    @Override
    public <T> T get(Class<T> type) {
        return this.delegate.get(checkDeclared(type));
    }

    @Override
    public <T> Provider<T> getProvider(Class<T> type) {
        return this.delegate.getProvider(checkDeclared(type));
    }

    @Override
    public <T> Set<T> setOf(Class<T> type) {
        return this.delegate.setOf(checkDeclared(type));
    }

    public final <T> Class<T> checkDeclared(Class<T> type) {
        for (Dependency dependency : this.component.dependencies) {
            if (dependency.type == type) {
                return type;
            }
        }
        throw new IllegalArgumentException(this.component.type + " did not declare a dependency on " + type);
    }
}
