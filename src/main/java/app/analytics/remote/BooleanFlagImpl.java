/*
 * Exposes one boolean flag created at class load from a factory bound to a resolved store, with
 * true as the creation argument. isOverridden returns the flag's current value, while
 * isEnabledFlag always returns true.
 */
package app.analytics.remote;

import unnamed.StringDecoder;

public final class BooleanFlagImpl implements FlagReader {
    public static final FlagProperty<Boolean> flag;

    static {
        int seed;
        FlagFactory flagFactory = new FlagFactory(FlagStore.resolve(StringDecoder.decode((seed = StringDecoder.decodeSeed()) * 3 % seed == 0 ? "" : StringDecoder.unscramble(28, 6, ""), 4, 60)));
        int seed2 = StringDecoder.decodeSeed();
        flag = flagFactory.createBooleanFlag(StringDecoder.decode(seed2 * 2 % seed2 != 0 ? StringDecoder.decode("", 93, 11) : "", 4, 44), true);
    }

    @Override // app.analytics.remote.FlagReader
    public final boolean isOverridden() {
        return flag.getValue().booleanValue();
    }

    @Override // app.analytics.remote.FlagReader
    public final boolean isEnabledFlag() {
        return true;
    }
}
