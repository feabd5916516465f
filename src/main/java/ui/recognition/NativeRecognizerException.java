package ui.recognition;

/**
 * A native recognizer could not be started.
 */
public class NativeRecognizerException extends RuntimeException {
    public NativeRecognizerException(String message) {
        super(message);
    }
}
