/*
 * Declares a single contract: mapping a string tag to raw bytes.
 */
package app.resource;

public interface ResourceLoader {
    byte[] load(String Tag);
}
