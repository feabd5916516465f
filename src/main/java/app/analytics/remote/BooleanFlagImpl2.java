/*
 * Exposes one boolean remote flag: the static initializer builds a FlagFactory over a FlagStore
 * resolved by a StringDecoder-produced name, creates the flag with false as second argument, and
 * getValue reads it on each call.
 */
package app.analytics.remote;

import unnamed.StringDecoder;

public final class BooleanFlagImpl2 implements BooleanFlagProvider {

  public static final FlagProperty<Boolean> flag;

  static {
    int seed;
    FlagFactory factory = new FlagFactory(FlagStore.resolve(StringDecoder.decipher((seed = StringDecoder.mixValue()) * 5 % seed == 0 ? ""
        : StringDecoder.restore(106, ""), 67, 1)));
    int seed2 = StringDecoder.mixValue();
    flag = factory.createFlag(StringDecoder.decipher(seed2 * 5 % seed2 == 0 ? ""
        : StringDecoder.unwrap(56, 95, ""), 39, 6), false);
  }

  @Override
  public boolean getValue() {
    return flag.getValue();
  }
}
