package app.cache.lifecycle.view.barcode;

import android.graphics.ImageFormat;
import android.media.Image;

import java.nio.ByteBuffer;

import m.d.b.g1;

/** A frame as the camera hands it to an image analysis: a 4x4 YUV_420_888 image of zeros, upright. */
public final class CameraFrame implements g1 {
    public final Image image = new Image() {
        final Plane[] planes = {plane(16, 4), plane(4, 2), plane(4, 2)};

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return 4;
        }

        @Override
        public int getHeight() {
            return 4;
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

    static Image.Plane plane(int size, int rowStride) {
        ByteBuffer buffer = ByteBuffer.allocateDirect(size);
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

    /** The image data that the barcode engine is handed for this frame. */
    public ByteBuffer data() {
        return image.getPlanes()[0].getBuffer();
    }

    @Override
    public Image f0() {
        return image;
    }

    @Override
    public Info U() {
        return () -> 0;
    }

    @Override
    public void close() {
        closed = true;
    }
}
