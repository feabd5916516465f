/*
 * Each call to get returns the isEnabled value of the event source held by EventSupplier.instance,
 * boxed as an Object and not cached.
 */
package app.analytics.internal;

import app.analytics.remote.EventSupplier;

public final class SamplingFlagSupplier implements ValueSupplier {

    public static final ValueSupplier INSTANCE = new SamplingFlagSupplier();

    @Override
    public final Object get() {
        // Reading the field makes sure FlagRegistry is initialized.
        FlagValue<Long> flag = FlagRegistry.ttlTenSeconds;
        return EventSupplier.instance.eventSource.get().isEnabled();
    }
}
