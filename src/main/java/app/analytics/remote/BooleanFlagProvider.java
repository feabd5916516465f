/*
 * Contract for a source of one boolean flag value, read through getValue.
 */
package app.analytics.remote;

public interface BooleanFlagProvider {
  boolean getValue();
}
