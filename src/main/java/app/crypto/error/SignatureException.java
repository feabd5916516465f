/*
 * Unchecked exception with no message; CipherBuilder and EncryptedPayload throw it.
 */
package app.crypto.error;

public class SignatureException extends RuntimeException {

}
