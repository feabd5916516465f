package app.camera;

/**
 * The element whose camera frames a {@link FramePool} holds.
 */
public interface FrameListener {
}
