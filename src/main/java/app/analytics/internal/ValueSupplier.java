package app.analytics.internal;

/** A {@link app.analytics.remote.ValueSupplier} under the name the flag registry and its suppliers use. */
public interface ValueSupplier<V> extends app.analytics.remote.ValueSupplier<V> {
}
