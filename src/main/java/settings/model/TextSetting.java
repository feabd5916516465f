/*
 * Mutable holder for a single text string, with no behaviour of its own.
 */
package settings.model;

public class TextSetting {
    public String text;
}
