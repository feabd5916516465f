/*
 * Shared singleton that supplies FlagValues by delegating each get() to a MeasurementUtils-wrapped
 * supplier around a holder of a RecordSpec.
 */
package app.analytics.remote;

import app.util.MeasurementUtils;

public final class ConfigSupplier2 implements Supplier<FlagValues> {

    public static final ConfigSupplier2 INSTANCE = new ConfigSupplier2();

    public final Supplier<FlagValues> supplier =
            MeasurementUtils.wrapSupplier(new SerializableHolder<>(new RecordSpec()));

    @Override
    public FlagValues get() {
        return supplier.get();
    }
}
