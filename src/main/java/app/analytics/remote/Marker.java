/*
 * Declares no methods, so implementing it adds no behaviour.
 */
package app.analytics.remote;

public interface Marker {
}
