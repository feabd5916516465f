package lib.sdk.platform.components;

import java.util.ArrayList;
import java.util.List;

/**
 * Describes one instance of the component runtime: the type it is registered under, the types it depends on and
 * the factory that creates it.
 */
public final class Component<T> {
    public final Class<T> type;
    public final List<Dependency> dependencies;
    public final ComponentFactory factory;

    private Component(Class<T> type, List<Dependency> dependencies, ComponentFactory factory) {
        this.type = type;
        this.dependencies = dependencies;
        this.factory = factory;
    }

    public static <T> Builder<T> builder(Class<T> type) {
        return new Builder<>(type);
    }

    /**
     * A component that is the given, already created instance.
     */
    public static <T> Component<T> of(T instance, Class<T> type) {
        return new Component<>(type, new ArrayList<>(), container -> instance);
    }

    public static final class Builder<T> {
        public final Class<T> type;
        public final List<Dependency> dependencies = new ArrayList<>();
        public ComponentFactory factory;

        Builder(Class<T> type) {
            this.type = type;
        }

        public Builder<T> add(Dependency dependency) {
            this.dependencies.add(dependency);
            return this;
        }

        public Builder<T> factory(ComponentFactory factory) {
            this.factory = factory;
            return this;
        }

        public Component<T> build() {
            return new Component<>(this.type, this.dependencies, this.factory);
        }
    }
}
