/*
 * A process-wide Supplier of ToggleFlags, built once at class load. It wraps a FlagValueSource in
 * a SerializableHolder and in MeasurementUtils.wrapSupplier, and get forwards to the wrapped
 * supplier.
 */
package app.analytics.remote;

import app.util.MeasurementUtils;

public final class ToggleFlagsSupplier implements Supplier<ToggleFlags> {
    public static final ToggleFlagsSupplier INSTANCE;
    public final Supplier<ToggleFlags> supplier;
    
    @Override
    public final ToggleFlags get() {
        return supplier.get();
    }
    
    static {
        INSTANCE = new ToggleFlagsSupplier();
    }
    
    public ToggleFlagsSupplier() {
        final FlagValueSource flagValueSource = new FlagValueSource();
        final SerializableHolder supplierHolder = new SerializableHolder(flagValueSource);
        // get returns what the wrapped supplier gives, with nothing added in this class.
        supplier = MeasurementUtils.wrapSupplier(supplierHolder);
    }
    
}
