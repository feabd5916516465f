package lib.sdk.platform.components;

import java.util.Set;

import lib.sdk.platform.inject.Provider;

/**
 * Looks up component instances by the type they were registered under.
 */
public interface ComponentContainer {
    <T> T get(Class<T> type);

    <T> Provider<T> getProvider(Class<T> type);

    <T> Set<T> setOf(Class<T> type);
}
