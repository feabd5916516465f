package expr.eval;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExpressionParserTest {

    // The operator strings are hidden (blank): parsePower's blank "no operator" matches them, so each value is
    // evaluated with the blank operator, which throws EvalException; the parser logs it and answers false.
    @Test
    public void everyConditionIsFalseWithHiddenOperators() {
        assertFalse(ExpressionParser.evaluateCondition("1"));
        assertFalse(ExpressionParser.evaluateCondition("true"));
        assertFalse(ExpressionParser.evaluateCondition("'yes'"));
        assertFalse(ExpressionParser.evaluateCondition("2 > 1"));
    }

    // A blank input gives a blank token, taken for the hidden opening bracket: parseOr recurses without end.
    @Test
    public void blankConditionRecursesWithoutEnd() {
        assertThrows(StackOverflowError.class, () -> ExpressionParser.evaluateCondition(""));
    }
}
