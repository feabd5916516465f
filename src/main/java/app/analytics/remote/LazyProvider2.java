/*
 * Singleton Supplier of FlagAccess: the constructor wraps one FeatureFlag in a SerializableHolder,
 * passes that to MeasurementUtils.wrapSupplier, and get forwards to the result.
 */
package app.analytics.remote;

import app.util.MeasurementUtils;

public final class LazyProvider2 implements Supplier<FlagAccess> {
    public final Supplier<FlagAccess> delegate;

    public LazyProvider2() {
        this.delegate = MeasurementUtils.wrapSupplier((Supplier<FlagAccess>) new SerializableHolder(new FeatureFlag()));
    }

    public static boolean warmUp() {
        // The isAvailable result is dropped and true is returned regardless, so the call's only
        // effect is whatever get and isAvailable do.
        LazyProvider2.INSTANCE.get().isAvailable();
        return true;
    }

    @Override
    public final FlagAccess get() {
        return this.delegate.get();
    }
    
    public static final LazyProvider2 INSTANCE;
    
    static {
        // INSTANCE is assigned during class initialization, before warmUp can read it.
        INSTANCE = new LazyProvider2();
    }
}
