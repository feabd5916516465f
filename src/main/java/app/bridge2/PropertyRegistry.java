package app.bridge2;

import java.util.HashMap;
import java.util.Map;

import app.sdk.view.ViewFactory;

/** The factories of the views that plugins add to the configured pages, by the key that a page names them by. */
public class PropertyRegistry {

    public final Map<String, ViewFactory> factories = new HashMap<>();

    public void register(String key, ViewFactory factory) {
        factories.put(key, factory);
    }
}
