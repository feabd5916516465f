package app.config.lookup;

import app.bridge4.AppSession;

/** The app's controller as the parts reach it through ServiceLocator (app.core2.AppController). */
public interface Configurator {

    /** A register's value as an entry. */
    class Entry {
        public final String value;

        public Entry(String value) {
            this.value = value;
        }
    }

    /** The register's entry, or null where it holds nothing. */
    Entry getEntry(AppSession session, Integer register);

    void storeValue(AppSession session, Integer register, String value);

    /** The user acted (typed): the session is still in use. */
    void registerActivity();
}
