/*
 * Empty interface with no methods, usable only as a type marker.
 */
package app.config.lookup;

public interface Hook {
}
