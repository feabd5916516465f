package vision.image.convert;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.concurrent.Callable;

public final class NullCallable implements Callable {
  public static final NullCallable instance = new NullCallable();

  @Override
  public final Object call() {
    // The field is read but its value is not used.
    int unused = MobileVisionBase.f;
    return null;
  }
}
