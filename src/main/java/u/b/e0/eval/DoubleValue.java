/*
 * Immutable double operand supporting comparison, equality and arithmetic with another operand.
 * Comparisons return BooleanValue results. Addition, subtraction, multiplication, division and
 * remainder go through BigDecimal values built from each double's decimal string form, while power
 * uses Math.pow. The operand's payload is cast to Double, so mixing types fails with
 * ClassCastException outside the equality case.
 */
package u.b.e0.eval;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

import u.b.e0.error.EvalException;
import unnamed.StringDecoder;

public class DoubleValue extends AbstractEvaluator implements Value {

    /**
     * Boxed so that compareTo and equals can be called on it directly.
     */
    public final Double value;

    public DoubleValue(double value) {
        this.value = value;
    }

    @Override
    public Value evaluate(Value v, String op) {
        switch (opCode(op)) {
            case 2:
                // Double.compareTo places NaN above every other value and -0.0 below 0.0, unlike
                // the primitive comparison operators.
                return new BooleanValue(value.compareTo((Double) v.getValue()) > 0);
            case 3:
                return new BooleanValue(value.compareTo((Double) v.getValue()) >= 0);
            case 4:
                return new BooleanValue(value.compareTo((Double) v.getValue()) < 0);
            case 5:
                return new BooleanValue(value.compareTo((Double) v.getValue()) <= 0);
            case 6:
                // Double.equals returns false instead of throwing when the payload is not a
                // Double, and it treats NaN as equal to itself.
                return new BooleanValue(value.equals(v.getValue()));
            case 7:
                return new BooleanValue(value.compareTo((Double) v.getValue()) != 0);
            case 9: {
                // A null operand makes plus return a copy of this value and, further down, makes
                // minus return its negation, so 3.0 becomes -3.0. The other codes dereference v
                // and need it to be non-null.
                if (v == null) {
                    return new DoubleValue(this.value);
                }
                // BigDecimal.valueOf goes through Double.toString, so 0.1 plus 0.2 gives exactly
                // 0.3 instead of the plain double sum 0.30000000000000004.
                BigDecimal bigDecimal = BigDecimal.valueOf(value).add(BigDecimal.valueOf((double)v.getValue()));
                bigDecimal.setScale(6, RoundingMode.HALF_UP);
                return new DoubleValue(bigDecimal.doubleValue());
            }
            case 8: {
                // Code 8 is rejected outright with an EvalException that names the operator.
                int k3 = StringDecoder.checkSeed();
                throw sneakyThrow(new EvalException(StringDecoder.decode(5, ( k3*5 ) % k3 == 0 ? "":StringDecoder.untangle(109, 32, "")) +op+""));
            }
            case 10: {
                if (v == null) {
                    return new DoubleValue(this.value * -1.0);
                }
                BigDecimal bigDecimal = BigDecimal.valueOf(value).subtract(BigDecimal.valueOf((double)v.getValue()));
                bigDecimal.setScale(6, RoundingMode.HALF_UP);
                return new DoubleValue(bigDecimal.doubleValue());
            }
            case 11: {
                BigDecimal bigDecimal = BigDecimal.valueOf(value).multiply(BigDecimal.valueOf((double)v.getValue()));
                bigDecimal.setScale(6, RoundingMode.HALF_UP);
                return new DoubleValue(bigDecimal.doubleValue());
            }
            case 12: {
                // DECIMAL64 rounds the quotient to 16 significant digits, so 1 divided by 3 gives
                // 0.3333333333333333 instead of throwing for a non-terminating expansion. A zero
                // divisor still throws ArithmeticException.
                BigDecimal bigDecimal = BigDecimal.valueOf(value).divide(BigDecimal.valueOf((double)v.getValue()), MathContext.DECIMAL64);
                bigDecimal.setScale(6, RoundingMode.HALF_UP);
                return new DoubleValue(bigDecimal.doubleValue());
            }
            case 13: {
                // The remainder takes the dividend's sign: -7 remainder 3 is -1.
                BigDecimal bigDecimal = BigDecimal.valueOf(value).remainder(BigDecimal.valueOf((double)v.getValue()));
                bigDecimal.setScale(6, RoundingMode.HALF_UP);
                return new DoubleValue(bigDecimal.doubleValue());
            }
            case 14:
                return new DoubleValue(Math.pow(value, (double) v.getValue()));
        }
        int k2 = StringDecoder.checkSeed();
        int k0 = StringDecoder.checkSeed();
        int k1 = StringDecoder.checkSeed();
        int k3 = StringDecoder.checkSeed();
        throw sneakyThrow(new EvalException(StringDecoder.decode(3, ( k2*5 ) % k2 == 0 ? "":StringDecoder.demangle("", 19, 34)) +value+ StringDecoder.decode(1, ( k0*5 ) % k0 == 0 ? "": StringDecoder.decrypt(36, 17, "")) + v + StringDecoder.decode(3, ( k1*4 ) % k1 == 0 ? "":StringDecoder.reveal("", 2)) +op+StringDecoder.decode(2, ( k3*3 ) % k3 == 0 ? "":StringDecoder.unmask("", 51, 36))));
    }

    @Override
    public int type() {
        return 1;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public String toString() {
        int k2 = StringDecoder.branchSeed();
        return StringDecoder.unscramble(( k2*3 ) % k2 == 0 ? "":StringDecoder.unwrap("", 78), 3, 47) +value+"";
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
