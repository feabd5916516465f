/*
 * Checked exception that carries only a message.
 */
package app.error;

public final class ResolveException extends Exception {

    public ResolveException(String message) {
        super(message);
    }
}
