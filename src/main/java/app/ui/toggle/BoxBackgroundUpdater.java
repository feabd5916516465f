/*
 * Copies each Integer produced by a ValueAnimator into the target SwitchView's box background
 * color, then calls postInvalidate so the view redraws.
 */
package app.ui.toggle;

import android.animation.ValueAnimator;

public class BoxBackgroundUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final SwitchView target;

    public BoxBackgroundUpdater(ToggleParent parent, SwitchView target) {
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        target.setBoxCurrentBackground((Integer) animation.getAnimatedValue());
        target.postInvalidate();
    }
}
