package app.config.messages.source;

import app.core2.AppController;

/** The app's message texts by key (the application's string lookup); "" for a key without one. */
public class MessageCatalog {
    public String getMessage(String key) {
        return AppController.defaultSettings.getStringField(key);
    }
}
