/*
 * Unchecked exception that declares no constructors, fields or message of its own.
 */
package app.crypto.error;

public class KeyException extends RuntimeException {

}
