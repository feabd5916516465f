/*
 * Clears the overlay's animating flag when an animation ends. Start and repeat events are ignored.
 */
package app.scan.view.anim;

import android.view.animation.Animation;

public class AnimationFlagResetListener implements Animation.AnimationListener {

    public final OverlayView overlay;

    public AnimationFlagResetListener(OverlayView view) {
        overlay = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {
        overlay.animating = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}
}
