package app.card.state;

import app.card.callback.AccessibilityState;

public class OptionAccessibilityStrategy extends AccessibilityStrategy {
    public OptionAccessibilityStrategy(AccessibilityState state) {
        super(state);
    }
}
