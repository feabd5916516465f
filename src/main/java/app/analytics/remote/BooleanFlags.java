/*
 * Serves two boolean feature flags and one constant true answer. Both flags come from one
 * FlagFactory bound to a FlagStore, and all of them are built once in the static initializer. Each
 * getter unboxes the flag's current value, so a null value would throw NullPointerException.
 */
package app.analytics.remote;

import unnamed.StringDecoder;

public final class BooleanFlags implements FlagSource3 {
    public static final FlagProperty<Boolean> featureA;
    public static final FlagProperty<Boolean> featureB;

    @Override
    public boolean isAlwaysEnabled() {
        // Fixed answer with no flag lookup.
        return true;
    }
    
    @Override
    public boolean isFeatureA() {
        return BooleanFlags.featureA.getValue().booleanValue();
    }
    
    @Override
    public boolean isFeatureB() {
        return BooleanFlags.featureB.getValue().booleanValue();
    }
    
    static {
        // For any non-zero seed, each seed check picks the "" literal.
        int seed = StringDecoder.flagKeySeed();
        // The factory has to exist before the two createFlag calls below, because both flags are
        // registered through it against the same store key.
        final FlagFactory flagFactory = new FlagFactory(FlagStore.forKey(StringDecoder.decodeFlagKey(seed * 3 % seed == 0 ? ""
                : StringDecoder.decodeMessageText(81, ""), 2, 106)));
        seed = StringDecoder.flagKeySeed();
        // Both flags pass true as the second createFlag argument.
        featureA = flagFactory.createFlag(StringDecoder.decodeFlagKey(seed * 4 % seed == 0 ? ""
                : StringDecoder.decodeText(63, 119, ""), 4, 99), true);
        seed = StringDecoder.flagKeySeed();
        featureB = flagFactory.createFlag(StringDecoder.decodeFlagKey(seed * 3 % seed != 0 ? StringDecoder.decodeKeyed("", 33)
                : "", 3, 113), true);
    }
    
}
