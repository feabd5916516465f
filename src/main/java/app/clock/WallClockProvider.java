/*
 * Supplies a new WallClock on every get() call, checked non-null through MeasurementUtils before
 * it is returned; Holder.INSTANCE holds one shared provider.
 */
package app.clock;

import di.api.BaseProxy;
import app.util.MeasurementUtils;

import unnamed.StringDecoder;

public final class WallClockProvider implements BaseProxy {

  @Override
  public Object get() {
    WallClock clock = new WallClock();
    int seed = StringDecoder.wallClockSeed();
    MeasurementUtils.checkNotNull(clock, StringDecoder.decodeClockName(seed * 5 % seed != 0
        ? StringDecoder.decodeMessage("", 11, 71) : "", 69, 3));
    return clock;
  }

  public static final class Holder {

    public static final WallClockProvider INSTANCE = new WallClockProvider();
  }
}
