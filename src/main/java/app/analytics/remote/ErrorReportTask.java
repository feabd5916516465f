package app.analytics.remote;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

import app.binder.ObjectWrapper;

/** Reports a failure of the client to the measurement service's health log; its own failure is not reported again. */
public final class ErrorReportTask extends TimedTask {
    public final AppMeasurementManager owner;
    public final String message;
    public final Exception exception;

    public ErrorReportTask(AppMeasurementManager owner, String message, Exception exception) {
        super(owner, false);
        this.owner = owner;
        this.message = message;
        this.exception = exception;
    }

    @Override
    public final void execute() throws RemoteException {
        Preconditions.checkNotNull(this.owner.remoteService).logHealthData(5, this.message,
                new ObjectWrapper<>(this.exception), new ObjectWrapper<>(null), new ObjectWrapper<>(null));
    }
}
