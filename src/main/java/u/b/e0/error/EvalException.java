/*
 * Checked exception whose message describes an operator that evaluation could not apply.
 */
package u.b.e0.error;

public class EvalException extends Exception {

    public EvalException(String message) {
        super(message);
    }
}
