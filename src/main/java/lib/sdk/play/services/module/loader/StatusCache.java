package lib.sdk.play.services.module.loader;

import java.util.HashMap;
import java.util.Map;

/** Statuses kept while a detector is in use; its release clears them. */
public final class StatusCache {
    public static final Map<Object, Object> STATUSES = new HashMap<>();

    private StatusCache() {
    }
}
