/*
 * Empty marker interface; implementing it adds no methods to a type.
 */
package app.analytics.internal;

public interface ListenerMarker {
}
