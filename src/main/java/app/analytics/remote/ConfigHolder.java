/*
 * Wraps a map from outer string keys to string maps, kept by reference.
 */
package app.analytics.remote;

import java.util.Map;

public final class ConfigHolder {
    public final Map<String, Map<String, String>> configs;

    public ConfigHolder(Map<String, Map<String, String>> map) {
        this.configs = map;
    }
}
