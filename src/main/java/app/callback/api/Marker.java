/*
 * Empty type passed to ResultHandler.bind; it declares no methods.
 */
package app.callback.api;

public interface Marker {
}
