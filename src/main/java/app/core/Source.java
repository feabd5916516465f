/*
 * Contract for fetching a byte array by its string name.
 */
package app.core;

public interface Source {
    byte[] find(String name);
}
