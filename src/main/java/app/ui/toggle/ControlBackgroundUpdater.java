/*
 * On each animation frame, sets the target SwitchView's control background to the animator's
 * Integer value and posts an invalidate to redraw it.
 */
package app.ui.toggle;

import android.animation.ValueAnimator;

public class ControlBackgroundUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final SwitchView target;

    public ControlBackgroundUpdater(ToggleParent parent, SwitchView target) {
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        target.setControlCurrentBackground((Integer) animation.getAnimatedValue());
        target.postInvalidate();
    }
}
