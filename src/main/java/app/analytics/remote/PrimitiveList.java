package app.analytics.remote;

/** Marks a list that stores its numbers unboxed. */
public interface PrimitiveList {
}
