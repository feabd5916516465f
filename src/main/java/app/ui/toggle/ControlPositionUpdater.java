/*
 * Moves the target SwitchView's control to the animator's current Float x position on each frame
 * and posts an invalidate to redraw it.
 */
package app.ui.toggle;

import android.animation.ValueAnimator;

public class ControlPositionUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final SwitchView target;

    public ControlPositionUpdater(ToggleParent parent, SwitchView target) {
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires a float-valued animator; an Integer-valued animator would fail here
        // with a ClassCastException.
        target.setControlCurrentPositionX((Float) animation.getAnimatedValue());
        target.postInvalidate();
    }
}
