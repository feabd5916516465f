/*
 * Each call to get returns the isOverridden value from StructHolder.INSTANCE, boxed as an Object
 * and read fresh every time.
 */
package app.analytics.internal;

import app.analytics.remote.StructHolder;

public final class ThrottleFlagSupplier implements ValueSupplier {

    public static final ValueSupplier INSTANCE = new ThrottleFlagSupplier();

    @Override
    public final Object get() {
        // Reading the field makes sure FlagRegistry is initialized.
        FlagValue<Long> flag = FlagRegistry.ttlTenSeconds;
        return StructHolder.INSTANCE.get().isOverridden();
    }
}
