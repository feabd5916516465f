/*
 * Constant state that reports no changing configurations and whose newDrawable returns the shared
 * EmptyDrawable instance.
 */
package n.g.a.b.h.widget;

import android.graphics.drawable.Drawable;

public final class EmptyConstantState extends Drawable.ConstantState {
    public EmptyConstantState() {
    }

    public final int getChangingConfigurations() {
        return 0;
    }

    public final Drawable newDrawable() {
        return EmptyDrawable.instance;
    }
}
