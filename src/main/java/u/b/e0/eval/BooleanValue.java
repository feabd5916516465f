/*
 * Immutable boolean operand whose evaluate applies equality, inequality, logical and, or, and
 * negation with another operand, returning a new BooleanValue each time.
 */
package u.b.e0.eval;

import u.b.e0.error.EvalException;
import unnamed.StringDecoder;

public class BooleanValue extends AbstractEvaluator implements Value {

    public final boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }

    @Override
    public Value evaluate(Value v, String operator) {
        // A null operand counts as false, so negation works without a right-hand side. A
        // non-Boolean payload throws ClassCastException here, before the operator is even
        // resolved.
        Boolean v1 = v == null ? Boolean.FALSE : (Boolean) v.getValue();
        switch (opCode(operator)) {
            case 6:
                return new BooleanValue(this.value == v1);
            case 7:
                return new BooleanValue(this.value != v1);
            case 18:
                return new BooleanValue(this.value && v1);
            case 19:
                return new BooleanValue(this.value || v1);
            case 20:
                // Negation uses only this value and ignores the operand.
                return new BooleanValue(!this.value);
        }
        // Any other code, such as a comparison or arithmetic one, raises EvalException naming this
        // value, the operand and the operator.
        int k3 = StringDecoder.checkSeed();
        int k2 = StringDecoder.checkSeed();
        int k4 = StringDecoder.checkSeed();
        int k0 = StringDecoder.checkSeed();
        throw sneakyThrow(new EvalException(StringDecoder.decode(3, ( k3*4 ) % k3 == 0 ? "":StringDecoder.reveal("", 95)) +this.value + StringDecoder.decode(2, ( k2*5 ) % k2 == 0 ? "":StringDecoder.decode(65, "")) + v + StringDecoder.decode(4, ( k4*2 ) % k4 == 0 ? "":StringDecoder.unmask("", 60, 41)) +operator+StringDecoder.decode(4, ( k0*4 ) % k0 == 0 ? "":StringDecoder.unscramble("", 92, 41))));
    }

    @Override
    public int type() {
        // Type tag 2; DoubleValue uses 1 and StringValue 3.
        return 2;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public String toString() {
        int k2 = StringDecoder.branchSeed();
        return StringDecoder.unscramble(( k2*2 ) % k2 == 0 ? "":StringDecoder.restore(10, ""), 3, 85) +value+"";
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
