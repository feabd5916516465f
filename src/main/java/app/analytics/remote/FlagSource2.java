/*
 * Contract for a source that answers two boolean questions: enabled and default.
 */
package app.analytics.remote;

public interface FlagSource2 {
    boolean isEnabled();

    boolean isDefault();
}
