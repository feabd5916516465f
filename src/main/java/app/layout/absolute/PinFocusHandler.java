/*
 * Lets a caller mute an input view's focus events, snapshot its focus, and later take focus back.
 */
package app.layout.absolute;

public interface PinFocusHandler {
    void restoreFocusIfPending();
    void suspendFocusHandling();
    void saveFocusState();
    void resumeFocusHandling();
}
