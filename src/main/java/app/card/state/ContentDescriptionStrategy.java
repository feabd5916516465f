package app.card.state;

import app.card.callback.AccessibilityState;

public class ContentDescriptionStrategy extends AccessibilityStrategy {
    public ContentDescriptionStrategy(AccessibilityState state) {
        super(state);
    }
}
