package app.core.sync.task;

import app.core2.AppController;

/** The app's texts (the application's string lookup) by key; null for a key without one. */
public class TextResources {
    public String get(String key) {
        return AppController.globalSettings.get(key);
    }
}
