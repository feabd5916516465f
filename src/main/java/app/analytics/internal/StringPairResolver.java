/*
 * Callback type that turns a key and value pair into a single resulting string.
 */
package app.analytics.internal;

public interface StringPairResolver {
  String resolve(String key, String value);
}
