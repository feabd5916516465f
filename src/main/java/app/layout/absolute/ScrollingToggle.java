/*
 * Lets callers switch a view's scrolling on or off.
 */
package app.layout.absolute;

public interface ScrollingToggle {
    void setScrollingEnabled(boolean enabled);
}
