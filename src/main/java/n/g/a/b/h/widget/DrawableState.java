/*
 * Constant state for CrossFadeDrawable holding its own and its children's changing-configuration
 * flags. The copy constructor starts from zero when given null, and newDrawable builds a
 * CrossFadeDrawable with a copy of these flags.
 */
package n.g.a.b.h.widget;

import android.graphics.drawable.Drawable;

public final class DrawableState
        extends Drawable.ConstantState {
    public int changingConfigurations;
    public int childChangingConfigurations;

    public DrawableState(DrawableState drawableState) {
        if (drawableState != null) {
            changingConfigurations = drawableState.changingConfigurations;
            childChangingConfigurations = drawableState.childChangingConfigurations;
        }
    }

    public final int getChangingConfigurations() {
        return changingConfigurations;
    }

    public final Drawable newDrawable() {
        return new CrossFadeDrawable(this);
    }
}
