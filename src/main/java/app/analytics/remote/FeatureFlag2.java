/*
 * Exposes one boolean flag, created once at class load by a FlagFactory over a resolved flag store
 * with false as its default; isAvailable reads the flag's current value on each call.
 */
package app.analytics.remote;

import unnamed.StringDecoder;

public final class FeatureFlag2 implements BooleanSupplier {
    public static final FlagProperty<Boolean> enabledFlag;

    @Override
    public final boolean isAvailable() {
        return enabledFlag.getValue().booleanValue();
    }

    static {
        int j1 = StringDecoder.j1();
        FlagFactory flagFactory = new FlagFactory(FlagStore.resolve(StringDecoder.k1((j1 * 4) % j1 == 0 ? "" : StringDecoder.k1("", 89, 110), 5, 79)));
        int j2 = StringDecoder.j1();
        enabledFlag = flagFactory.createFlag(StringDecoder.k1((j2 * 3) % j2 != 0 ? StringDecoder.m1(83, 38, "") : "", 3, 87), false);
    }
}
