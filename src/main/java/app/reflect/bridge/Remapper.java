package app.reflect.bridge;

/** Renames what a bridge refers to; the emitter keeps it and calls none of it. */
public interface Remapper {
}
