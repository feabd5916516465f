/*
 * Minimal string key-value store with put and get.
 */
package app.prefs;

public interface Preferences {
    void put(String key, String value);
    String get(String key);

}
