package app.events2;

import java.util.Map;

/** An event of the app: its type and attributes. */
public interface Event {
    String getType();

    Map<String, String> getAttributes();
}
