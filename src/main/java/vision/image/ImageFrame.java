/*
 * Wraps an image either as a Bitmap or as a YUV_420_888 media Image held in an ImageHolder,
 * together with its width, height, rotation and an optional matrix. The format field tells the two
 * kinds apart: -1 means a bitmap frame, and YUV_420_888 means a media-image frame. create
 * validates a media Image and then takes one of two paths. A JPEG image is converted into an
 * already rotated bitmap through ImageConverter. A YUV image is wrapped directly after its plane
 * buffers are rewound. In both cases create then reports the elapsed time and the byte size
 * through logMetrics.
 */
package vision.image;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.media.Image;
import android.os.SystemClock;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;

import app.codec.rules.DelegateLookup;
import app.codec.rules.RawEvent;
import app.codec.rules.LookupKey;
import app.codec.rules.MetricsLogger;
import app.codec.rules.WireInfo;

import unnamed.StringDecoder;

import vision.image.convert.ImageConverter;

public class ImageFrame {

  /**
   * Only the bitmap constructor sets this field, so it stays null for media-image frames.
   */
  public volatile Bitmap bitmap;
  public volatile ImageHolder mediaImage;
  public final int width;
  public final int height;
  /**
   * ImageConverter, ImageSizeCalculator and FrameRateMonitor all choose their behaviour by
   * switching on this value.
   */
  public final int format;
  public final int rotation;
  public final Matrix matrix;

  public ImageFrame(final Bitmap bitmap, int rotation) {
    this.bitmap = Preconditions.checkNotNull(bitmap);
    this.width = bitmap.getWidth();
    this.height = bitmap.getHeight();
    this.rotation = rotation;
    // -1 marks a bitmap frame, and no matrix applies to it.
    this.format = -1;
    this.matrix = null;
  }

  public static ImageFrame create(Image mediaImage, int rotation, Matrix matrix) {
    // metrics variables
    long startTimeMs = SystemClock.elapsedRealtime();
    // This holds the frame's total byte size, which is passed on as logMetrics' byteSize argument.
    int bytesPerPixel;

    int nullCheckSeed = StringDecoder.opaqueSeed();
    Preconditions.checkNotNull(mediaImage, StringDecoder.decode(nullCheckSeed * 2 % nullCheckSeed != 0 ? StringDecoder.decode("", 56, 110) : "", 2, 62));
    int sanitizedRotation;
    // Any value other than a quarter turn maps to -1, so the following checkArgument rejects it.
    // For example, 45 becomes -1 and causes an IllegalArgumentException.
    switch (rotation) {
      case 0:
      case 90:
      case 180:
      case 270:
        sanitizedRotation = rotation;
        break;
      default:
        sanitizedRotation = -1;
    }
    int rotationSeed = StringDecoder.opaqueSeed();
    Preconditions.checkArgument(sanitizedRotation != -1, StringDecoder.decode(rotationSeed * 2 % rotationSeed != 0 ? StringDecoder.unscramble(11, 122, "") : "", 5, 122));
    boolean supportedFormat =
        mediaImage.getFormat() == ImageFormat.JPEG || mediaImage.getFormat() == ImageFormat.YUV_420_888;
    int formatSeed = StringDecoder.opaqueSeed();
    Preconditions.checkArgument(
        supportedFormat, StringDecoder.decode(formatSeed * 5 % formatSeed != 0 ? StringDecoder.restore(16, "") : "", 1, 77));
    Image.Plane[] planes = mediaImage.getPlanes();
    ImageFrame frame;
    if (mediaImage.getFormat() == ImageFormat.JPEG) {
      // For JPEG this is the compressed byte count of the single plane.
      bytesPerPixel = mediaImage.getPlanes()[0].getBuffer().limit();
      // The bitmap is already rotated, so the frame itself has no rotation.
      frame = new ImageFrame(ImageConverter.INSTANCE.toBitmap(mediaImage, rotation), 0);
    } else {
      // Rewinding matters because toNv21's fast path reads the planes with relative gets, which
      // start from the buffer's current position.
      for (Image.Plane plane : planes) {
        if (plane.getBuffer() != null) {
          plane.getBuffer().rewind();
        }
      }
      frame = new ImageFrame(mediaImage, mediaImage.getWidth(), mediaImage.getHeight(), rotation, matrix);
      // The 4:2:0 size is estimated as the Y plane's limit times 3/2. For example, 307200 gives
      // 460800.
      bytesPerPixel = mediaImage.getPlanes()[0].getBuffer().limit() * 3 / 2;
    }
    // The original rotation is logged even for JPEG, whose frame itself stores 0.
    logMetrics(mediaImage.getFormat(), 5, startTimeMs, mediaImage.getHeight(), mediaImage.getWidth(), bytesPerPixel, rotation);
    return frame;
  }

  public static void logMetrics(
      int imageFormat,
      int frameSource,
      long startTimestampMs,
      int height,
      int width,
      int byteSize,
      int rotation) {
    int guardSeed = StringDecoder.opaqueBase();
    // The decoded value is not used.
    StringDecoder.decrypt(guardSeed * 2 % guardSeed == 0 ? "" : StringDecoder.unscramble(73, 111, ""), 4, 48);
    MetricsLogger examplePutLogger;
    // Locking on DelegateLookup.class serializes the lookup among callers.
    synchronized (DelegateLookup.class) {
      int keySeed = StringDecoder.opaqueModulus();
      examplePutLogger =
          DelegateLookup.obtain(LookupKey.of(StringDecoder.reveal(2, 5,
                  keySeed * 3 % keySeed != 0 ? StringDecoder.unmask(73, 98, "") : "")).build());
    }
    // The duration runs from the caller's start time to a point after the lookup, so it includes
    // the lookup's cost.
    long endTimestampMs = SystemClock.elapsedRealtime();
    examplePutLogger.logIfDue(
        new RawEvent(
            imageFormat,
            frameSource,
            byteSize,
            height,
            width,
            endTimestampMs - startTimestampMs,
            rotation),
        WireInfo.IMAGE_CREATION);
  }

  /**
   * Width and height are taken from the arguments, not from the image, and the format is always
   * recorded as YUV_420_888.
   */
  public ImageFrame(Image mediaImage, int width, int height, int rotation, Matrix matrix) {
    Preconditions.checkNotNull(mediaImage);
    this.mediaImage = new ImageHolder(mediaImage);
    this.width = width;
    this.height = height;
    this.rotation = rotation;
    this.format = ImageFormat.YUV_420_888;
    this.matrix = matrix;
  }

  @KeepForSdk
  public Image.Plane[] getPlanes() {
    // This returns null for bitmap frames.
    return mediaImage == null ? null : mediaImage.image.getPlanes();
  }
}
