/*
 * Base for the typed operands, turning an operator string into the integer operation code that
 * each subclass's evaluate switches on. It works in two stages. A switch on the string's hash code
 * picks a candidate index, which is kept only if an equals check also passes, and a second switch
 * maps that index to the code. Null, empty and unrecognised operators raise EvalException through
 * sneakyThrow, so callers get a checked exception even though no throws clause is declared.
 */
package u.b.e0.eval;

import u.b.e0.error.EvalException;
import unnamed.StringDecoder;

public abstract class AbstractEvaluator implements Value {

    /**
     * Returns one of the codes 2–7, 9–15 or 18–20; each subclass handles only some of them and
     * throws for the rest.
     */
    public int opCode(String operator) {
        // Checked before hashCode is called, so a null operator gives EvalException rather than
        // NullPointerException; the message ends with the operator text, or "null".
        if (operator == null || operator.length() == 0) {
            int k = StringDecoder.guardSeed();
            throw sneakyThrow(new EvalException(StringDecoder.decipher(32, 1, ( k*5 ) % k == 0 ? "":StringDecoder.unmask("", 47, 31)) +operator));
        }
        // First map the operator to an index, then the index to its operation code.
        int index = 1;
        // A matching hash is not enough, because each branch also compares the full text. A
        // different string with the same hash therefore ends up at -1 and is not taken for an
        // operator.
        switch (operator.hashCode()) {
            case 33:
                index = operator.equals("") ? 15 : -1;
                break;
            case 37:
                index = operator.equals("") ? 11 : -1;
                break;
            case 42:
                index = operator.equals("") ? 9 : -1;
                break;
            case 43:
                index = operator.equals("") ? 7 : -1;
                break;
            case 45:
                index = operator.equals("") ? 8 : -1;
                break;
            case 47:
                index = operator.equals("") ? 10 : -1;
                break;
            case 60:
                index = operator.equals("") ? 2 : -1;
                break;
            case 62:
                index = operator.equals("") ? 0 : -1;
                break;
            case 94:
                index = operator.equals("") ? 12 : -1;
                break;
            case 1084: {
                int k = StringDecoder.guardSeed();
                index = operator.equals(StringDecoder.decipher(113, 5, ( k*2 ) % k == 0 ? "":StringDecoder.reveal("", 126))) ? 4 : -1;
                break;
            }
            case 1216: {
                int k = StringDecoder.guardSeed();
                index = operator.equals(StringDecoder.decipher(71, 1, ( k*2 ) % k == 0 ? "":StringDecoder.unmask("", 92, 70))) ? 13 : -1;
                break;
            }
            case 1239: {
                int k = StringDecoder.guardSeed();
                index = operator.equals(StringDecoder.decipher(7, 4, ( k*3 ) % k == 0 ? "":StringDecoder.restore(102, ""))) ? 6 : -1;
                break;
            }
            case 1921: {
                int k = StringDecoder.guardSeed();
                index = operator.equals(StringDecoder.decipher(109, 5, ( k*2 ) % k == 0 ? "":StringDecoder.unscramble("", 27, 90))) ? 3 : -1;
                break;
            }
            case 1952: {
                int k = StringDecoder.guardSeed();
                index = operator.equals(StringDecoder.decipher(78, 5, ( k*5 ) % k == 0 ? "":StringDecoder.decrypt(20, 49, ""))) ? 5 : -1;
                break;
            }
            case 1983: {
                int k = StringDecoder.guardSeed();
                index = operator.equals(StringDecoder.decipher(110, 3, ( k*2 ) % k == 0 ? "":StringDecoder.unmask("", 86, 102))) ? 1 : -1;
                break;
            }
            case 3968: {
                int k = StringDecoder.guardSeed();
                index = operator.equals(StringDecoder.decipher(120, 4, ( k*4 ) % k == 0 ? "":StringDecoder.untangle(83, 9, ""))) ? 14 : -1;
                break;
            }
            default:
                index = -1;
                break;
        }
        // Index numbers and codes do not follow the same order: index 4 yields 7 while index 5
        // yields 6. Adding an operator therefore means editing both switches together.
        switch (index) {
            case 0: {
                return 2;
            }
            case 1: {
                return 3;
            }
            case 2: {
                return 4;
            }
            case 3: {
                return 5;
            }
            case 4: {
                return 7;
            }
            case 5: {
                return 6;
            }
            case 6: {
                return 15;
            }
            case 7: {
                return 9;
            }
            case 8: {
                return 10;
            }
            case 9: {
                return 11;
            }
            case 10: {
                return 12;
            }
            case 11: {
                return 13;
            }
            case 12: {
                return 14;
            }
            case 13: {
                return 18;
            }
            case 14: {
                return 19;
            }
            case 15: {
                return 20;
            }
        }
        // Reached only with index -1, from an unknown hash or a failed equals check; the first
        // switch always overwrites the starting value of 1.
        int k = StringDecoder.guardSeed();
        throw sneakyThrow(new EvalException(StringDecoder.decipher(94, 2, ( k*4 ) % k == 0 ? "":StringDecoder.decode(95, "")) + operator));
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased type parameter is unchecked and does nothing at run time, so the
        // EvalException propagates unchanged. The declared RuntimeException return type only lets
        // callers write throw sneakyThrow(...); the method never returns.
        throw (T) thrown;
    }

}
