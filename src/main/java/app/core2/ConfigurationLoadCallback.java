/*
 * Declares one hook, onFinished, for signalling that configuration loading is done.
 */
package app.core2;

public interface ConfigurationLoadCallback {
    void onFinished();
}
