package app.config.lookup;

import java.util.Vector;

/** The receivers told of configuration look-ups (the main screen is one). */
public class ConfigLookup {
    public static final Vector<Receiver> listeners = new Vector<>();
}
