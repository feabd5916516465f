/*
 * Exposes one boolean flag, created once at class load. A FlagFactory over a FlagStore creates it,
 * with false passed to createFlag. isAvailable always reports true, and isEnabled reads the flag's
 * current value on each call.
 */
package app.analytics.remote;

import unnamed.StringDecoder;

public final class FeatureFlag implements FlagAccess {
   public static final FlagProperty<Boolean> flag;

   static {
      int guard;
      FlagFactory factory = new FlagFactory(FlagStore.create(StringDecoder.decodeRange(29, 5,
              (guard = StringDecoder.guardSeed()) * 3 % guard != 0 ? StringDecoder.unscramble("", 43) : "")));
      int guard1 = StringDecoder.guardSeed();
      flag = factory.createFlag(StringDecoder.decodeRange(3, 3,
              guard1 * 5 % guard1 == 0 ? "" : StringDecoder.decodeSequence("", 44, 60)), false);
   }

   @Override
   public final boolean isAvailable() {
      return true;
   }

   @Override
   public final boolean isEnabled() {
      return flag.getValue();
   }
}
