/*
 * Reads one boolean flag built at class load through a factory over a resolved store, passing
 * false where BooleanFlagImpl passes true. isEnabled unboxes the current value on each call, so a
 * null value would throw.
 */
package app.analytics.remote;

import unnamed.StringDecoder;

public final class BooleanFlagToggle implements FlagToggle {
    public static final FlagProperty<Boolean> flag;

    @Override // app.analytics.remote.FlagToggle
    public final boolean isEnabled() {
        return flag.getValue().booleanValue();
    }

    static {
        int seed;
        FlagFactory flagFactory = new FlagFactory(FlagStore.resolve(StringDecoder.decipher((seed = StringDecoder.decipherSeed()) * 2 % seed != 0 ? StringDecoder.decode("", 98, 106) : "", 2, 92)));
        int seed2 = StringDecoder.decipherSeed();
        flag = flagFactory.createBooleanFlag(StringDecoder.decipher(seed2 * 2 % seed2 == 0 ? "" : StringDecoder.reveal(90, 51, ""), 5, 61), false);
    }
}
