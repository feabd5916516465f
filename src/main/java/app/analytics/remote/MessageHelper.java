package app.analytics.remote;

import java.util.List;

/** Adds the values of an iterable to a repeated field's list. */
public final class MessageHelper {
    public static <T> void addAll(Iterable<? extends T> values, List<? super T> list) {
        for (T value : values) {
            list.add(ProtoChecks.checkNotNull(value));
        }
    }
}
