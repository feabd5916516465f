/*
 * Animates a tooltip view in and out toward a point near its end edge. showTooltipAnimated
 * restarts a one-shot countdown, removes any posted hideRunnable, and then, on the main looper,
 * makes the view visible and plays the grow-in set. When the countdown ends, showTooltip plays the
 * reverse set unless the view is INVISIBLE. Each set is built on first use from the view's
 * measured size at that moment and is reused after that.
 */
package ui.overlay.recognizer;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;

import app.resources.DimenRes;

public class OnboardingTooltipAnimator {

    public final View view;

    public AnimatorSet showAnimator;

    public AnimatorSet hideAnimator;

    public final CountDownTimer timer;

    /**
     * Set to true each time hideRunnable runs.
     */
    public boolean hideScheduled;

    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Flags hideScheduled and then runs showTooltipAnimated; cancelHide removes it from the
     * handler if it is still queued.
     */
    public Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            hideScheduled = true;
            showTooltipAnimated();
        }
    };

    /**
     * timeout is in milliseconds, as CountDownTimer takes it; using it as the tick interval as
     * well leaves onTick empty, so the timer acts as a single delayed callback.
     */
    public OnboardingTooltipAnimator(@NonNull final View view, final long timeout) {
        this.view = view;

        // when the timeout runs out the hide animation is started
        timer = new CountDownTimer(timeout, timeout) {
            @Override
            public void onTick(long l) {
            }

            // Posts to the main-looper handler so that showTooltip is started from the main
            // thread.
            @Override
            public void onFinish() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showTooltip();
                    }
                });
            }
        };
    }

    /**
     * Each pair gives a (start, end) value. All five properties animate together over 200 ms with
     * accelerate-decelerate easing.
     */
    public final AnimatorSet createAnimator(Pair<Float, Float> scale,
                                       Pair<Float, Float> transX,
                                       Pair<Float, Float> transY,
                                       Pair<Float, Float> alpha) {
        // scale
        ObjectAnimator scaleAnimX = ObjectAnimator.ofFloat(view, "scaleX",
                scale.first, scale.second);
        ObjectAnimator scaleAnimY = ObjectAnimator.ofFloat(view, "scaleY",
                scale.first, scale.second);

        // translate x/y
        ObjectAnimator transAnimX = ObjectAnimator.ofFloat(view, "translationX",
                transX.first, transX.second);
        ObjectAnimator transAnimY = ObjectAnimator.ofFloat(view, "translationY",
                transY.first, transY.second);

        // alpha
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(view, "alpha",
                alpha.first, alpha.second);

        // animator set
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                scaleAnimX, scaleAnimY,
                transAnimX, transAnimY,
                alphaAnim
        );
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.setDuration(200);
        return animatorSet;
    }

    /**
     * Example: a measured width of 300 px and a margin of 20 px give xSize 130; a height of 100
     * gives ySize 50. The show set starts at offset (130, 50), scale 0.2 and alpha 0 and ends at
     * zero offset, full size and full opacity. Before layout the measured sizes are 0, which gives
     * xSize -20 and ySize 0.
     */
    public final AnimatorSet buildAnimatorSet(boolean reverse) {
        int viewWidth = view.getMeasuredWidth();
        int viewHeight = view.getMeasuredHeight();

        // getDimension returns pixels as a float; the cast drops the fraction.
        int offsetX = (int) view.getContext().getResources().getDimension(DimenRes
                .mb_reticle_overlay_onboarding_tooltip_margin_end);

        float xSize = viewWidth / 2f - offsetX;
        float ySize = viewHeight / 2f;

        Pair<Float, Float> scale, translationX, translationY, alpha;

        if (!reverse) {
            scale = new Pair<>(0.2f, 1f);
            translationX = new Pair<>(xSize, 0f);
            translationY = new Pair<>(ySize, 0f);
            alpha = new Pair<>(0f, 1f);
        } else {
            scale = new Pair<>(1f, 0.2f);
            translationX = new Pair<>(0f, xSize);
            translationY = new Pair<>(0f, ySize);
            alpha = new Pair<>(1f, 0f);
        }

        return createAnimator(scale, translationX, translationY, alpha);
    }

    public void showTooltip() {
        // Built and given its listener only once, so later calls reuse the same set and do not add
        // duplicate listeners.
        if (hideAnimator == null) {
            AnimatorSet set = buildAnimatorSet(true);

            set.addListener(new TooltipAnimatorListener(this));

            hideAnimator = set;
        }

        handler.post(new Runnable() {
            @Override
            public void run() {
                // The check happens when the post runs, so an INVISIBLE view is not animated
                // again. A GONE view still is.
                if (view.getVisibility() != View.INVISIBLE) {
                    hideAnimator.start();
                }
            }
        });
    }

    public void showTooltipAnimated() {
        // Cancelling and then starting resets the full countdown, so each call pushes the hide
        // back by the whole timeout.
        timer.cancel();
        timer.start();
        cancelHide();
        if (showAnimator == null) {
            showAnimator = buildAnimatorSet(false);
        }

        handler.post(new Runnable() {
            @Override
            public void run() {
                // Only a view that is not already VISIBLE is shown and animated, so repeated calls
                // do not restart the grow-in on a tooltip that is already on screen.
                if (view.getVisibility() != View.VISIBLE) {
                    view.setVisibility(View.VISIBLE);
                    showAnimator.start();
                }
            }
        });
    }

    public void cancelHide() {
        handler.removeCallbacks(hideRunnable);
    }
}
