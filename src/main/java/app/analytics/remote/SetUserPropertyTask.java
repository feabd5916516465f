/*
 * Holds a user-property write as a task; when run, it forwards origin, name, the wrapped value,
 * the override flag and the task's start time to the remote measurement service.
 */
package app.analytics.remote;

import android.os.RemoteException;
import app.binder.ObjectWrapper;
import com.google.android.gms.common.internal.Preconditions;

public final class SetUserPropertyTask extends TimedTask {

    public final String origin;
    public final String name;
    public final Object value;
    public final boolean allowOverride;

    public final AppMeasurementManager measurementService;

    public SetUserPropertyTask(AppMeasurementManager measurementService, String origin, String name,
                               Object value, boolean allowOverride) {
        super(measurementService, true);
        this.measurementService = measurementService;
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.allowOverride = allowOverride;
    }

    @Override
    public final void execute() throws RemoteException {
        // checkNotNull throws NullPointerException before any call if remoteService is null; a
        // RemoteException from the call itself propagates out of execute.
        Preconditions.checkNotNull(measurementService.remoteService)
                .setUserProperty(origin, name, new ObjectWrapper<>(value),
                        allowOverride, startTimeMillis);
    }
}
