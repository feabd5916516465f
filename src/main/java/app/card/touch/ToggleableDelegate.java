/*
 * An accessibility delegate whose actions can be switched off. While isToggleable is false, every
 * action returns false without reaching the base delegate, and onToggled sets that flag.
 */
package app.card.touch;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;

import app.card.callback.ToggleCallback;

public final class ToggleableDelegate extends AccessibilityDelegateCompat implements ToggleCallback {

    /**
     * Starts true, so actions pass through until onToggled(false) arrives.
     */
    public boolean isToggleable = true;

    @Override
    public boolean performAccessibilityAction(final View host, final int action, final Bundle args) {
        return isToggleable ? super.performAccessibilityAction(host, action, args) : false;
    }

    @Override
    public void onToggled(final boolean status) {
        isToggleable = status;
    }

}
