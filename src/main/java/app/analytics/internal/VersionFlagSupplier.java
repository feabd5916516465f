/*
 * Each call to get returns the isPresent value from FeatureSetSupplier.INSTANCE, boxed as an
 * Object and read fresh every time.
 */
package app.analytics.internal;

import app.analytics.remote.FeatureSetSupplier;

public final class VersionFlagSupplier implements ValueSupplier {

    public static final ValueSupplier INSTANCE = new VersionFlagSupplier();

    @Override
    public final Object get() {
        // Reading the field makes sure FlagRegistry is initialized.
        FlagValue<Long> flag = FlagRegistry.ttlTenSeconds;
        return FeatureSetSupplier.INSTANCE.get().isPresent();
    }
}
