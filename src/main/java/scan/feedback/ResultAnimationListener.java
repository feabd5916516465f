package scan.feedback;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;

import net.dorlevan.android.implementation.blinkid.activities.DocumentScanCardActivity;

import unnamed.StringDecoder;

/**
 * Animator listener that re-enables the controls and fades the image in and out after the animation has ended.
 */
public class ResultAnimationListener implements Animator.AnimatorListener {

    public final DocumentScanCardActivity activity;

    public final View view;
    public final Button button;
    public final ImageView imageView;

    public ResultAnimationListener(DocumentScanCardActivity activity, View view, Button resetUi, ImageView imageView) {
        this.activity = activity;
        this.view = view;
        this.button = resetUi;
        this.imageView = imageView;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        activity.lottieView.setVisibility(View.VISIBLE);
        view.setEnabled(false);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        button.setClickable(true);
        button.setBackgroundColor(Color.parseColor(activity.settings.accentColor));
        activity.lottieView.setRepeatCount(ValueAnimator.INFINITE);
        activity.lottieView.o();
        LottieAnimationView lottieView = activity.lottieView;
        int value = StringDecoder.opaqueValue();
        activity.loadAnimation(
                lottieView,
                StringDecoder.decode(
                        value * 5 % value == 0 ? "4::?\u000e#,/#\"\"$." : StringDecoder.decodeAlternate(73, "\ud823\udf6f"),
                        5));
        activity.lottieView.x();
        activity.lottieView.removeAnimatorListener(this);
        imageView.setVisibility(View.VISIBLE);
        view.setEnabled(true);
        activity.fadeAnimator = ValueAnimator.ofInt(0, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 0);
        activity.fadeAnimator.setInterpolator(new DecelerateInterpolator());
        activity.fadeAnimator.setDuration(3600);
        activity.fadeAnimator.addUpdateListener(valueAnimator -> {
            imageView.setImageAlpha((int) valueAnimator.getAnimatedValue());
            imageView.invalidate();
        });
        activity.fadeAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                imageView.setImageAlpha(255);
                imageView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                imageView.setImageAlpha(255);
                imageView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        activity.fadeAnimator.start();
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        activity.lottieView.removeAnimatorListener(this);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
