/*
 * Supplies a new ElapsedRealtimeClock on every get() call, checked non-null through
 * MeasurementUtils before it is returned; Holder.INSTANCE holds one shared provider.
 */
package app.clock;

import di.api.BaseProxy;
import app.util.MeasurementUtils;

import unnamed.StringDecoder;

public final class ElapsedClockProvider implements BaseProxy {

  @Override
  public Object get() {
    ElapsedRealtimeClock clock = new ElapsedRealtimeClock();
    int seed = StringDecoder.elapsedClockSeed();
    MeasurementUtils.checkNotNull(clock, StringDecoder.decodeServiceText(6,
        seed * 2 % seed == 0 ? "" : StringDecoder.decodePrefsText(34, 59, "")));
    return clock;
  }

  public static final class Holder {

    public static final ElapsedClockProvider INSTANCE = new ElapsedClockProvider();
  }
}
