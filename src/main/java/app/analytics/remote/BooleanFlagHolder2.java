/*
 * Exposes one boolean flag, read through a FlagFactory bound to a content-provider URI, as a
 * FlagSet that is always available. The static block builds the factory, keeps the first flag in
 * FLAG, and creates two further flags whose results are not stored.
 */
package app.analytics.remote;

public final class BooleanFlagHolder2 implements FlagSet {
    public static final FlagProperty<Boolean> FLAG;

    @Override
    public final boolean isAvailable() {
        return true;
    }

    /**
     * Reads through FlagProperty.getValue, so the value stays cached until the flag generation
     * changes. Unboxing throws if the resolved value is null.
     */
    @Override
    public final boolean isFlagEnabled() {
        return FLAG.getValue().booleanValue();
    }

    static {
        int seed;
        FlagFactory factory = new FlagFactory(FlagStore.getContentProviderUri(unnamed.StringDecoder.reveal(1,
                (seed = unnamed.StringDecoder.counter()) * 3 % seed != 0
                ? unnamed.StringDecoder.unwrap("", 53)
                : "")));
        int seed1 = unnamed.StringDecoder.counter();
        FLAG = factory.createFlag(unnamed.StringDecoder.reveal(2,
                seed1 * 4 % seed1 == 0 ? ""
                : unnamed.StringDecoder.decode("", 119, 50)), true);
        int seed2 = unnamed.StringDecoder.counter();
        factory.createFlag(unnamed.StringDecoder.reveal(2,
                seed2 * 3 % seed2 != 0 ? unnamed.StringDecoder.unwrap("", 72)
                : ""), true);
        int seed3 = unnamed.StringDecoder.counter();
        factory.createFlag(unnamed.StringDecoder.reveal(1,
                seed3 * 3 % seed3 != 0
                ? unnamed.StringDecoder.unmask("", 62, 30) : ""), true);
    }
}
