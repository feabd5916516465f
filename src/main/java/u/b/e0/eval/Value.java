/*
 * Typed operand contract: operator evaluation, an integer type tag and the raw payload.
 */
package u.b.e0.eval;

public interface Value {
    Value evaluate(Value value, String operator);
    int type();
    Object getValue();
}
