/*
 * Holds one image frame, either a raw pixel buffer or a bitmap, with its size, rotation, depth and
 * timestamp kept in Options. Builder checks its input and fills in the buffer path.
 * toGrayscaleBuffer gives callers one byte per pixel, converting the bitmap when one is set.
 */
package app.image.frames;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.nio.ByteBuffer;

import unnamed.StringDecoder;

public class FrameSource {
    public ByteBuffer buffer;
    public Bitmap bitmap;
    public Options options = new Options();

    public FrameSource(FrameSourceToken token) {
    }

    public static class Options {
        public int height;
        public int depth;
        public int rotation;
        public long timestamp;
        public int width;

        /**
         * Copies all five fields, so FrameDecoder can change rotation and size on the copy without
         * touching the frame.
         */
        public Options(Options other) {
            this.width = other.width;
            this.height = other.height;
            this.depth = other.depth;
            this.timestamp = other.timestamp;
            this.rotation = other.rotation;
        }

        public Options() {
        }
    }

    public static class Builder {
        public FrameSource frame = new FrameSource(null);

        /**
         * Rejects a null buffer, a buffer smaller than width times height (640 by 480 needs at
         * least 307200 bytes), and any format but the three listed codes. The format is checked
         * but not stored.
         */
        public Builder setBuffer(ByteBuffer buffer, int width, int height, int format) {
            int seed;
            if (buffer == null) {
                throw new IllegalArgumentException(StringDecoder.decode(42, 5, (seed = StringDecoder.seed()) * 4 % seed == 0 ? "" : StringDecoder.decodeRotated("", 17, 92)));
            } else if (buffer.capacity() < width * height) {
                throw new IllegalArgumentException(StringDecoder.decode(91, 4, (seed = StringDecoder.seed()) * 5 % seed == 0 ? "" : StringDecoder.decode(48, 41, "")));
            } else if (format == 16 || format == 17 || format == 842094169) {
                frame.buffer = buffer;
                frame.options.width = width;
                frame.options.height = height;
                return this;
            } else {
                throw new IllegalArgumentException(new StringBuilder(37).append(StringDecoder.decode(92, 4, (seed = StringDecoder.seed()) * 4 % seed == 0 ? "" : StringDecoder.decodeMixed(21, 99, ""))).append(format).toString());
            }
        }
    }

    /**
     * The bitmap wins when set and the buffer field is ignored. With no bitmap, the stored buffer
     * comes back unchanged, and that buffer may be null.
     */
    public ByteBuffer toGrayscaleBuffer() {
        ByteBuffer bytes = buffer;
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int size = width * height;
            int[] pixels = new int[size];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            byte[] grayscalePixels = new byte[size];
            for (int i = 0; i < size; i++) {
                // Weighted sum of the channels, truncated to a byte: pure red (255,0,0) gives
                // 76.245, which is stored as 76. Values above 127 read back negative unless masked
                // with 0xFF.
                grayscalePixels[i] = (byte) ((Color.red(pixels[i]) * 0.299f) + (Color.green(pixels[i]) * 0.587f) + (Color.blue(pixels[i]) * 0.114f));
            }
            bytes = ByteBuffer.wrap(grayscalePixels);
        }
        return bytes;
    }
}
