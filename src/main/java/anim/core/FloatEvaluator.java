/*
 * Interpolates any two Numbers as floats: start 2, end 6 and fraction 0.25 give 2 + 0.25 * 4 = 3.
 */
package anim.core;

public class FloatEvaluator implements TypeEvaluator {
    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        Number startFloat = (Number) startValue;
        float startV = startFloat.floatValue();
        return startV + fraction * (((Number) endValue).floatValue() - startV);
    }
}
