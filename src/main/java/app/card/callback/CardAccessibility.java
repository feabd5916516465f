package app.card.callback;

import android.view.View;

/** Makes a card item's view read, or not, by accessibility services. */
public final class CardAccessibility {
    private CardAccessibility() {
    }

    public static void applyAccessibility(CardItem item, boolean important) {
        View view = item.getView2();
        if (view != null) {
            view.setImportantForAccessibility(important ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
    }

    public static void bindAccessibility(CardItem item, boolean bind) {
        if (bind && item.getState() != null) {
            item.getState().apply();
        }
    }
}
