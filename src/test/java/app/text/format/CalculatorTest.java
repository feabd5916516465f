package app.text.format;

import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class CalculatorTest {

    @Test
    public void anEmptyExpressionIsAnEvaluationError() {
        assertThrows(Calculator.EvalException.class, () -> new Calculator().evaluate(" "));
    }
}
