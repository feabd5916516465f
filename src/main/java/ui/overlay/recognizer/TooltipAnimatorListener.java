package ui.overlay.recognizer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Hides the tooltip once its hide animation has ended.
 */
public class TooltipAnimatorListener extends AnimatorListenerAdapter {

    public final OnboardingTooltipAnimator owner;

    public TooltipAnimatorListener(OnboardingTooltipAnimator owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.view.setVisibility(View.INVISIBLE);
    }
}
