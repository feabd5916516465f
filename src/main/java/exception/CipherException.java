/*
 * Unchecked exception carrying a message; CipherCodec throws it on payload failures.
 */
package exception;

public class CipherException extends RuntimeException {

    public CipherException(String message) {
        super(message);
    }
}
