/*
 * Contract with one method returning a boolean enabled state.
 */
package app.analytics.remote;

public interface FeatureFlag3 {
    boolean isEnabled();
}
