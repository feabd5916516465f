/*
 * Immutable string operand supporting a case-insensitive containment test and lexicographic
 * comparisons with another string operand, each returning a BooleanValue.
 */
package u.b.e0.eval;

import u.b.e0.error.EvalException;
import unnamed.StringDecoder;

public class StringValue extends AbstractEvaluator implements Value {

    public final String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public Value evaluate(Value v, String operator) {
        // The operator is resolved first, so an unknown operator raises EvalException before v is
        // touched. After that, v must be non-null and hold a String.
        int code = opCode(operator);
        String v1 = (String) v.getValue();
        switch (code) {
            case 15: {
                int index = -1;
                // If either side is null, containment is false; otherwise both sides are
                // lowercased, so "Hello" contains "ELL".
                if (value != null && v1 != null) {
                    index = value.toLowerCase().indexOf(v1.toLowerCase());
                }
                return new BooleanValue(index != -1);
            }
        }
        // Unlike containment, comparison needs this.value to be non-null. String.compareTo orders
        // by UTF-16 code units, so "B" sorts before "a".
        int compareTo = this.value.compareTo(v1);
        switch (code) {
            case 2:
                return new BooleanValue(compareTo > 0);
            case 3:
                return new BooleanValue(compareTo >= 0);
            case 4:
                return new BooleanValue(compareTo < 0);
            case 5:
                return new BooleanValue(compareTo <= 0);
            case 6:
                return new BooleanValue(compareTo == 0);
            case 7:
                return new BooleanValue(compareTo != 0);
        }
        // Codes other than containment and the six comparisons, such as the arithmetic ones, raise
        // EvalException.
        int k3 = StringDecoder.guardSeed();
        int k2 = StringDecoder.guardSeed();
        int k1 = StringDecoder.guardSeed();
        int k0 = StringDecoder.guardSeed();
        throw sneakyThrow(new EvalException(StringDecoder.decipher(47, 5, ( k3*3 ) % k3 == 0 ? "":StringDecoder.decrypt(124, 95, "")) +this.value+ StringDecoder.decipher(82, 1, ( k2*5 ) % k2 == 0 ? "": StringDecoder.demangle("", 69, 19)) + v + StringDecoder.decipher(32, 4, ( k1*2 ) % k1 == 0 ? "":StringDecoder.demangle("", 103, 87)) +operator+StringDecoder.decipher(125, 2, ( k0*4 ) % k0 == 0 ? "":StringDecoder.unwrap("", 102))));
    }

    @Override
    public int type() {
        // Type tag 3, distinct from the numeric and boolean tags.
        return 3;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public String toString() {
        int k0 = StringDecoder.testSeed();
        return StringDecoder.reveal(( k0*3 ) % k0 == 0 ? "":StringDecoder.unscramble("", 31, 86), 2) +value+"";
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
