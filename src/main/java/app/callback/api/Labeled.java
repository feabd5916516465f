/*
 * Exposes one text label through getLabel.
 */
package app.callback.api;

public interface Labeled {
    String getLabel();
}
