/*
 * Backs FeatureCheck with one remote flag: a static initializer resolves a FlagStore by a
 * StringDecoder-produced name, creates the flag through a FlagFactory with false as second
 * argument, and isEnabled returns its value on each call.
 */
package app.analytics.remote;

import unnamed.StringDecoder;

public final class BooleanFlagSource implements FeatureCheck {

  public static final FlagProperty<Boolean> flag;

  static {
    int seed;
    FlagFactory factory = new FlagFactory(FlagStore.resolve(StringDecoder.unwrap(1, 2,
        (seed = StringDecoder.checkValue()) * 4 % seed != 0 ? StringDecoder.unmask("", 64)
        : "")));
    int seed2 = StringDecoder.checkValue();
    flag = factory.createFlag(StringDecoder.unwrap(47, 3,
        seed2 * 2 % seed2 != 0 ? StringDecoder.decrypt(113, 48, "")
        : ""), false);
  }

  @Override
  public boolean isEnabled() {
    return flag.getValue();
  }
}
