package ui.hardware.errors;

/**
 * A camera error that the scan overlay reports to the user.
 */
public class ResolutionTooLowException extends RuntimeException {
    public ResolutionTooLowException(String message) {
        super(message);
    }
}
