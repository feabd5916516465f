/*
 * Serves three boolean feature flags and one constant true answer. The flags come from one
 * FlagFactory bound to a FlagStore and are created in the static initializer. Each feature getter
 * unboxes the current flag value, which throws NullPointerException if it is null.
 */
package app.analytics.remote;

import unnamed.StringDecoder;

public final class FeatureFlags2 implements FlagSet {
    public static final FlagProperty<Boolean> featureA;
    public static final FlagProperty<Boolean> featureB;
    public static final FlagProperty<Boolean> featureC;
    
    /**
     * Fixed answer that reads no flag.
     */
    @Override
    public boolean isAlwaysEnabled() {
        return true;
    }
    
    @Override
    public boolean isFeatureA() {
        return FeatureFlags2.featureA.getValue().booleanValue();
    }
    
    @Override
    public boolean isFeatureB() {
        return FeatureFlags2.featureB.getValue().booleanValue();
    }
    
    @Override
    public boolean isFeatureC() {
        return FeatureFlags2.featureC.getValue().booleanValue();
    }
    
    static {
        // For any non-zero seed, each seed check picks the "" literal.
        int seed = StringDecoder.configKeySeed();
        // The factory must be built first, because every createFlag call below registers its flag
        // through it against this store key.
        final FlagFactory flagFactory = new FlagFactory(FlagStore.forKey(StringDecoder.decodeConfigKey(23, 5,
                seed * 3 % seed != 0 ? StringDecoder.decodeLogText(94, 41, "")
                : "")));
        seed = StringDecoder.configKeySeed();
        // This flag is created with true as the second createFlag argument, unlike the three
        // fields below.
        flagFactory.createFlag(StringDecoder.decodeConfigKey(102, 3,
                seed * 2 % seed == 0
                ? ""
                : StringDecoder.decodeFlagKey("", 114, 104)), true);
        seed = StringDecoder.configKeySeed();
        // featureA, featureB and featureC all pass false as the second createFlag argument.
        featureA = flagFactory.createFlag(StringDecoder.decodeConfigKey(110, 2,
                seed * 4 % seed == 0 ? ""
                : StringDecoder.decodeIndexed(41, "")), false);
        seed = StringDecoder.configKeySeed();
        featureB = flagFactory.createFlag(StringDecoder.decodeConfigKey(23, 5,
                seed * 2 % seed == 0
                ? ""
                : StringDecoder.decodeIndexed(17, "")), false);
        seed = StringDecoder.configKeySeed();
        featureC = flagFactory.createFlag(StringDecoder.decodeConfigKey(36, 1,
                seed * 5 % seed != 0 ? StringDecoder.decodeConfigKey(64, 100, "")
                : ""), false);
    }
}
