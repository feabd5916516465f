/*
 * Declares the setters a background host implements: solid color, a two-color gradient with its
 * direction spec, and an image by URL.
 */
package app.view.background;

public interface BackgroundSetter {
    void setBackgroundColor(Integer backgroundColor);

    void setBackgroundGradient(BackgroundState.GradientState.BackgroundSpec backgroundGradientSpec, Integer backgroundColorFrom, Integer backgroundColorTo);

    void setBackgroundImage(String backgroundImage);
}
