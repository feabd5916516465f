/*
 * Unchecked exception with a message, thrown by CipherWrapper for each caught crypto failure.
 */
package exception;

public class CryptoException extends RuntimeException {
    public CryptoException(String message) {
        super(message);
    }
}
