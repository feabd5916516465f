package anim.core;

/**
 * Computes the value between a start and an end value at a fraction of an animation.
 */
public interface TypeEvaluator {

    Object evaluate(float fraction, Object startValue, Object endValue);
}
