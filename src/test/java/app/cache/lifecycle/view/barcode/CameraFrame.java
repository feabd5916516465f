package app.cache.lifecycle.view.barcode;

import android.graphics.ImageFormat;
import android.media.Image;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;

import com.google.zxing.common.BitMatrix;

import java.nio.ByteBuffer;

/**
 * A frame as the camera hands it to an image analysis: an upright YUV_420_888 image whose Y plane holds the given
 * luminance, such as the black and white pixels of a barcode that ZXing's writer drew.
 */
public final class CameraFrame implements ImageProxy {
    final int width;
    final int height;
    final Image.Plane[] planes;
    public final Image image = new Image() {
        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public long getTimestamp() {
            return 0;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            return planes;
        }

        @Override
        public void close() {
        }
    };
    public boolean closed;

    public CameraFrame(int width, int height, byte[] luminance) {
        this.width = width;
        this.height = height;
        ByteBuffer y = ByteBuffer.allocateDirect(luminance.length);
        y.put(luminance).rewind();
        int chroma = (width / 2) * (height / 2);
        planes = new Image.Plane[] {plane(y, width), plane(ByteBuffer.allocateDirect(chroma), width / 2),
                plane(ByteBuffer.allocateDirect(chroma), width / 2)};
    }

    /** The pixels of a drawn barcode: black (0) where the matrix is set, white (255) elsewhere. */
    public static CameraFrame of(BitMatrix matrix) {
        byte[] luminance = new byte[matrix.getWidth() * matrix.getHeight()];
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                luminance[y * matrix.getWidth() + x] = (byte) (matrix.get(x, y) ? 0 : 255);
            }
        }
        return new CameraFrame(matrix.getWidth(), matrix.getHeight(), luminance);
    }

    static Image.Plane plane(ByteBuffer buffer, int rowStride) {
        return new Image.Plane() {
            @Override
            public int getRowStride() {
                return rowStride;
            }

            @Override
            public int getPixelStride() {
                return 1;
            }

            @Override
            public ByteBuffer getBuffer() {
                return buffer;
            }
        };
    }

    @Override
    public Image getImage() {
        return image;
    }

    @Override
    public ImageInfo getImageInfo() {
        return () -> 0;
    }

    @Override
    public void close() {
        closed = true;
    }
}
