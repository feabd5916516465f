package app.analytics.internal;

import app.analytics.remote.VersionFlags;

public final class VersionFlagSupplier implements ValueSupplier {

    public static final ValueSupplier INSTANCE = new VersionFlagSupplier();

    @Override
    public final Object get() {
        // Reading the field makes sure FlagRegistry is initialized.
        ConfigFlag<Long> flag = FlagRegistry.ttlTenSeconds;
        return VersionFlags.INSTANCE
                .get()
                .value();
    }
}
