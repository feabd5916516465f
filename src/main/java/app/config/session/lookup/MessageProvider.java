package app.config.session.lookup;

import app.config.messages.source.MessageCatalog;

/** Hands out the app's message catalog. */
public final class MessageProvider {
    private static final MessageCatalog catalog = new MessageCatalog();

    private MessageProvider() {
    }

    public static MessageCatalog getCatalog() {
        return catalog;
    }
}
