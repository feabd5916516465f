package u.b.e0.eval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import u.b.e0.error.EvalException;

public class ValueEvaluateTest {

    /** The operator strings that opCode compares with are hidden (blank), so no operator reaches an operation. */
    @Test
    public void addCompareAndLogicOperatorsEndInEvalExceptionWhileTheOperatorStringsAreHidden() {
        DoubleValue two = new DoubleValue(2);
        for (String operator : new String[] {"+", "-", "*", "/", "<", ">=", "==", "!="}) {
            EvalException error = assertThrows(EvalException.class, () -> two.evaluate(new DoubleValue(3), operator));
            assertEquals(operator, error.getMessage());
        }
        assertThrows(EvalException.class, () -> new BooleanValue(true).evaluate(new BooleanValue(false), "&&"));
        assertThrows(EvalException.class, () -> new StringValue("ab").evaluate(new StringValue("b"), "=="));
        assertThrows(EvalException.class, () -> two.evaluate(two, ""));
    }
}
