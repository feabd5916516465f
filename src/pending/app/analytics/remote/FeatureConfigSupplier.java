/*
 * A process-wide Supplier of FeatureConfig, built once at class load. It wraps a
 * FeatureConfigSource in a SerializableHolder and in MeasurementUtils.wrapSupplier, and get passes
 * each call through to that wrapped supplier.
 */
package app.analytics.remote;

import app.util.MeasurementUtils;

public final class FeatureConfigSupplier implements Supplier
{
    public static final FeatureConfigSupplier INSTANCE;
    public final Supplier<FeatureConfig> supplier;
    
    @Override
    public final Object get() {
        return supplier.get();
    }
    
    static {
        INSTANCE = new FeatureConfigSupplier();
    }
    
    public FeatureConfigSupplier() {
        final FeatureConfigSource featureConfigSource = new FeatureConfigSource();
        final SerializableHolder supplierHolder = new SerializableHolder(featureConfigSource);
        // get returns whatever the wrapped supplier yields, with no caching added here.
        supplier = MeasurementUtils.wrapSupplier(supplierHolder);
    }
    
}
