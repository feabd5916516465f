/*
 * A process-wide Supplier of VersionConfig, built once at class load. It wraps VersionConstants in
 * a SerializableHolder and in MeasurementUtils.wrapSupplier, and get forwards each call to that
 * wrapped supplier.
 */
package app.analytics.remote;

import app.util.MeasurementUtils;

public final class VersionConfigSupplier implements Supplier<VersionConfig> {
    public static final VersionConfigSupplier INSTANCE;
    public final Supplier<VersionConfig> supplier;
    
    @Override
    public final VersionConfig get() {
        return supplier.get();
    }
    
    static {
        INSTANCE = new VersionConfigSupplier();
    }
    
    public VersionConfigSupplier() {
        final VersionConstants versionConstants = new VersionConstants();
        final SerializableHolder supplierHolder = new SerializableHolder(versionConstants);
        // INSTANCE.get only ever passes through to this wrapped supplier.
        supplier = MeasurementUtils.wrapSupplier(supplierHolder);
    }
    
}
