/*
 * Contract with one boolean enabled check, implemented by BooleanFlagToggle.
 */
package app.analytics.remote;

public interface FlagToggle {
    boolean isEnabled();
}
