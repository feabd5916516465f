/*
 * Exposes one boolean feature flag, created with default true by a FlagFactory over a FlagStore
 * when the class loads; isEnabled reads the flag's value on every call.
 */
package app.analytics.remote;

import unnamed.StringCipher;

public final class BooleanFlagHolder  implements FeatureFlag3 {
    public static final FlagProperty<Boolean> flag;

    static {
        int key = StringCipher.spinKey();
        FlagFactory factory = new FlagFactory(FlagStore.create(StringCipher.unspin(
            key * 3 % key != 0 ? StringCipher.unspin("", 54, 3) : "", 5, 76)));
        int key1 = StringCipher.spinKey();
        flag = factory.booleanFlag(StringCipher.unspin(
            key1 * 4 % key1 == 0 ? "" : StringCipher.unrotate(118, 75, ""), 4, 70), true);
    }

    @Override
    public final boolean isEnabled() {
        return flag.getValue().booleanValue();
    }
}
