package app.analytics.remote;

/**
 * Generic single-method supplier returning a value of type V.
 */
public interface ValueSupplier<V> {
   V get();
}
