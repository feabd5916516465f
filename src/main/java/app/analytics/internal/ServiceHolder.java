/*
 * Immutable holder for one measurement service reference, set once in the constructor.
 */
package app.analytics.internal;

public final class ServiceHolder {
    public final MeasurementService2 service;

    public ServiceHolder(MeasurementService2 measurementService) {
        this.service = measurementService;
    }
}
