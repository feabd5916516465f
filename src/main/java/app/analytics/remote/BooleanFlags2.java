/*
 * Toggle whose state is a single boolean flag, read through a FlagFactory bound to a FlagStore
 * content URI. The static initialiser defines the flags, and isActive reads the one it keeps.
 */
package app.analytics.remote;

import unnamed.StringDecoder;

public final class BooleanFlags2
  implements Toggle
{
  public static final FlagProperty<Boolean> enabledFlag;
  
  static
  {
    // Defines three flags with defaults true, false and 0L; only the flag whose default is false
    // is kept, in enabledFlag.
    int i1 = StringDecoder.flagSeed();
    FlagFactory localFlagFactory = new FlagFactory(FlagStore.contentUri(StringDecoder.decodeFlag(i1 * 3 % i1 == 0 ? "" : StringDecoder.decodeFlag("", 66), 4)));
    int i2 = StringDecoder.flagSeed();
    localFlagFactory.createBoolean(StringDecoder.decodeFlag(i2 * 2 % i2 == 0 ? "" : StringDecoder.xorMix(3, 69, ""), 2), true);
    int i3 = StringDecoder.flagSeed();
    FlagProperty localFlagProperty = localFlagFactory.createBoolean(StringDecoder.decodeFlag(i3 * 2 % i3 != 0 ? StringDecoder.shift(84, 119, "") : "", 5), false);
    enabledFlag = localFlagProperty;
    int i4 = StringDecoder.flagSeed();
    localFlagFactory.createLong(StringDecoder.decodeFlag(i4 * 3 % i4 != 0 ? StringDecoder.interleave(49, 49, "") : "", 2), 0L);
  }
  
  @Override
  public final boolean isActive()
  {
    // Unboxes the flag's current Boolean value.
    return enabledFlag.getValue().booleanValue();
  }
}
