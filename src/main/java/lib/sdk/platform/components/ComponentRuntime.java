package lib.sdk.platform.components;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import lib.sdk.platform.inject.Provider;

/**
 * Holds the components given to it and those of its registrars, and creates each instance once, on first request,
 * from the instances of the types it depends on.
 */
public class ComponentRuntime implements ComponentContainer {
    public final Executor executor;
    public final List<Provider<ComponentRegistrar>> registrars;
    public final List<Component<?>> components = new ArrayList<>();
    public final Map<Class<?>, List<Component<?>>> byType = new HashMap<>();
    public final Map<Component<?>, Object> instances = new HashMap<>();

    public ComponentRuntime(Executor executor, List<Provider<ComponentRegistrar>> registrars, List<Component<?>> components, ComponentRegistrar extraRegistrar) {
        this.executor = executor;
        this.registrars = new ArrayList<>(registrars);
        this.components.addAll(components);
        if (extraRegistrar != null) {
            this.components.addAll(extraRegistrar.getComponents());
        }
    }

    public static Builder builder(Executor executor) {
        return new Builder(executor);
    }

    /**
     * Adds the registrars' components and checks that every required dependency is registered; when {@code eager},
     * creates every instance now.
     */
    public synchronized void initializeComponents(boolean eager) {
        for (Provider<ComponentRegistrar> registrar : this.registrars) {
            this.components.addAll(registrar.get().getComponents());
        }
        this.registrars.clear();
        this.byType.clear();
        for (Component<?> component : this.components) {
            this.byType.computeIfAbsent(component.type, type -> new ArrayList<>()).add(component);
        }
        for (Component<?> component : this.components) {
            for (Dependency dependency : component.dependencies) {
                if (!this.byType.containsKey(dependency.type)) {
                    throw new IllegalStateException(component.type + " depends on " + dependency.type + ", which is not registered");
                }
            }
        }
        if (eager) {
            for (Component<?> component : this.components) {
                instanceOf(component);
            }
        }
    }

    public final synchronized Object instanceOf(Component<?> component) {
        if (!this.instances.containsKey(component)) {
            this.instances.put(component, component.factory.create(new ScopedContainer(component, this)));
        }
        return this.instances.get(component);
    }

    @Override
    public <T> T get(Class<T> type) {
        List<Component<?>> found = this.byType.get(type);
        return found == null ? null : type.cast(instanceOf(found.get(0)));
    }

    @Override
    public <T> Provider<T> getProvider(Class<T> type) {
        return () -> get(type);
    }

    @Override
    public <T> Set<T> setOf(Class<T> type) {
        Set<T> set = new LinkedHashSet<>();
        List<Component<?>> found = this.byType.get(type);
        if (found != null) {
            for (Component<?> component : found) {
                set.add(type.cast(instanceOf(component)));
            }
        }
        return set;
    }

    public static final class Builder {
        public final Executor executor;
        public final List<Provider<ComponentRegistrar>> registrars = new ArrayList<>();
        public final List<Component<?>> components = new ArrayList<>();

        public Builder(Executor executor) {
            this.executor = executor;
        }
    }
}
