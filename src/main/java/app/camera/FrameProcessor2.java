package app.camera;

/**
 * Work on a camera frame that is waiting to run; release drops it and its frame.
 */
public interface FrameProcessor2 {
    void release();
}
