package app.grid.filter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ComparisonTest {

    @Test
    public void regexComparisonMatchesThePatternOfTheFirstOperand() {
        Comparison regex = new RegexComparison();
        assertEquals(0, regex.compare(new RawOperand("[0-9]+"), new RawOperand("2024")));
        assertEquals(1, regex.compare(new RawOperand("[0-9]+"), new RawOperand("20a4")));
    }

    @Test
    public void zeroComparisonMatchesOnlyADifferentValue() {
        Comparison zero = new ZeroComparison();
        assertEquals(0, zero.compare(new RawOperand("abc"), new RawOperand("abd")));
        assertEquals(1, zero.compare(new RawOperand("abc"), new RawOperand("abc")));
    }
}
