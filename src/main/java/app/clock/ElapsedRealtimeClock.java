package app.clock;

import android.os.SystemClock;

/*
 * Clock implementation that uses SystemClock.elapsedRealtime()
 * */
public class ElapsedRealtimeClock implements Clock2 {
  @Override
  public long now() {
    return SystemClock.elapsedRealtime();
  }
}
