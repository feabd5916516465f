/*
 * Plays a two-phase flip on the card image. The first animator set turns the front, and its end
 * listener swaps in the back drawable and starts the second set. cancel stops whichever set is
 * current.
 */
package app.onboarding;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.resources.CardAnimationDrawables;
import app.scanner.sdk.ui.overlay.animation.AnimatorEndListener;

public class FlipCardAnimator implements CardAnimator {

    public AnimatorSet flipAnimator;

    @Override
    public void show(ImageView cardImageView, OnboardingStyle style) {

        Context context = cardImageView.getContext();

        cardImageView.setVisibility(View.VISIBLE);
        cardImageView.setImageDrawable(style.cardFrontDrawable);
        // Zeroing the rotations makes each show start from a flat card, even after an earlier run
        // left the view turned.
        cardImageView.setRotationX(0);
        cardImageView.setRotationY(0);

        flipAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(context, CardAnimationDrawables.mb_card_flip_1);
        flipAnimator.setTarget(cardImageView);
        flipAnimator.start();

        flipAnimator.addListener(new AnimatorEndListener() {

            @Override
            public void onAnimationEnd(Animator animation) {
                flipAnimator.removeAllListeners();

                cardImageView.setImageDrawable(style.cardBackDrawable);

                // flipAnimator is reassigned to the second set, so cancel always acts on the phase
                // that is running.
                flipAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(context, CardAnimationDrawables.mb_card_flip_2);
                flipAnimator.setTarget(cardImageView);
                flipAnimator.start();
            }
        });
    }

    @Override
    public void cancel() {
        // Listeners are removed before end, so forcing the first set to finish does not fire the
        // swap and start the second phase.
        if (flipAnimator != null) {
            flipAnimator.removeAllListeners();
            flipAnimator.end();
            flipAnimator.cancel();
        }
    }
}
