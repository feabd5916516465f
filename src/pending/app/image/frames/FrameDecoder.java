/*
 * Runs detection on one frame and hands the results to a FrameCache target. decodeFrame normalises
 * a copy of the options and calls the host detector on the bitmap or on the grayscale buffer. It
 * keys each result by its value's hash code, then delivers the batch under lock. release clears
 * and detaches the target under the same lock, so the two never overlap. The subclass must be a
 * DecoderHost.
 */
package app.image.frames;

import android.graphics.Bitmap;
import android.util.SparseArray;

import java.nio.ByteBuffer;

import protobuf.message.DetectionParams;

import unnamed.StringDecoder;

import app.image.frames.decoding.DecodedFrame;
import app.image.frames.decoding.DecoderHost;

public abstract class FrameDecoder<T> {
    public final Object lock = new Object();
    public Target<T> target;

    public static class DecodedFrames<T> {
        public final SparseArray<T> frames;

        public DecodedFrames(SparseArray<T> frames, FrameSource.Options options, boolean arePointDimensionsRelative) {
            this.frames = frames;
        }
    }

    public interface Target<T> {
    }

    public void decodeFrame(FrameSource data) {
        FrameSource.Options options = new FrameSource.Options(data.options);
        // Odd rotations swap width and height; the result is reported unrotated.
        if (options.rotation % 2 != 0) {
            // For example, rotation 1 on a 640 by 480 frame gives 480 by 640.
            int width = options.width;
            options.width = options.height;
            options.height = width;
        }
        options.rotation = 0;
        DecoderHost host = (DecoderHost) this;
        DetectionParams params = DetectionParams.fromFrame(data);
        Bitmap bitmap = data.bitmap;
        DecodedFrame[] results;
        if (bitmap != null) {
            results = host.detector.detectBitmap(bitmap, params);
            if (results == null) {
                int seed;
                throw new IllegalArgumentException(StringDecoder.decodeIndexed(1, (seed = StringDecoder.baseSeed()) * 3 % seed != 0 ? StringDecoder.decodeKeyed("", 52) : ""));
            }
        } else {
            // The bitmap is null here, so this returns the stored buffer unchanged.
            ByteBuffer buffer = data.toGrayscaleBuffer();
            results = host.detector.detectBuffer(buffer, params);
        }
        SparseArray array = new SparseArray<>(results.length);
        for (int i = 0; i < results.length; i++) {
            DecodedFrame result = results[i];
            // append replaces an entry with an equal key, so when two results share a hash code
            // only the later one survives.
            array.append(result.value.hashCode(), result);
        }
        boolean operational = host.detector.isOperational();
        DecodedFrames decodedFrames = new DecodedFrames<>(array, options, operational);
        synchronized (lock) {
            // After release, target is null and every later frame throws IllegalStateException.
            if (target == null) {
                int seed;
                throw new IllegalStateException(StringDecoder.decodeShifted((seed = StringDecoder.nextSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeRotated("", 42, 87), 3, 111));
            }
            ((FrameCache) target).update(decodedFrames);
        }
    }

    public void release() {
        synchronized (lock) {
            if (target != null) {
                ((FrameCache) target).clear();
                target = null;
            }
        }
    }
}
