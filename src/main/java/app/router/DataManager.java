package app.router;

import java.util.HashMap;
import java.util.Map;

/**
 * The update state kept between requests (app.update.download.PackageUpdater): settings by number (0 the language,
 * 1 and 2 the codes of the last answer, 6 the session key), metadata by number, whether a full package is due
 * (initialized) and the update step (counter).
 */
public class DataManager {
    public final Map<Integer, String> settings = new HashMap<>();
    public final Map<Integer, String> metadata = new HashMap<>();
    public boolean initialized;
    public int counter;

    public void setCounter(int counter) {
        this.counter = counter;
    }

    /** The language of the last answer ("" before any). */
    public String getLabel() {
        String label = settings.get(0);
        return label != null ? label : "";
    }
}
