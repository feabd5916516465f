/*
 * Empty listener type that declares no methods.
 */
package app.callback2;

public interface Listener {
}
