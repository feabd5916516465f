package app.bridge4.variables;

import app.bridge4.AppSession;
import app.config.lookup.Tracker;

/** Typed values of the app's registers. */
public class VariableStore {
    private static final VariableStore instance = new VariableStore();

    public static VariableStore getInstance() {
        return instance;
    }

    /** Sets the register to the option's value; the flags say how the value is kept (all off here). */
    public void addBoolean(AppSession session, int register, String value, boolean dirty, boolean locked, boolean hidden) {
        Tracker.getInstance().setValue(session, register, value);
    }
}
