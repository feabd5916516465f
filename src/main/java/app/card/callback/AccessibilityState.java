package app.card.callback;

/** How a card item is read by accessibility services: its focus priority, and whether its children are skipped. */
public class AccessibilityState {
    public final CardItem item;
    public int priority;
    public boolean skipChildren;
    /** Whether the item takes accessibility focus itself. */
    public boolean focusable;

    public boolean isFocusable() {
        return focusable;
    }

    public AccessibilityState(CardItem item) {
        this.item = item;
    }
}
