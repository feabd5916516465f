// Stand-in for CameraX's androidx.camera.core.impl.MutableOptionsBundle (an AAR only): create() makes an empty one,
// retrieveOption(option, fallback) reads an option, insertOption(option, priority, value) sets it (the last value set
// is kept).
package androidx.camera.core.impl;

import java.util.HashMap;
import java.util.Map;

public final class MutableOptionsBundle implements Config {

    private final Map<Config.Option<?>, Object> options = new HashMap<>();

    public static MutableOptionsBundle create() {
        return new MutableOptionsBundle();
    }

    @SuppressWarnings("unchecked")
    public <T> T retrieveOption(Config.Option<T> option, T valueIfMissing) {
        return options.containsKey(option) ? (T) options.get(option) : valueIfMissing;
    }

    public <T> void insertOption(Config.Option<T> option, Config.OptionPriority priority, T value) {
        options.put(option, value);
    }
}
