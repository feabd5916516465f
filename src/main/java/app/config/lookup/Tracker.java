package app.config.lookup;

import java.util.Hashtable;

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
