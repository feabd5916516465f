/*
 * Unchecked exception with no message, thrown by CipherRegistry.find for unknown tags.
 */
package exception;

public class MissingKeyException extends RuntimeException{
}
