/*
 * Single-method interface that reports availability as a boolean.
 */
package app.analytics.remote;

public interface BooleanSupplier {
   boolean isAvailable();
}
