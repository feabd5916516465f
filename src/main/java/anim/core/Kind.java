/*
 * Kind holds a keyframe's fraction, value type, optional interpolator and whether a value was set,
 * and the nested Keyframe stores a float value. Both clone methods build a new Keyframe with the
 * same fraction, value and interpolator.
 */
package anim.core;

import android.view.animation.Interpolator;

public abstract class Kind implements Cloneable {
    public float fraction;
    public Class valueType;
    public Interpolator interpolator = null;
    public boolean hasValue = false;

    @Override
    public Object clone() {
        // This must be a Keyframe, or the cast throws ClassCastException.
        Keyframe keyframe = (Keyframe) this;
        Kind copy = new Keyframe(keyframe.fraction, keyframe.value);
        copy.interpolator = keyframe.interpolator;
        return copy;
    }

    public abstract void setValue(Object value);

    public static class Keyframe extends Kind {

        public float value;

        /**
         * The value stays 0 and hasValue stays false until setValue supplies a Float.
         */
        public Keyframe(float fraction) {
            this.fraction = fraction;
            this.valueType = float.class;
        }

        public Keyframe(float fraction, float value) {
            this.fraction = fraction;
            this.value = value;
            this.valueType = float.class;
            this.hasValue = true;
        }

        @Override
        public void setValue(Object value) {
            // Only an exact Float is accepted; null, Double or Integer arguments are ignored, and
            // hasValue keeps its previous state.
            if (value != null && value.getClass() == Float.class) {
                this.value = (Float)value;
                hasValue = true;
            }
        }

        @Override
        public Object clone() {
            Kind kf = new Keyframe(this.fraction, value);
            kf.interpolator = this.interpolator;
            return kf;
        }
    }
}
