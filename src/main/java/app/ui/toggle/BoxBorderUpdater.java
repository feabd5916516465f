/*
 * Feeds each Integer frame of a ValueAnimator into the target SwitchView's box border color and
 * posts an invalidate so the new color is drawn.
 */
package app.ui.toggle;

import android.animation.ValueAnimator;

public class BoxBorderUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final SwitchView target;

    public BoxBorderUpdater(ToggleParent parent, SwitchView target) {
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        target.setBoxCurrentBorderColor((Integer) animation.getAnimatedValue());
        target.postInvalidate();
    }
}
