package vision.image.convert;

import android.os.SystemClock;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.internal.Preconditions;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import unnamed.StringDecoder;
import vision.image.ImageFrame;

/** Keeps track of the frame rate of input images, and produces warnings if frames arrive too quickly. */
@KeepForSdk
public class FrameRateMonitor {
  private static final int FRAMES_TO_COUNT = 5;
  public static final GmsLogger logger;
  private static final long LOG_RATE_LIMIT_MILLIS = TimeUnit.SECONDS.toMillis(5);

  public final LinkedList<Long> timestamps = new LinkedList<>();
  public long lastLogTime = -1;

  static {
    int tagSeed = StringDecoder.opaqueSeed();
    logger = new GmsLogger(StringDecoder.decode(tagSeed * 2 % tagSeed == 0 ? "" : StringDecoder.decipher("", 19, 79), 4, 9), "");
  }

  /** Records a new frame and logs a warning if the frame rate is too high. */
  @KeepForSdk
  public void recordFrame(ImageFrame frame) {
    if (frame.format != -1) {
      return; // Only bitmap frames are tracked.
    }

    long now = SystemClock.elapsedRealtime();
    timestamps.add(now);

    if (timestamps.size() > FRAMES_TO_COUNT) {
      timestamps.removeFirst();
    }

    if (timestamps.size() == FRAMES_TO_COUNT) {
      long timeDiff =
          now - Preconditions.checkNotNull(timestamps.peekFirst());
      if (timeDiff < 5000) {
        if (lastLogTime == -1 || (now - lastLogTime) >= LOG_RATE_LIMIT_MILLIS) {
          lastLogTime = now;
          int tagSeed = StringDecoder.opaqueCounter();
          String tag = StringDecoder.restore(3, tagSeed * 4 % tagSeed == 0 ? "" : StringDecoder.unwrap("", 47));
          int messageSeed = StringDecoder.opaqueCounter();
          logger.w(tag, StringDecoder.restore(5, messageSeed * 4 % messageSeed != 0 ? StringDecoder.decrypt("", 87, 27) : ""));
        }
      }
    }
  }
}
