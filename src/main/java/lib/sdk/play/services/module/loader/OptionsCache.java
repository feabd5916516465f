package lib.sdk.play.services.module.loader;

import java.util.HashMap;
import java.util.Map;

/** Options kept while a detector is in use; its release clears them. */
public final class OptionsCache {
    public static final Map<Object, Object> OPTIONS = new HashMap<>();

    private OptionsCache() {
    }
}
