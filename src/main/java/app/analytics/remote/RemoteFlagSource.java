/*
 * Flag source that always reports itself enabled and reads its override state from a boolean flag,
 * defaulting to false, that is defined when the class initializes.
 */
package app.analytics.remote;

import unnamed.StringDecoder;

public final class RemoteFlagSource implements DualFlagSource {
  public static final FlagProperty<Boolean> FLAG;

  @Override
  public final boolean isEnabled() {
    return true;
  }
  @Override
  public final boolean isOverridden() {
    return FLAG.getValue().booleanValue();
  }

  static {
    int seed;
    FlagFactory factory = new FlagFactory(FlagStore.resolve(StringDecoder.decodeShift((seed = StringDecoder.baseSeed()) * 5 % seed != 0 ? StringDecoder.decodePair(93, 96, "") : "", 4)));
    seed = StringDecoder.baseSeed();
    FLAG = factory.createBoolean(StringDecoder.decodeShift(seed * 5 % seed == 0 ? "" : StringDecoder.decodeStep(18, 19, ""), 4), false);
    seed = StringDecoder.baseSeed();
    // Defines a long flag with default 0 on the same factory; its handle is not kept.
    factory.createLong(StringDecoder.decodeShift(seed * 5 % seed == 0 ? "" : StringDecoder.decodeStep(84, 93, ""), 1), 0L);
  }
}
