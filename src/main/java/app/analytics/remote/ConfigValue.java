/*
 * Reads one configuration value as a string, boolean, double or long.
 */
package app.analytics.remote;

public interface ConfigValue {
    String getStringValue();

    boolean getBooleanValue();

    double getDoubleValue();

    long getLongValue();

    long getLongFallback();
}
