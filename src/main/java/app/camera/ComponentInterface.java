package app.camera;

/**
 * Something that {@link FlushTask} flushes.
 */
public interface ComponentInterface {
    void flush();
}
