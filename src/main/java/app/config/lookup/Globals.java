package app.config.lookup;

import app.bridge4.AppSession;
import app.config.ConfigLoader;
import app.core2.AppController;
import app.grid.FlaggedRecord;
import app.grid.Table;

/** What placeholders are resolved against: the app's registers and arrays, its saved values and the overrides. */
public class Globals {
    private static final Globals instance = new Globals();

    public static Globals getInstance() {
        return instance;
    }

    /** The registers and arrays (Tracker's data) as records and tables. */
    public static class Registry {
        /** The array of the number, or null where none was made. */
        public Table findTable(AppSession session, int number) {
            Tracker tracker = Tracker.getInstance();
            return tracker.dataManager.getIds(session).contains(number) ? tracker.dataManager.findRecord(session, number) : null;
        }

        /** The register of the number as a record holding its text. */
        public FlaggedRecord findRecord(AppSession session, int number) {
            FlaggedRecord record = new FlaggedRecord();
            record.number = number;
            record.text = Tracker.getInstance().getValue(session, number);
            return record;
        }
    }

    public final Registry registry = new Registry();

    /** The component attribute overrides of the configuration (app.config.ConfigLoader), once read. */
    public ConfigLoader configCache;

    /** A register's value as it was saved on the device, or null. */
    public String findOfflineValue(AppSession session, int number) {
        return AppController.getInstance().readPreference(String.valueOf(number), null);
    }
}
