/*
 * Empty marker interface that declares no methods, so implementing it adds no obligations.
 */
package app.bridge;

public interface AppMarker {
}
