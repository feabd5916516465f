/*
 * Singleton that checks whether a view is an EffectView, or whether its direct parent is one.
 * hasParentOfType returns false for a view with no parent.
 */
package app.activation;

import android.view.View;
import android.view.ViewParent;

import app.view.effect.EffectView;

public final class ChildViewChecker {

    public static final ChildViewChecker INSTANCE = new ChildViewChecker();

    public final boolean isTargetView(View view) {
        if (view instanceof EffectView) {
            return true;
        }
        return false;
    }

    public final boolean hasParentOfType(View view) {
        ViewParent parent = view.getParent();
        if (parent == null) {
            return false;
        }
        return isTargetView((View) parent);
    }
}
