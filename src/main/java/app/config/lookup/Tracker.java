package app.config.lookup;

import java.util.Hashtable;

import app.grid.Record;
import app.request2.ConfigSource;

/**
 * The app's running state that configuration look-ups start from: the loaded configuration and the
 * numbered registers (a register that was never set reads as "").
 */
public class Tracker {

    public static Tracker instance;

    public ConfigSource configSource;

    public final Hashtable<Integer, String> registers = new Hashtable<Integer, String>();

    public static Tracker getInstance() {
        if (instance == null) {
            instance = new Tracker();
        }
        return instance;
    }

    public static Tracker get() {
        return getInstance();
    }

    public String getValue(int register) {
        String value = registers.get(register);
        return value != null ? value : "";
    }

    public void setValue(int register, String value) {
        registers.put(register, value);
    }

    public void report(int register, String value) {
        setValue(register, value);
    }

    public void setEntry(int register, String value) {
        setValue(register, value);
    }

    /** The tables handed in with a restored state, by number. */
    public final Records tasks = new Records();

    public static class Records {
        public final Hashtable<Integer, Record> byNumber = new Hashtable<Integer, Record>();

        /** Keeps the record under its number (session: the session it belongs to; null for the app's own). */
        public void submitTask(Object session, Record record) {
            byNumber.put(record.number, record);
        }
    }

    /** The configuration package installed last (app.download.PackageUpdater.commitInstalled). */
    public int installedRelease;
    public int installedVersion;
    public String installedHash;

    public void saveInstalled(int release, int version, String indexHash) {
        installedRelease = release;
        installedVersion = version;
        installedHash = indexHash;
    }
}
