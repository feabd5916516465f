package app.settings2;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * One security check of the device (root, APK integrity, ...): it works out the state of each of its active
 * items, and keeps whether any item is on.
 */
public abstract class BaseRefreshSettings {

    public final Context context;
    public Set<String> activeSet = new LinkedHashSet<>();
    public boolean ready;
    public boolean hasEnabledState;

    /** names: the check's id and the names of its settings (hidden strings; nothing here reads them). */
    public BaseRefreshSettings(Context context, String... names) {
        this.context = context;
    }

    /** The state of each active item, as the device shows it now. */
    public abstract Map<String, Boolean> getDefaultStates();

    /** Called after the states have changed. */
    public abstract void onStateChanged();

    public abstract Map<String, String> getValueNames();

    public abstract Set<String> getAllItems();

    public abstract String buildSummary(Map<String, Boolean> states);

    /** The value this check gives for a name, or null when the name is not its own. */
    public abstract String mapValue(String name);

    /** The states that an event (an id and its value) sets; overrideState: take the current ones as they are. */
    public Map<String, Boolean> createStates(boolean overrideState, String id, String value) {
        return new LinkedHashMap<>();
    }

    /** Whether the check applies to an entry point. */
    public boolean isAllowed(String packageName) {
        return true;
    }

    /** The title, then the name of each item that is on (its display name where it has one). */
    public String buildList(Map<String, Boolean> states, String title, Map<String, String> displayNames) {
        StringBuilder list = new StringBuilder();
        for (Map.Entry<String, Boolean> state : states.entrySet()) {
            if (Boolean.TRUE.equals(state.getValue())) {
                String name = displayNames.get(state.getKey());
                list.append(list.length() == 0 ? title : ", ")
                        .append(name != null && !name.isEmpty() ? name : state.getKey());
            }
        }
        return list.toString();
    }
}
