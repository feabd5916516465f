package app.config.lookup;

import app.request2.ConfigSource;

/**
 * The app's running state that configuration look-ups start from: the loaded configuration.
 */
public class Tracker {

    public static Tracker instance;

    public ConfigSource configSource;

    public static Tracker getInstance() {
        if (instance == null) {
            instance = new Tracker();
        }
        return instance;
    }

    public static Tracker get() {
        return getInstance();
    }
}
