/*
 * Supplies flag values through FlagSource4 from static FlagProperty fields, all created once in
 * the static initializer by a single FlagFactory over one FlagStore. Three boolean properties
 * default to true, and the long read by getSampleDuration defaults to 203590. A further long
 * property with default 0 is defined but stored in no field. Every getter except isAlwaysEnabled
 * reads its property through getValue on each call.
 */
package app.analytics.remote;

import unnamed.StringDecoder;

public final class FeatureFlags4 implements FlagSource4 {
    /**
     * Despite its name this property holds a Boolean and backs isFirstEnabled, not
     * getSampleDuration.
     */
    public static final FlagProperty<Boolean> sampleDuration;
    public static final FlagProperty<Boolean> secondFlag;
    public static final FlagProperty<Boolean> thirdFlag;
    /**
     * The only long property kept in a field; getSampleDuration reads it.
     */
    public static final FlagProperty<Long> versionFlag;

    @Override
    public final long getSampleDuration() {
        // getValue yields a Long that is unboxed here; a null value would throw
        // NullPointerException.
        return versionFlag.getValue();
    }

    @Override
    public final boolean isAlwaysEnabled() {
        // A constant, not backed by any flag property.
        return true;
    }

    @Override
    public final boolean isFirstEnabled() {
        return sampleDuration.getValue();
    }

    @Override
    public final boolean isSecondEnabled() {
        return secondFlag.getValue();
    }

    @Override
    public final boolean isThirdEnabled() {
        return thirdFlag.getValue();
    }

    static {
        int seed;
        // Every property below is defined through this one factory, so they all share the store
        // created here.
        final FlagFactory flagFactory = new FlagFactory(FlagStore.create(StringDecoder.decode(2,
                (seed = StringDecoder.seed()) * 4 % seed == 0 ? "" : StringDecoder.decodeRange("", 46, 9))));
        seed = StringDecoder.seed();
        sampleDuration = flagFactory.defineBoolean(StringDecoder.decode(5,
                seed * 5 % seed != 0 ? StringDecoder.decodeRange("", 110, 66) : ""), true);
        seed = StringDecoder.seed();
        secondFlag = flagFactory.defineBoolean(StringDecoder.decode(4,
                seed * 5 % seed != 0 ? StringDecoder.decodeSimple("", 54) : ""), true);
        seed = StringDecoder.seed();
        thirdFlag = flagFactory.defineBoolean(StringDecoder.decode(4,
                seed * 5 % seed == 0 ? "" : StringDecoder.decodeShift("", 86, 13)), true);
        seed = StringDecoder.seed();
        // The returned property is discarded, so no getter in this class reads this flag.
        flagFactory.defineLong(StringDecoder.decode(3,
                seed * 5 % seed == 0 ? "" : StringDecoder.decode(106, "")), 0L);
        seed = StringDecoder.seed();
        versionFlag = flagFactory.defineLong(StringDecoder.decode(5,
                seed * 3 % seed != 0 ? StringDecoder.decode(30, "") : ""), 203590L);
    }
}
