package app.viewfinder.zoom;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;

/**
 * Animates a zoom between two levels; each step of the animator sets the current zoom pair.
 */
public class ZoomController implements ValueAnimator.AnimatorUpdateListener {

    public ValueAnimator animator;
    public float startZoom;
    public float endZoom;
    public Bounds current;

    /** A pair of zoom levels. */
    public static final class Bounds {
        public final float first;
        public final float second;

        public Bounds(float first, float second) {
            this.first = first;
            this.second = second;
        }
    }

    /** Interpolates both levels of a pair by the animation's fraction. */
    public class ZoomEvaluator implements TypeEvaluator<Bounds> {
        @Override
        public Bounds evaluate(float fraction, Bounds from, Bounds to) {
            return new Bounds(from.first + (to.first - from.first) * fraction, from.second + (to.second - from.second) * fraction);
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        current = (Bounds) animation.getAnimatedValue();
    }
}
