package app.card.state;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;

import app.card.callback.AccessibilityState;

/** A card item's accessibility: shown to accessibility services, hidden from them (with its children), or applied. */
public class AccessibilityStrategy implements CardSession {
    public final AccessibilityState state;
    public final AccessibilityDelegateCompat delegate = new AccessibilityDelegateCompat();

    public AccessibilityStrategy(AccessibilityState state) {
        this.state = state;
    }

    private View view() {
        return state.item.getView2();
    }

    @Override
    public AccessibilityState getFormat() {
        return state;
    }

    @Override
    public AccessibilityDelegateCompat getDelegate() {
        return delegate;
    }

    @Override
    public void show() {
        if (view() != null) {
            view().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
        }
    }

    @Override
    public void hide() {
        if (view() != null) {
            view().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }
    }

    @Override
    public void apply() {
        if (view() != null && state.skipChildren) {
            view().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
    }

    @Override
    public void close() {
        show();
    }

    @Override
    public void refresh() {
        apply();
    }
}
