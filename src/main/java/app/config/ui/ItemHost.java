package app.config.ui;

import app.bridge2.ComponentRegistry;

/** The items that the page's components host: the popups shown from it, forgotten when the main screen closes. */
public final class ItemHost {
    private ItemHost() {
    }

    public static void resetAll() {
        ComponentRegistry.popups.clear();
    }
}
