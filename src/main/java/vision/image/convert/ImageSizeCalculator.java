/*
 * Estimates the number of bytes a frame occupies by switching on its format marker. A single
 * shared instance is created in the static initializer.
 */
package vision.image.convert;

import android.graphics.ImageFormat;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.internal.Preconditions;

import java.nio.ByteBuffer;

import unnamed.StringDecoder;
import vision.image.ImageFrame;

/** Counts the number of bytes needed to store an image */
@KeepForSdk
public class ImageSizeCalculator {

  public static ImageSizeCalculator instance;

  static {
    int tagSeed = StringDecoder.opaqueSeed();
    // The logger is created but not kept.
    new GmsLogger(StringDecoder.decode(tagSeed * 2 % tagSeed != 0
        ? StringDecoder.decrypt("", 43, 33) : "", 5, 28), "");
    instance = new ImageSizeCalculator();
  }

  public ImageSizeCalculator() {}

  @KeepForSdk
  public int getByteCount(ImageFrame image) {
    int frameSize;
    switch (image.format) {
      case -1:
        // The allocation byte count can exceed width × height × bytes per pixel when the bitmap's
        // memory was reused.
        frameSize = Preconditions.checkNotNull(image.bitmap).getAllocationByteCount();
        break;
      case ImageFormat.YUV_420_888:
        // Scaling the Y plane's limit by 3/2 adds the quarter-size U and V planes of 4:2:0. For
        // example, 1000 gives 1500. This matches the estimate in ImageFrame.create.
        frameSize = (Preconditions.checkNotNull(image.getPlanes()))[0].getBuffer().limit() * 3 / 2;
        break;
      case ImageFormat.YV12:
      case ImageFormat.NV21:
        frameSize = Preconditions.checkNotNull((ByteBuffer) null).limit();
        break;
      default:
        // An unrecognized format counts as 0 bytes instead of failing.
        frameSize = 0;
    }

    return frameSize;
  }
}
