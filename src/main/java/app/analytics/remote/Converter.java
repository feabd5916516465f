/*
 * Generic interface for a conversion from type F to type T; it declares no methods.
 */
package app.analytics.remote;

public interface Converter<F, T> {
}
