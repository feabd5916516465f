package app.card.state;

import app.card.callback.AccessibilityState;

public class ViewAccessibilityStrategy extends AccessibilityStrategy {
    public ViewAccessibilityStrategy(AccessibilityState state) {
        super(state);
    }
}
