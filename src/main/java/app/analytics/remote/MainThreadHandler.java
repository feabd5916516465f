/*
 * A Handler subclass whose only code passes the given Looper to the superclass.
 */
package app.analytics.remote;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHandler extends Handler {

  public MainThreadHandler(Looper looper) {
    super(looper);
  }
}
