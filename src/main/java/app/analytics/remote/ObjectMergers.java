package app.analytics.remote;

import java.util.LinkedHashMap;
import java.util.Map;

/** The map-field mergers: entries of the source replace or join those of the target, in a new map. */
public final class ObjectMergers {
    public static final ObjectMerger liteMerger = (target, source) -> {
        Map<Object, Object> merged = new LinkedHashMap<>((Map<?, ?>) target);
        merged.putAll((Map<?, ?>) source);
        return merged;
    };
    public static final ObjectMerger generatedMerger = liteMerger;
}
