package app.card.state;

import app.card.callback.AccessibilityState;

public class SimpleAccessibilityStrategy extends AccessibilityStrategy {
    public SimpleAccessibilityStrategy(AccessibilityState state) {
        super(state);
    }
}
