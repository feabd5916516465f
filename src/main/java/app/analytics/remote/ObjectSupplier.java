package app.analytics.remote;

/** A {@link ValueSupplier} under the name {@link SupplierHolder} uses. */
public interface ObjectSupplier<T> extends ValueSupplier<T> {
}
