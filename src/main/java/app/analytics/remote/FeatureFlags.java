/*
 * Exposes four boolean feature flags backed by a FlagStore content URI. Each getter answers from
 * its FlagProperty's current value. One FlagFactory, built once in the static initializer, creates
 * every flag. The store URI segment and all flag names come from StringDecoder at class load.
 */
package app.analytics.remote;

import unnamed.StringDecoder;

public final class FeatureFlags implements FlagSource {
    public static final FlagProperty<Boolean> debugFlag;
    public static final FlagProperty<Boolean> verboseFlag;
    public static final FlagProperty<Boolean> traceFlag;
    public static final FlagProperty<Boolean> metricsFlag;

    static {
        int seed;
        // The factory is created first because every createFlag call below depends on it. The
        // second argument to each createFlag is the default: true for debug and verbose, false for
        // trace and metrics.
        FlagFactory flagFactory = new FlagFactory(FlagStore.getContentUri(StringDecoder.decodeWithShift(
                (seed = StringDecoder.flagSeed()) * 3 % seed == 0 ? ""
                        : StringDecoder.decodeWithMask(91, 91, ""), 3)));
        int seed1 = StringDecoder.flagSeed();
        debugFlag = flagFactory.createFlag(StringDecoder.decodeWithShift(seed1 * 2 % seed1 != 0
                ? StringDecoder.decodeWithBounds("", 55, 39) : "", 3), true);
        int seed2 = StringDecoder.flagSeed();
        verboseFlag = flagFactory.createFlag(StringDecoder.decodeWithShift(seed2 * 5 % seed2 == 0 ? ""
                : StringDecoder.decodeWithRotation("", 46, 12), 5), true);
        int seed3 = StringDecoder.flagSeed();
        traceFlag = flagFactory.createFlag(StringDecoder.decodeWithShift(seed3 * 3 % seed3 == 0 ? ""
                : StringDecoder.decodeWithStep("", 89), 3), false);
        int seed4 = StringDecoder.flagSeed();
        metricsFlag = flagFactory.createFlag(StringDecoder.decodeWithShift(seed4 * 2 % seed4 != 0
                ? StringDecoder.decodeWithRotation("", 104, 37) : "", 2), false);
        int seed5 = StringDecoder.flagSeed();
        flagFactory.createLongFlag(StringDecoder.decodeWithShift(seed5 * 2 % seed5 != 0
                ? StringDecoder.decodeWithOffsets(23, 118, "") : "", 3), 0L);
    }

    @Override
    public final boolean isDebugEnabled() {
        // booleanValue unboxes the value, so a null from getValue would throw
        // NullPointerException; the other getters behave the same way.
        return debugFlag.getValue().booleanValue();
    }

    @Override
    public final boolean isVerboseEnabled() {
        return verboseFlag.getValue().booleanValue();
    }

    @Override
    public final boolean isTraceEnabled() {
        return traceFlag.getValue().booleanValue();
    }

    @Override
    public final boolean isMetricsEnabled() {
        return metricsFlag.getValue().booleanValue();
    }
}
