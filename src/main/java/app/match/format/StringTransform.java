/*
 * Contract for turning one input string into a formatted string.
 */
package app.match.format;

public interface StringTransform {
    String format(String input);
}
