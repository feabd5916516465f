/*
 * Defines five flags through one FlagFactory over a FlagStore in the static block: two long flags
 * defaulting to 0 and three boolean flags defaulting to false, true and false. Only two of them
 * are kept in fields, and each interface method reads one of those on every call.
 */
package app.analytics.remote;

import unnamed.StringCipher;

public final class MeasurementFlags  implements FeatureSet {
    /**
     * Backs isEnabled and defaults to false.
     */
    public static final FlagProperty<Boolean> sdkFlag;
    /**
     * Backs isPresent and defaults to false.
     */
    public static final FlagProperty<Boolean> experimentFlag;

    static {
        int key = StringCipher.rotateKey();
        FlagFactory f = new FlagFactory(FlagStore.create(StringCipher.unrotate(50, 3,
            key * 2 % key != 0 ? StringCipher.unshift(79, 31, "") : "")));
        int key1 = StringCipher.rotateKey();
        // Its result is not kept, as with the true-default boolean flag and the second long flag
        // below.
        f.longFlag(StringCipher.unrotate(78, 3,
            key1 * 3 % key1 != 0 ? StringCipher.unmask("", 105) : ""), 0L);
        int key2 = StringCipher.rotateKey();
        sdkFlag = f.booleanFlag(StringCipher.unrotate(21, 4,
            key2 * 2 % key2 != 0 ? StringCipher.unmix(110, 114, "") : ""), false);
        int key3 = StringCipher.rotateKey();
        f.booleanFlag(StringCipher.unrotate(88, 3,
            key3 * 3 % key3 == 0 ? "" : StringCipher.unrotate(30, 35, "")), true);
        int key4 = StringCipher.rotateKey();
        experimentFlag = f.booleanFlag(StringCipher.unrotate(46, 4,
            key4 * 4 % key4 != 0 ? StringCipher.untwist("", 115) : ""), false);
        int key5 = StringCipher.rotateKey();
        f.longFlag(StringCipher.unrotate(27, 6,
            key5 * 3 % key5 == 0 ? "" : StringCipher.unrotate(46, 27, "")), 0L);
    }

    @Override
    public final boolean isEnabled() {
        return sdkFlag.getValue().booleanValue();
    }

    @Override
    public final boolean isPresent() {
        return experimentFlag.getValue().booleanValue();
    }
}
