/*
 * Asks the bound remote measurement service to generate an event id, handing the BundleWaiter to
 * it as the reply target, and runs as a TimedTask of the host. onFinished gives the waiter a null
 * bundle.
 */
package app.analytics.remote;

import android.os.RemoteException;
import com.google.android.gms.common.internal.Preconditions;

public final class GenerateEventIdTask extends TimedTask
{
    public final AppMeasurementManager host;
    public final BundleWaiter callback;
    
    public GenerateEventIdTask(final AppMeasurementManager appMeasurementManager, final BundleWaiter callback) {
        super(appMeasurementManager, true);
        this.host = appMeasurementManager;
        this.callback = callback;
    }
    
    @Override
    public final void execute() throws RemoteException {
        // Throws before calling out if host.remoteService is null, so this task needs a live
        // service connection.
        Preconditions.checkNotNull(this.host.remoteService).generateEventId(this.callback);
    }
    
    @Override
    public final void onFinished() {
        this.callback.setBundle(null);
    }
}
