/*
 * A single-method interface for asking whether a feature is turned on.
 */
package app.analytics.remote;

public interface FeatureSwitch {
    public boolean isEnabled();
}
