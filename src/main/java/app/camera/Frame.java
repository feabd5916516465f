package app.camera;

import android.media.Image;

/**
 * A camera image on its way to processing. Released, it hands the image back and returns to its pool.
 */
public final class Frame {
    public final FramePool.Pool pool;
    public Image image;
    public FrameReleaseCallback releaseCallback;
    public boolean canAcquire;
    public boolean ready;
    public long index;

    public Frame(FramePool.Pool pool) {
        this.pool = pool;
    }

    public final void release() {
        Image released = image;
        image = null;
        releaseCallback.release(released);
        pool.release(this);
    }

    public interface FrameReleaseCallback {
        void release(Image image);
    }
}
