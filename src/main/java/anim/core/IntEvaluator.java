package anim.core;

public class IntEvaluator implements TypeEvaluator {
    /**
     * Linearly interpolates between two Integer values and truncates the result to an int.
     */
    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        // Both values must be Integer or the casts throw; fraction 0.5 from 0 to 3 gives 1.
        int startInt = (Integer) startValue;
        return (int) (startInt + fraction * ((Integer) endValue - startInt));
    }
}
