/*
 * Keeps an image visible only while its animation runs. It sets the image to VISIBLE at start and
 * to INVISIBLE at end, which hides it but keeps its layout space.
 */
package app.scan.view.anim;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

public class ImageVisibilityListener implements Animation.AnimationListener {

    public final ImageView image;

    public ImageVisibilityListener(ImageView v) {
        image = v;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        image.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        image.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}
}
