/*
 * Plays one tilt animation on the card's front image, using the animator resource chosen by the
 * Tilt given at construction. cancel stops the current set.
 */
package app.onboarding;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.resources.CardAnimationDrawables;

public class TiltCardAnimator implements CardAnimator {
    /**
     * Each value maps to its own tilt animator resource in show.
     */
    public enum Tilt {
        NEUTRAL,
        LEFT,
        RIGHT,
        UP,
        DOWN
    }

    public AnimatorSet tiltAnimator;
    public Tilt tilt;

    public TiltCardAnimator(Tilt tilt) {
        this.tilt = tilt;
    }

    @Override
    public void show(ImageView cardImageView, OnboardingStyle style) {

        Context context = cardImageView.getContext();

        cardImageView.setVisibility(View.VISIBLE);
        cardImageView.setImageDrawable(style.cardFrontDrawable);

        // Every Tilt value assigns an id below, so 0 is never passed to the inflater. A null tilt
        // throws NullPointerException at the switch.
        int animationResId = 0;
        switch (tilt) {
            case NEUTRAL:
                animationResId = CardAnimationDrawables.mb_card_tilt_neutral;
                break;
            case LEFT:
                animationResId = CardAnimationDrawables.mb_card_tilt_left;
                break;
            case RIGHT:
                animationResId = CardAnimationDrawables.mb_card_tilt_right;
                break;
            case UP:
                animationResId = CardAnimationDrawables.mb_card_tilt_up;
                break;
            case DOWN:
                animationResId = CardAnimationDrawables.mb_card_tilt_down;
                break;
        }

        // A new set is inflated on each call and replaces the field, so cancel reaches only the
        // latest one.
        tiltAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(context, animationResId);
        tiltAnimator.setTarget(cardImageView);
        // Rotation is reset after setTarget and before start, so the set always begins from a flat
        // card.
        cardImageView.setRotationX(0);
        cardImageView.setRotationY(0);
        tiltAnimator.start();
    }

    @Override
    public void cancel() {
        // Same order as in FlipCardAnimator.cancel: listeners off, then end to jump to the final
        // values, then cancel.
        if (tiltAnimator != null) {
            tiltAnimator.removeAllListeners();
            tiltAnimator.end();
            tiltAnimator.cancel();
        }
    }
}
