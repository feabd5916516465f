/*
 * Holds ordered keyframes, the cached first and last keyframe, an optional evaluator and an
 * interpolator taken from the last keyframe. Subclasses do the value lookup and the copying, and
 * ofFloat returns evenly spaced float keyframes as a FloatKeyframeSet.
 */
package anim.core;

import android.view.animation.Interpolator;

import unnamed.StringDecoder;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class ScaledGallery {


    public int size;


    public ArrayList<Kind> keyframes = new ArrayList<Kind>();


    public Kind lastKeyframe;
    public Kind firstKeyframe;


    public TypeEvaluator evaluator;


    public Interpolator interpolator;

    /**
     * At least one keyframe is needed, since get(0) and get(size - 1) throw on an empty list, and
     * size is set only here.
     */
    public ScaledGallery(Kind... keyframes) {
        size = keyframes.length;
        this.keyframes.addAll(Arrays.asList(keyframes));
        firstKeyframe = this.keyframes.get(0);
        lastKeyframe =  this.keyframes.get(size - 1);
        interpolator = lastKeyframe.interpolator;
    }


    public static ScaledGallery ofFloat(float... values) {
        int numKeyframes = values.length;
        // A single value becomes a valueless keyframe at 0 plus that value at 1. Otherwise the
        // values are spread evenly, so 10, 20 and 30 land at 0, 0.5 and 1. An empty array throws
        // on values[0].
        Kind.Keyframe keyframes[] = new Kind.Keyframe[Math.max(numKeyframes,2)];
        if (numKeyframes == 1) {
            keyframes[0] = new Kind.Keyframe(0f);
            keyframes[1] = new Kind.Keyframe(1f, values[0]);
        } else {
            keyframes[0] = new Kind.Keyframe(0f, values[0]);
            for (int i = 1; i < numKeyframes; ++i) {
                keyframes[i] = new Kind.Keyframe((float) i / (numKeyframes - 1), values[i]);
            }
        }
        return new FloatKeyframeSet(keyframes);
    }


    public abstract Object getValue(float fraction);

    @Override
    public String toString() {
        String returnVal = " ";
        for (int i = 0; i < size; ++i) {
            int s;
            returnVal += ((Kind.Keyframe) keyframes.get(i)).value + StringDecoder.decode((s = StringDecoder.seed()) * 3 % s == 0 ? "w)" : StringDecoder.transform("Q=0\u007f*j", 83, 36), 4, 18);
        }
        return returnVal;
    }


    public abstract ScaledGallery copy();
}
