package app.camera;

import java.util.ArrayList;
import java.util.List;

/**
 * The scan session's record of flow events, each a key and a value, in the order they came.
 */
public final class SessionRecorder {

    public final List<String[]> records = new ArrayList<>();

    public synchronized void record(String key, String value) {
        records.add(new String[] {key, value});
    }
}
