package ui.overlay.recognizer.listeners;

/**
 * Told when the torch is switched on or off.
 */
public interface StateChangeListener {
    void onStateChanged(boolean on);
}
