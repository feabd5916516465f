/*
 * Mutable holder for a single label string, with no behaviour of its own.
 */
package settings.model;

public class LabelSetting {
    public String label;
}
