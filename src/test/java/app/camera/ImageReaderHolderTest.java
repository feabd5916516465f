package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.util.Size;
import android.view.Surface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ImageReaderHolderTest {

    /** Keeps each submitted frame and releases it at once, as a processing step does when it is done. */
    static final class Processor implements ImageReaderHolder.FrameController {
        final LinkedBlockingQueue<Frame> done = new LinkedBlockingQueue<>();
        final List<Long> indexes = new ArrayList<>();

        @Override public void releaseSession() { }
        @Override public void submitFrame(Frame frame) {
            indexes.add(frame.index);
            frame.release();
            done.add(frame);
        }
        @Override public boolean canAcquire() { return true; }
        @Override public boolean isReady() { return true; }
        @Override public boolean isStarted() { return true; }
    }

    private static void post(Surface surface) {
        surface.unlockCanvasAndPost(surface.lockCanvas(null));
    }

    @Test
    public void aReleasedFrameIsReused() throws Exception {
        Processor processor = new Processor();
        ImageReaderHolder holder = new ImageReaderHolder(new HandlerThreadExecutor("frames"), processor);
        CameraConfig config = new CameraConfig();
        config.yuvSize = new Size(8, 8);
        holder.configureYuv(config, null);

        post(holder.getSurface());
        Frame first = processor.done.poll(5, TimeUnit.SECONDS);
        post(holder.getSurface());
        Frame second = processor.done.poll(5, TimeUnit.SECONDS);

        assertNotNull(first);
        assertSame(first, second);
        assertEquals(null, second.image);
        assertEquals(List.of(0L, 1L), processor.indexes);
        assertEquals(3, holder.bufferPool.pool.free.size());
        assertEquals(0, holder.pendingImages.get());
    }
}
