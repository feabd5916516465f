package app.analytics.internal;

import app.analytics.remote.SamplingFlags;

public final class SamplingFlagSupplier implements ValueSupplier {

    public static final ValueSupplier INSTANCE = new SamplingFlagSupplier();

    @Override
    public final Object get() {
        // Reading the field makes sure FlagRegistry is initialized.
        ConfigFlag<Long> flag = FlagRegistry.ttlTenSeconds;
        return SamplingFlags.INSTANCE
                .supplier
                .get()
                .get();
    }
}
