/*
 * A class with only a constructor, which takes a VolatileStore and keeps no reference to it.
 */
package app.router;

import app.pages.VolatileStore;
import java.util.Hashtable;

public class EventBuffer {

    public EventBuffer(VolatileStore store) {
        new Hashtable();
    }
}
