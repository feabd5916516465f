/*
 * Exposes one boolean feature flag through BooleanFlag; it is registered once at class load in a
 * named store with a default of true.
 */
package app.analytics.remote;

import static unnamed.StringDecoder.unmask;

public final class BooleanFlag2 implements BooleanFlag {

    public static final FlagProperty<Boolean> featureFlag;

    static {
        FlagFactory f = new FlagFactory(FlagStore.forName(unmask("", 2)));
        featureFlag = f.booleanFlag(unmask("", 1), true);
    }

    @Override
    public boolean isEnabled() {
        return featureFlag.get();
    }
}
