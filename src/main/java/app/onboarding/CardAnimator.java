/*
 * Contract for animating the onboarding card image. NONE hides the image and has nothing to
 * cancel.
 */
package app.onboarding;

import android.view.View;
import android.widget.ImageView;

public interface CardAnimator {

    public CardAnimator NONE = new CardAnimator() {

        @Override
        public void show(ImageView cardImageView, OnboardingStyle style) {
            cardImageView.setVisibility(View.GONE);
        }

        @Override
        public void cancel() {
        }
    };

    void show(ImageView cardImageView, OnboardingStyle style);

    void cancel();
}
