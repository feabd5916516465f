package common.math;

/**
 * Linear interpolation helpers.
 */
public final class LinearMath {

    private LinearMath() {
    }

    /**
     * The value at fraction t of the way from start to end, taken from base: base + t * (end - start).
     */
    public static float mapLinear(float end, float start, float t, float base) {
        return base + t * (end - start);
    }
}
