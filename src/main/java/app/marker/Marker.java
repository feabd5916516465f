/*
 * Declares an empty interface with no methods.
 */
package app.marker;

public interface Marker {
}
