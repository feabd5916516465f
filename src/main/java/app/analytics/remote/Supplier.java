package app.analytics.remote;

/** A {@link ValueSupplier} under the name the flag holders use. */
public interface Supplier<T> extends ValueSupplier<T> {
}
