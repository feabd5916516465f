/*
 * A shared failure listener that logs each reported exception at error level through the
 * MobileVisionBase logger. Both the tag and the message come from StringDecoder.
 */
package vision.image.convert;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

import app.tasks.OnFailureListener;
import unnamed.StringDecoder;

public final class FailureLogger implements OnFailureListener {
  public static final FailureLogger instance = new FailureLogger();

  @Override
  public final void onFailure(Exception e) {
    GmsLogger logger = MobileVisionBase.e_3;
    int tagSeed = StringDecoder.opaqueValue();
    String tag = StringDecoder.decipher(tagSeed * 4 % tagSeed != 0 ? StringDecoder.unmask(42, 126, "") : "", 69, 2);
    int messageSeed = StringDecoder.opaqueValue();
    // The exception is passed along with the message, so the log entry carries it.
    logger.e(tag, StringDecoder.decipher(messageSeed * 3 % messageSeed == 0 ? ""
        : StringDecoder.recover(66, ""), 49, 6), e);
  }
}
