package ui.overlay;

/**
 * Recognizer callbacks that override nothing.
 */
public abstract class RecognizerCallbacksAdapter {
}
