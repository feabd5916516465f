/*
 * Base component built on a required MeasurementService2; its resumeExecutor simply forwards to
 * the uploader of the inherited app.
 */
package app.analytics.internal;

import com.google.android.gms.common.internal.Preconditions;

public class ServiceBase extends BaseAppComponent implements AppEnvironment {
    public ServiceBase(MeasurementService2 measurementService2) {
        super(measurementService2);
        Preconditions.checkNotNull(measurementService2);
    }

    @Override
    public final void resumeExecutor() {
        this.app.getUploader().resumeExecutor();
    }
}
