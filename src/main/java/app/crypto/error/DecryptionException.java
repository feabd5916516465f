/*
 * Unchecked exception that has no message, cause or fields of its own.
 */
package app.crypto.error;

public class DecryptionException extends RuntimeException {

}
