package lib.sdk.platform.components;

/**
 * A type that a component needs from the runtime before it can be created.
 */
public final class Dependency {
    public final Class<?> type;

    private Dependency(Class<?> type) {
        this.type = type;
    }

    public static Dependency required(Class<?> type) {
        return new Dependency(type);
    }
}
