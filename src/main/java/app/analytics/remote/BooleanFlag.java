/*
 * Contract for objects that report whether they are enabled.
 */
package app.analytics.remote;

public abstract interface BooleanFlag {

    public abstract boolean isEnabled();
}
