/*
 * Shared supplier whose get delegates to a supplier built by MeasurementUtils.memoize around a
 * BooleanFlagToggle holder; the instance field shares that one supplier.
 */
package app.analytics.remote;

import app.util.MeasurementUtils;

public final class EventSupplier implements Supplier {
    public static final EventSupplier instance = new EventSupplier();
    public final Supplier<FlagToggle> eventSource = MeasurementUtils.memoize(new SerializableHolder<>(new BooleanFlagToggle()));

    @Override
    public final Object get() {
        return this.eventSource.get();
    }
}
