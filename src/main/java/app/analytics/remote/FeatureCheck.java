/*
 * Contract for a single yes-or-no check, answered by isEnabled.
 */
package app.analytics.remote;

public interface FeatureCheck {
    boolean isEnabled();
}
