/*
 * An unchecked exception that carries only a message, so callers need not declare it.
 */
package app.scan.view.error;

public class ScanException extends RuntimeException {

    public ScanException(String message) {
        super(message);
    }
}
