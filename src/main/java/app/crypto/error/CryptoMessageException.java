/*
 * Unchecked exception that carries only a message, passed straight to RuntimeException.
 */
package app.crypto.error;

public class CryptoMessageException extends RuntimeException {

    public CryptoMessageException(String message) {
        super(message);
    }
}
