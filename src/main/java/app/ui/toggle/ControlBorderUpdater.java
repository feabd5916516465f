/*
 * Passes each Integer frame of a ValueAnimator to the target SwitchView as its control border
 * color, then posts an invalidate so it repaints.
 */
package app.ui.toggle;

import android.animation.ValueAnimator;

public class ControlBorderUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final SwitchView target;

    public ControlBorderUpdater(ToggleParent parent, SwitchView target) {
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        target.setControlCurrentBorderColor((Integer) animation.getAnimatedValue());
        target.postInvalidate();
    }
}
