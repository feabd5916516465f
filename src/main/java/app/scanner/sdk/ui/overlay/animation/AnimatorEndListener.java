package app.scanner.sdk.ui.overlay.animation;

import android.animation.Animator;

/**
 * An animator listener that only acts when the animation ends.
 */
public abstract class AnimatorEndListener implements Animator.AnimatorListener {

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
