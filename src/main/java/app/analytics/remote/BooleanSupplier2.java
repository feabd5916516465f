/*
 * Single-method contract for anything that reports whether it is enabled.
 */
package app.analytics.remote;

public interface BooleanSupplier2 {
    boolean isEnabled();
}
