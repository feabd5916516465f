package app.analytics.internal;

import app.analytics.remote.LazyProvider;

public final class ThrottleFlagSupplier implements ValueSupplier {

    public static final ValueSupplier INSTANCE = new ThrottleFlagSupplier();

    @Override
    public final Object get() {
        // Reading the field makes sure FlagRegistry is initialized.
        ConfigFlag<Long> flag = FlagRegistry.ttlTenSeconds;
        return LazyProvider.INSTANCE
                .supplier
                .get()
                .get();
    }
}
