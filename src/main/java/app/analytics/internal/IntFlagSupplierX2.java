/*
 * Builds a new FeatureFlags4 on each get call and returns its getSampleDuration result cast to int
 * and boxed.
 */
package app.analytics.internal;

import app.analytics.remote.FeatureFlags4;

public final class IntFlagSupplierX2 implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new IntFlagSupplierX2();

    @Override
    public final Object get() {
        FlagValue<Long> flag = FlagRegistry.ttlTenSeconds;
        return (int) new FeatureFlags4().getSampleDuration();
    }
}
