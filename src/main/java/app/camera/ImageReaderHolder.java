/*
 * Owns an ImageReader and a frame pool, turning each image the camera delivers into a pooled Frame
 * that goes to a FrameController on a background executor, or closing the image at once if the
 * controller has not started. The image listener and the release callback share the pendingImages
 * counter: each acquired image increments it and each release decrements it. configureYuv or
 * configureCapture must run before images arrive, since they create the reader and the pool the
 * listener reads from. When the count drops to zero while closing is set, the release callback
 * closes the reader instead of releasing the session.
 */
package app.camera;

import android.annotation.TargetApi;
import android.graphics.ImageFormat;
import android.media.Image;
import android.media.ImageReader;
import android.util.Size;
import android.view.Surface;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.scan.sdk.log.AppLogger;

@TargetApi(21)
public final class ImageReaderHolder {
    public FrameController controller;
    public HandlerExecutor backgroundExecutor;
    public ImageReader imageReader;
    public FramePool bufferPool;
    public AtomicInteger pendingImages = new AtomicInteger(0);
    public AtomicBoolean closing = new AtomicBoolean(false);
    /**
     * Running frame index, touched only inside the listener, which runs on the executor's handler
     * because both configure methods register it there.
     */
    public long imageCount = 0L;
    public ImageReader.OnImageAvailableListener imageListener = new ImageReader.OnImageAvailableListener() {
        /**
         * Takes the next image from the reader and hands it over for processing, or releases it right away.
         */
        @Override
        public final void onImageAvailable(ImageReader reader) {
            Image image = null;

            try {
                image = reader.acquireNextImage();
                if (image == null) {
                    return;
                }

                // count the image as pending until it is released
                pendingImages.incrementAndGet();
                // The started state is checked both on arrival and again when the queued task
                // runs, because the controller may stop between the two; a frame that outlives a
                // stop is released rather than submitted.
                if (!controller.isStarted()) {
                    releaseCallback.release(image);
                } else {
                    // acquire frame from pool and prepare it
                    final Frame frame = bufferPool.pool.acquire();
                    frame.image = image;
                    frame.releaseCallback = releaseCallback;
                    // canAcquire and ready are sampled now, so the frame carries the controller
                    // state from when the image arrived, not from when it is processed.
                    frame.canAcquire = controller.canAcquire();
                    frame.ready = controller.isReady();
                    frame.index = imageCount++;

                    // enqueue image to the processing queue
                    backgroundExecutor.execute(new Runnable() {
                        @Override
                        public final void run() {
                            if (controller.isStarted()) {
                                controller.submitFrame(frame);
                            } else {
                                frame.release();
                            }
                        }
                    });
                }
            } catch (Exception ex) {
                AppLogger.tag(this);
                AppLogger.error("Failed to acquire latest image!", new Object[0]);

                // image is non-null only after acquireNextImage returned one, so a failed acquire
                // leaves nothing to close.
                if (image != null) {
                    releaseCallback.release(image);
                }
            }
        }
    };
    public Frame.FrameReleaseCallback releaseCallback = new Frame.FrameReleaseCallback() {
        @Override
        public final void release(Image image) {
            // Closing hands the buffer back to the reader, which allows at most maxImages open
            // images; with the capacity of three used for YUV, each image must be closed before a
            // fourth can be acquired.
            image.close();
            // In every other case, including releases while images are still pending during
            // closing, the controller's session is released instead.
            if (pendingImages.decrementAndGet() == 0 && closing.get()) {
                closeReader();
            } else {
                controller.releaseSession();
            }
        }
    };

    public ImageReaderHolder(HandlerThreadExecutor backgroundExecutor, FrameController controller) {
        this.controller = controller;
        this.backgroundExecutor = backgroundExecutor;
    }

    /**
     * Gets current image reader surface.
     *
     * @return surface to bind.
     */
    public final Surface getSurface() {
        return imageReader == null ? null : imageReader.getSurface();
    }

    /**
     * Configures YUV image reader and pool.
     *
     * @param config  configuration used.
     * @param element framed element
     */
    public final void configureYuv(CameraConfig config, FrameListener element) {
        Size vfSize = config.yuvSize;
        // The same capacity sets both the reader's maxImages and the pool size.
        int cbCapacity = 3;

        imageReader = ImageReader.newInstance(vfSize.getWidth(), vfSize.getHeight(), ImageFormat.YUV_420_888, cbCapacity);
        imageReader.setOnImageAvailableListener(imageListener, backgroundExecutor.getHandler());

        bufferPool = new FramePool(cbCapacity, element);
    }

    /**
     * Configures data capture image reader and pool.
     *
     * @param config   configuration used.
     * @param capacity maximum buffer capacity.
     * @param element  framed element
     */
    public final void configureCapture(CameraConfig config, int capacity, FrameListener element) {
        // get data size
        Size dcSize = config.captureSize;
        int dcFormat = config.format;
        int cbCapacity = capacity;

        // init reader
        imageReader = ImageReader.newInstance(dcSize.getWidth(), dcSize.getHeight(), dcFormat, cbCapacity);
        imageReader.setOnImageAvailableListener(imageListener, backgroundExecutor.getHandler());

        bufferPool = new FramePool(cbCapacity, element);
    }

    /**
     * Closes the reader.
     */
    public final void closeReader() {
        // The null check makes repeated closes harmless, and afterwards getSurface returns null.
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
    }

    public interface FrameController {
        void releaseSession();

        void submitFrame(Frame frame);

        boolean canAcquire();

        boolean isReady();

        boolean isStarted();
    }
}
