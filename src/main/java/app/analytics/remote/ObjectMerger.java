package app.analytics.remote;

/** Merges the value of a map field of one message into that of another. */
public interface ObjectMerger {
    Object merge(Object target, Object source);
}
