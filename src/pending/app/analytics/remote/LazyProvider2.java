package app.analytics.remote;

import app.util.MeasurementUtils;

public final class LazyProvider2 implements Supplier<FeatureValue> {
    public final Supplier<FeatureValue> delegate;

    public LazyProvider2() {
        this.delegate = MeasurementUtils.wrapSupplier((Supplier<FeatureValue>) new SerializableHolder(new FeatureFlag()));
    }

    public static boolean warmUp() {
        LazyProvider2.INSTANCE.get().get();
        return true;
    }

    @Override
    public final FeatureValue get() {
        return this.delegate.get();
    }
    
    public static final LazyProvider2 INSTANCE;
    
    static {
        INSTANCE = new LazyProvider2();
    }
}
