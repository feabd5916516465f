/*
 * Maps an animation fraction to a float by interpolating between the keyframes held by the
 * ScaledGallery base. With two keyframes it uses a cached start, end and span. With other counts
 * it picks the keyframe pair around the fraction, and outside 0..1 it extrapolates from the first
 * or last pair. Each pair goes to the evaluator when one is set and to LinearMath.mapLinear
 * otherwise. copy and clone rebuild every keyframe, so the result shares no keyframe objects and
 * starts with its two-keyframe cache unfilled.
 */
package anim.core;

import android.view.animation.Interpolator;

import common.math.LinearMath;

import java.util.ArrayList;

public class FloatKeyframeSet extends ScaledGallery {
    public float firstValue;
    public float lastValue;
    public float deltaValue;
    /**
     * The first two-keyframe interpolate call sets this false, and firstValue, lastValue and
     * deltaValue are reused after that, so later changes to the keyframes' values do not reach a
     * two-keyframe set.
     */
    public boolean firstTime = true;

    public FloatKeyframeSet(Kind.Keyframe... keyframes) {
        super(keyframes);
    }

    /**
     * Every keyframe must be a Kind.Keyframe or the cast throws; the evaluator is not carried
     * over, and the copy's interpolator again comes from its last keyframe.
     */
    @Override
    public FloatKeyframeSet copy() {
        ArrayList<Kind> keyframes = this.keyframes;
        int numKeyframes = keyframes.size();
        Kind.Keyframe[] newKeyframes = new Kind.Keyframe[numKeyframes];
        for (int i = 0; i < numKeyframes; ++i) {
            Kind.Keyframe keyframe = (Kind.Keyframe) keyframes.get(i);
            Kind.Keyframe newKeyframe = new Kind.Keyframe(keyframe.fraction, keyframe.value);
            newKeyframe.interpolator = keyframe.interpolator;
            newKeyframes[i] = newKeyframe;
        }
        FloatKeyframeSet floatKeyframeSet = new FloatKeyframeSet(newKeyframes);
        return floatKeyframeSet;
    }

    @Override
    public Object getValue(float fraction) {
        return interpolate(fraction);
    }

    @Override
    public Object clone() {
        return copy();
    }

    /**
     * Keyframes are expected in ascending fraction order, and at least two are needed for
     * fractions outside the open range 0..1, because those branches read indexes 0 and 1 or size -
     * 2 and size - 1.
     */
    public float interpolate(float fraction) {
        int numKeyframes = size;
        // With exactly two keyframes their fractions are ignored and the set's interpolator
        // reshapes the whole fraction; values 10 and 30 at fraction 0.25, with no interpolator or
        // evaluator, give 10 + 0.25 * 20 = 15.
        if (numKeyframes == 2) {
            if (firstTime) {
                firstTime = false;
                firstValue = ((Kind.Keyframe) keyframes.get(0)).value;
                lastValue = ((Kind.Keyframe) keyframes.get(1)).value;
                deltaValue = lastValue - firstValue;
            }

            if (interpolator != null) {
                fraction = interpolator.getInterpolation(fraction);
            }
            if (evaluator == null) {

                return firstValue + (fraction * deltaValue);
            } else {
                return ((Number) evaluator.evaluate(fraction, firstValue,
                                                    lastValue)).floatValue();
            }
        }
        // At or below zero the first pair is extrapolated, and the next keyframe's interpolator is
        // applied to the raw fraction before it is rescaled, the reverse of the order the loop
        // below uses.
        if (fraction <= 0f) {
            Kind.Keyframe prevKeyframe = (Kind.Keyframe) keyframes.get(0);
            Kind.Keyframe nextKeyframe = (Kind.Keyframe) keyframes.get(1);
            float prevValue = prevKeyframe.value;
            float nextValue = nextKeyframe.value;
            float prevFract = prevKeyframe.fraction;
            float nextFract = nextKeyframe.fraction;
            Interpolator interpolator = nextKeyframe.interpolator;
            if (interpolator != null) {
                fraction = interpolator.getInterpolation(fraction);
            }
            // Two keyframes at the same fraction make this divisor zero, and float division then
            // gives an infinite or NaN result instead of an exception.
            float intervalFraction = (fraction - prevFract) / (nextFract - prevFract);
            if (evaluator == null) {
                return LinearMath.mapLinear(nextValue, prevValue, intervalFraction, prevValue);
            } else {
                return ((Number) evaluator.evaluate(intervalFraction, prevValue, nextValue)).floatValue();
            }
        } else if (fraction >= 1f) {
            // At or above one the last pair is extrapolated; keyframes at 0, 0.5 and 1 with input
            // 1.2 and no interpolator give (1.2 - 0.5) / 0.5 = 1.4.
            Kind.Keyframe prevKeyframe = (Kind.Keyframe) keyframes.get(numKeyframes - 2);
            Kind.Keyframe nextKeyframe = (Kind.Keyframe) keyframes.get(size - 1);
            float prevValue = prevKeyframe.value;
            float nextValue = nextKeyframe.value;
            float prevFract = prevKeyframe.fraction;
            float nextFract = nextKeyframe.fraction;
            Interpolator interpolator = nextKeyframe.interpolator;
            if (interpolator != null) {
                fraction = interpolator.getInterpolation(fraction);
            }
            float intervalFraction = (fraction - prevFract) / (nextFract - prevFract);
            if (evaluator == null) {
                return LinearMath.mapLinear(nextValue, prevValue, intervalFraction, prevValue);
            } else {
                return ((Number) evaluator.evaluate(intervalFraction, prevValue, nextValue)).floatValue();
            }
        }
        // Finds the first keyframe whose fraction exceeds the input. That keyframe's interpolator
        // remaps the interval fraction after rescaling, and with keyframes at 0, 0.5 and 1 an input
        // of 0.75 gives interval fraction 0.5 before that remapping.
        Kind.Keyframe prevKeyframe = (Kind.Keyframe) keyframes.get(0);
        for (int i = 1; i < numKeyframes; ++i) {
            Kind.Keyframe nextKeyframe = (Kind.Keyframe) keyframes.get(i);
            if (fraction < nextKeyframe.fraction) {
                Interpolator interpolator = nextKeyframe.interpolator;
                float intervalFraction = (fraction - prevKeyframe.fraction) /
                        (nextKeyframe.fraction - prevKeyframe.fraction);
                if (interpolator != null) {
                    intervalFraction = interpolator.getInterpolation(intervalFraction);
                }
                float prevValue = prevKeyframe.value;
                float nextValue = nextKeyframe.value;

                if (evaluator == null) {
                    return LinearMath.mapLinear(nextValue, prevValue, intervalFraction, prevValue);
                } else {
                    return ((Number) evaluator.evaluate(intervalFraction, prevValue, nextValue)).floatValue();
                }
            }
            prevKeyframe = nextKeyframe;
        }
        // This is reached only when no keyframe fraction exceeds the input, which inside 0..1
        // means the last keyframe sits below 1.
        return ((Kind.Keyframe) keyframes.get(size - 1)).value;
    }
}
