package vision.image.convert;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.media.Image;
import android.os.Build;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;

import java.nio.ByteBuffer;

import mlkit.exception.MlKitException;
import unnamed.StringDecoder;
import vision.image.ImageFrame;

/** Converts images to different representations. */
@KeepForSdk
public class ImageConverter {

  public static final ImageConverter INSTANCE = new ImageConverter();

  @KeepForSdk
  public Bitmap toBitmap(Image image, int rotation) {
    boolean isJpeg = image.getFormat() == ImageFormat.JPEG;
    int formatSeed = StringDecoder.opaqueBase();
    Preconditions.checkArgument(isJpeg,
        StringDecoder.decrypt(formatSeed * 3 % formatSeed == 0 ? "" : StringDecoder.decrypt("", 72, 47), 2, 38));
    Image.Plane[] planes = image.getPlanes();
    if (planes == null || planes.length != 1) {
      int planeSeed = StringDecoder.opaqueBase();
      throw new IllegalArgumentException(StringDecoder.decrypt(planeSeed * 4 % planeSeed != 0
          ? StringDecoder.unmask(109, 58, "")
          : "", 4, 75));
    }
    ByteBuffer buffer = planes[0].getBuffer();
    buffer.rewind();
    int size = buffer.remaining();
    byte[] data = new byte[size];
    buffer.get(data);
    Bitmap decoded = BitmapFactory.decodeByteArray(data, 0, size);
    int width = decoded.getWidth();
    int height = decoded.getHeight();
    Bitmap result;
    if (rotation == 0) {
      result = Bitmap.createBitmap(decoded, 0, 0, width, height);
    } else {
      Matrix matrix = new Matrix();
      matrix.postRotate(rotation);
      result = Bitmap.createBitmap(decoded, 0, 0, width, height, matrix, true);
    }
    return result;
  }

  @KeepForSdk
  public ByteBuffer toByteBuffer(ImageFrame image, boolean allocateNewBuffer) {
    switch (image.format) {
      case -1:
        ByteBuffer buffer;
        Bitmap bitmap = Preconditions.checkNotNull(image.bitmap);
        if (Build.VERSION.SDK_INT >= 26 && bitmap.getConfig() == Bitmap.Config.HARDWARE) {
          bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, bitmap.isMutable());
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int yLength = width * height;
        int[] argb = new int[yLength];
        bitmap.getPixels(argb, 0, width, 0, 0, width, height);
        // Number of bytes for the interleaved V and U samples.
        int numberOfRequiredBytes = ((int) Math.ceil(height / 2.0)) * 2 * (int) Math.ceil(width / 2.0);
        buffer =
            allocateNewBuffer
                ? ByteBuffer.allocate(yLength + numberOfRequiredBytes)
                : ByteBuffer.allocateDirect(yLength + numberOfRequiredBytes);
        int argbIndex = 0;
        int yIndex = 0;
        int uvIndex = yLength;
        // R, G, and B components of the pixels represented as 32-bit ints.
        int r, g, b;
        int y, u, v;
        for (int j = 0; j < height; j++) {
          for (int i = 0; i < width; i++, argbIndex++) {
            r = (argb[argbIndex] >> 16) & 0xff;
            g = (argb[argbIndex] >> 8) & 0xff;
            b = argb[argbIndex] & 0xff;
            y = ((66 * r + 129 * g + 25 * b + 128) >> 8) + 16;
            u = ((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128;
            v = ((112 * r - 94 * g - 18 * b + 128) >> 8) + 128;
            buffer.put(yIndex++, (byte) Math.min(255, y));
            if ((j % 2 == 0) && (argbIndex % 2 == 0)) {
              buffer.put(uvIndex++, (byte) Math.min(255, v)); // Write v before u.
              buffer.put(uvIndex++, (byte) Math.min(255, u));
            }
          }
        }
        return buffer;

      case ImageFormat.YUV_420_888:
        return toNv21(Preconditions.checkNotNull(image.getPlanes()), image.width, image.height);

      case ImageFormat.YV12:
        // YV12 stores Y,V,U channels in this order
        buffer = Preconditions.checkNotNull(null);
        buffer.rewind();
        int bufferLength = buffer.limit();
        int channelLength = bufferLength / 6;
        // Initialize to Y component size and allocate for UV component size.
        ByteBuffer yuvBuffer;
        if (allocateNewBuffer) {
          yuvBuffer = ByteBuffer.allocate(bufferLength);
        } else {
          yuvBuffer = ByteBuffer.allocateDirect(bufferLength);
        }
        // Write Y component
        for (int i = 0; i < channelLength * 4; i++) {
          yuvBuffer.put(i, buffer.get(i));
        }

        // Write interleaved UV components
        for (int i = 0; i < 2 * channelLength; i++) {
          int startVChannelPos = channelLength * 4;
          int channel = i % 2; // 0 or 1
          // Alternately write V, then U channel.
          int startPos = startVChannelPos + channel * channelLength;
          int uvOffset = i / 2;
          yuvBuffer.put(channelLength * 4 + i, buffer.get(startPos + uvOffset));
        }
        return yuvBuffer;

      case ImageFormat.NV21:
        buffer = Preconditions.checkNotNull(null);
        if (!allocateNewBuffer || buffer.hasArray()) {
          return buffer;
        }
        buffer.rewind();
        byte[] data = new byte[buffer.limit()];
        buffer.get(data);
        return ByteBuffer.wrap(data);

      default:
        int formatSeed = StringDecoder.opaqueSeed();
        throw sneakyThrow(new MlKitException(StringDecoder.decode(formatSeed * 2 % formatSeed == 0
            ? "" : StringDecoder.decode("", 126, 27), 4, 53), 13));
    }
  }

  @KeepForSdk
  public ByteBuffer toNv21(Image.Plane[] planes, int width, int height) {
    // NV21 format is a Y channel, followed by interleaved V and U channels.
    ByteBuffer yuvBuffer;
    // Check for NV21 fast conversion for YUV_420_888->NV21.
    boolean isNV21Buffer = true;
    byte[] nv21bytes = new byte[width * height + (width * height) / 4 + (width * height) / 4];
    ByteBuffer uBuffer = planes[1].getBuffer();
    ByteBuffer vBuffer = planes[2].getBuffer();
    int vBufferPos = vBuffer.position();
    int uBufferLimit = uBuffer.limit();
    vBuffer.position(vBufferPos + 1);
    uBuffer.limit(uBufferLimit - 1);

    // Check that the interleaved YUV_420_888->NV21 conversion is right-aligned, we check the V plane
    // by checking the remaining buffer size.
    if (vBuffer.remaining() == (width * height) / 2 - 2
        // Check the interleaved buffer content by checking if the V and U plane buffers are the same.
        && vBuffer.compareTo(uBuffer) == 0) {
      // need to restore the V buffer's position.
      vBuffer.position(vBufferPos);
      uBuffer.limit(uBufferLimit);
    } else {
      vBuffer.position(vBufferPos);
      uBuffer.limit(uBufferLimit);
      isNV21Buffer = false;
    }

    if (isNV21Buffer) {
      planes[0].getBuffer().get(nv21bytes, 0, width * height);
      uBuffer = planes[1].getBuffer();
      vBuffer = planes[2].getBuffer();
      vBuffer.get(nv21bytes, width * height, 1);
      uBuffer.get(nv21bytes, width * height + 1, (width * height) / 2 - 1);
    } else {
      // The planes are not interleaved; copy them one by one.
      copyPlane(planes[0], width, height, nv21bytes, 0, 1);
      copyPlane(planes[1], width, height, nv21bytes, width * height + 1, 2);
      copyPlane(planes[2], width, height, nv21bytes, width * height, 2);
    }

    yuvBuffer = ByteBuffer.wrap(nv21bytes);

    return yuvBuffer;
  }

  public static final void copyPlane(Image.Plane plane, int width, int height, byte[] out, int offset, int pixelStride) {
    ByteBuffer buffer = plane.getBuffer();
    buffer.rewind();

    // Number of rows held in the plane's buffer.
    int newPlaneRowStride = (buffer.limit() + plane.getRowStride() - 1) / plane.getRowStride();
    if (newPlaneRowStride == 0) return;
    // Number of samples to copy from each row.
    int newPlanePixelStride = width / (height / newPlaneRowStride);

    int offsetIndex = 0;
    for (int row = 0; row < newPlaneRowStride; row++) {
      int pos = offsetIndex;
      for (int col = 0; col < newPlanePixelStride; col++) {
        out[offset] = buffer.get(pos);
        offset += pixelStride;
        pos += plane.getPixelStride();
      }
      offsetIndex += plane.getRowStride();
    }
  }

  // Throws the checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
