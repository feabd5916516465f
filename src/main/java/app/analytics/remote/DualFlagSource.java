package app.analytics.remote;

/**
 * Reports two booleans for a flag source: whether it is enabled and whether it is overridden.
 */
public interface DualFlagSource {

  boolean isEnabled();

  boolean isOverridden();
}
