package ui.hardware.errors;

/**
 * A camera error that the scan overlay reports to the user.
 */
public class AutofocusRequiredException extends RuntimeException {
    public AutofocusRequiredException(String message) {
        super(message);
    }
}
