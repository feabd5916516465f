package app.analytics.remote;

/**
 * Source for a boolean flag.
 */
public interface BooleanSource {
  boolean isEnabled();
}
