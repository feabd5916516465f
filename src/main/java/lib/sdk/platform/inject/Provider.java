package lib.sdk.platform.inject;

/**
 * Hands out an instance of {@code T} when asked, creating it the first time if need be.
 */
public interface Provider<T> {
    T get();
}
