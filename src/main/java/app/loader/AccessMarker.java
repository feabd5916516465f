package app.loader;

/**
 * Marks the constructor of {@link CursorHolder} that a module loader calls.
 */
public final class AccessMarker {
}
