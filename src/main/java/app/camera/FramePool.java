package app.camera;

import java.util.ArrayDeque;

/**
 * A fixed set of frames for one element: a frame is acquired for each image and comes back when it is released.
 */
public final class FramePool {
    public final Pool pool;
    public final FrameListener element;

    public FramePool(int capacity, FrameListener element) {
        this.element = element;
        this.pool = new Pool(capacity);
        for (int i = 0; i < capacity; i++) {
            pool.release(new Frame(pool));
        }
    }

    /**
     * The free frames; the one released last is acquired first, and none is there when all are out.
     */
    public static final class Pool {
        public final ArrayDeque<Frame> free;

        public Pool(int capacity) {
            this.free = new ArrayDeque<>(capacity);
        }

        public final synchronized Frame acquire() {
            return free.pollLast();
        }

        public final synchronized void release(Frame frame) {
            free.addLast(frame);
        }
    }
}
