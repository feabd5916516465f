package app.scan.view.error;

/**
 * Unchecked, so callers are not forced to declare or catch it.
 */
public class ScanStateException extends RuntimeException {

    /**
     * <p>
     *     Constructs a new instance with the given error message.
     * </p>
     *
     * @param msg the reason for the failure
     */
    public ScanStateException(String msg) {
        super(msg);
    }
}
