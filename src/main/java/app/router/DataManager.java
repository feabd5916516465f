package app.router;

import java.util.Hashtable;

import app.bridge4.AppSession;
import app.config.lookup.Tracker;
import app.grid.Table;

/** The session's registers and arrays (Tracker.dataManager), with the update state that app.update.download.PackageUpdater keeps. */
public class DataManager {
    public final Tracker.EventCache eventCache = new Tracker.EventCache();
    public final Tracker.ItemCache itemCache = new Tracker.ItemCache();

    /** The registers set so far. */
    public java.util.Set<Integer> getEventIds(AppSession session) {
        return eventCache.eventStore.getKeys();
    }

    /** The arrays made so far. */
    public java.util.Set<Integer> getIds(AppSession session) {
        return itemCache.itemStore.getKeys();
    }

    /** The array of the number; an empty one is made where there is none. */
    public Table findRecord(AppSession session, int number) {
        Table table = (Table) itemCache.itemStore.entries.get(number);
        if (table == null) {
            table = new Table();
            table.number = number;
            itemCache.itemStore.entries.put(number, table);
        }
        return table;
    }

    public void saveRecord(AppSession session, Table table) {
        itemCache.itemStore.entries.put(table.number, table);
    }

    /** Numbered settings (0 the language, 1 the timeout, 2 a result code, 6 the session key). */
    public final Hashtable<Integer, String> settings = new Hashtable<>();
    /** Numbered facts of the last update (12 release, 20 request time, 25 resource list hash). */
    public final Hashtable<Integer, String> metadata = new Hashtable<>();
    /** Whether the last update was a full download. */
    public boolean initialized;
    /** The update step reached (0 after a reset). */
    public int counter;

    public void setCounter(int counter) {
        this.counter = counter;
    }

    /** The language of the last update answer (setting 0; "" before any): PackageUpdater compares the next one with it. */
    public String getLabel() {
        String label = settings.get(0);
        return label != null ? label : "";
    }
}
