/*
 * Unchecked exception with only the default constructor and no fields.
 */
package exception;

public class StateException extends RuntimeException {
}
