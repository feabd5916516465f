// Stand-in for Lottie's LottieAnimationView (an AAR that no registry serves as a jar), under the members the scan
// screen calls: a plain image view that plays no animation file. setAnimation keeps the animation's name, x() plays
// it (its listeners are told of the start and, after a fixed second, of the end, or of each repeat), o() cancels it.
package com.airbnb.lottie;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {

    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(1000);
    public String animationName;

    public LottieAnimationView(Context context) {
        super(context);
    }

    public void setAnimation(String assetName) {
        animationName = assetName;
    }

    public void setRepeatCount(int count) {
        animator.setRepeatCount(count);
    }

    public void addAnimatorListener(Animator.AnimatorListener listener) {
        animator.addListener(listener);
    }

    public void removeAnimatorListener(Animator.AnimatorListener listener) {
        animator.removeListener(listener);
    }

    /** Cancels the animation. */
    public void o() {
        animator.cancel();
    }

    /** Plays the animation. */
    public void x() {
        animator.start();
    }
}
