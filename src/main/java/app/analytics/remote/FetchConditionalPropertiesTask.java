/*
 * Asks the manager's remote service for conditional user properties, filtered by origin and name,
 * and passes the BundleWaiter as the callback that receives the result. It runs as a TimedTask on
 * the manager, and onFinished sets a null bundle on the waiter.
 */
package app.analytics.remote;

import android.os.RemoteException;
import com.google.android.gms.common.internal.Preconditions;

public final class FetchConditionalPropertiesTask extends TimedTask {
    public final BundleWaiter callback;
    public final String name;
    public final String origin;
    public final AppMeasurementManager manager;

    public FetchConditionalPropertiesTask(AppMeasurementManager appMeasurementManager, String str, String str2, BundleWaiter bundleWaiter) {
        super(appMeasurementManager, true);
        this.manager = appMeasurementManager;
        this.origin = str;
        this.name = str2;
        this.callback = bundleWaiter;
    }

    @Override
    public final void onFinished() {
        // The waiter receives null here, so when this hook runs it never gets a bundle from this
        // path.
        this.callback.setBundle(null);
    }

    @Override
    public final void execute() throws RemoteException {
        // checkNotNull fails the call when the manager has no remoteService at execution time.
        Preconditions.checkNotNull(this.manager.remoteService).getConditionalUserProperties(this.origin, this.name, this.callback);
    }
}
