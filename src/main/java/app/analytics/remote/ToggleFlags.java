/*
 * Declares two boolean flag queries, isActive and isAltEnabled, which ToggleFlagsSupplier serves.
 */
package app.analytics.remote;

public interface ToggleFlags
{
    boolean isActive();

    boolean isAltEnabled();
}
