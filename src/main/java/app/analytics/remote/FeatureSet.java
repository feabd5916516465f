/*
 * Contract reporting two booleans: whether enabled and whether present.
 */
package app.analytics.remote;

public interface FeatureSet {
    boolean isEnabled();

    boolean isPresent();
}
