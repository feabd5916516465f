/*
 * Single-method contract for an object that loads configuration when invoked.
 */
package app.config.loader;

public interface Command {
    void loadConfiguration();
}
