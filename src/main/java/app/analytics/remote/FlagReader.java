/*
 * Two boolean queries: whether a flag is enabled and whether it is overridden.
 */
package app.analytics.remote;

public interface FlagReader {
    boolean isEnabledFlag();

    boolean isOverridden();
}
