/*
 * Contract for a source of int identifiers, one per generate call.
 */
package app.web;

public interface IdGenerator {
    public int generate();
}
