/*
 * Builds five flag properties once, when the class initializes, and exposes each one through one
 * ConfigValue getter. The static block decodes a string, turns it into a Uri, and wraps that Uri
 * in a single FlagFactory. All five flags are created from that factory, three through its create
 * methods and two through wrapper classes, so every flag reads from the same store. Each getter
 * unwraps its property at call time.
 */
package app.analytics.remote;

import android.net.Uri;
import unnamed.StringDecoder;

/** Analytics flags read through a {@link FlagFactory}. */
public final class AnalyticsFlags implements ConfigValue {
  /**
   * Assigned only in the static initializer below, so each getter depends on class initialization
   * having completed.
   */
  public static final FlagProperty<Boolean> appIdFlag;
  public static final FlagProperty<Double> sampleRateFlag;
  public static final FlagProperty<Long> sessionTimeoutFlag;
  public static final FlagProperty<Long> minSessionFlag;
  public static final FlagProperty<String> stringFlag;

  @Override
  public final boolean getBooleanValue() {
    // getValue yields a Boolean, and returning it as boolean auto-unboxes it, so a null value
    // would throw NullPointerException here.
    return appIdFlag.getValue();
  }

  @Override
  public final double getDoubleValue() {
    // Auto-unboxed from Double in the same way, so a null value throws NullPointerException.
    return sampleRateFlag.getValue();
  }

  @Override
  public final long getLongValue() {
    return sessionTimeoutFlag.getValue();
  }

  /**
   * Returns minSessionFlag, not sessionTimeoutFlag: the two Long flags were created with different
   * trailing arguments, -1L and -2L.
   */
  @Override
  public final long getLongFallback() {
    return minSessionFlag.getValue();
  }

  @Override
  public final String getStringValue() {
    return stringFlag.getValue();
  }

  static {
    // Each decode below is preceded by a fresh read of a seed or salt, and the ternary on it picks
    // the trailing argument: either an empty string or a further decoded string.
    int seed = StringDecoder.seed();
    Uri uri = FlagStore.uriFor(StringDecoder.decode(1,
        seed * 3 % seed != 0 ? StringDecoder.decode(89, "") : ""));
    // One factory backs every flag, so all of them share the Uri built above.
    FlagFactory factory = new FlagFactory(uri);
    int seed1 = StringDecoder.seed();
    appIdFlag =
        factory.createBoolean(
            StringDecoder.decode(2, seed1 * 5 % seed1 == 0 ? "" : StringDecoder.decodeShift(37, "")), false);
    int seed2 = StringDecoder.seed();
    StringDecoder.decode(4, seed2 * 5 % seed2 == 0 ? "" : StringDecoder.unscramble("", 45));
    int salt = StringDecoder.salt();
    StringDecoder.decodeRange(86, 5, salt * 2 % salt == 0 ? "" : StringDecoder.unmask("", 56, 2));
    // DoubleFlag is built from the factory and -3.0 alone, with no decoded key passed here.
    sampleRateFlag = new DoubleFlag(factory, -3.0d);
    int seed3 = StringDecoder.seed();
    sessionTimeoutFlag =
        factory.createLong(StringDecoder.decode(1,
            seed3 * 5 % seed3 != 0 ? StringDecoder.decodePair(124, 13, "") : ""), -2L);
    int seed4 = StringDecoder.seed();
    minSessionFlag = factory.createLong(StringDecoder.decode(4,
        seed4 * 4 % seed4 != 0 ? StringDecoder.decodeRange(16, 83, "") : ""), -1L);
    int seed5 = StringDecoder.seed();
    String flagKey = StringDecoder.decode(2,
        seed5 * 5 % seed5 == 0 ? "" : StringDecoder.unshift("", 43, 5));
    int seed6 = StringDecoder.seed();
    String flagValue = StringDecoder.decode(4,
        seed6 * 5 % seed6 == 0 ? "" : StringDecoder.decodePair(107, 15, ""));
    // StringFlag takes the factory plus both decoded strings, key first and the second decoded
    // value after it.
    stringFlag = new StringFlag(factory, flagKey, flagValue);
  }
}
