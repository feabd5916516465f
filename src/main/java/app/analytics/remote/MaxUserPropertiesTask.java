/*
 * TimedTask that calls getMaxUserProperties on the client's remote service for one package,
 * passing the BundleWaiter as the receiver. When onFinished runs, it hands that waiter a null
 * bundle.
 */
package app.analytics.remote;

import android.os.RemoteException;
import com.google.android.gms.common.internal.Preconditions;

public final class MaxUserPropertiesTask extends TimedTask {
    public final AppMeasurementManager client;
    public final String packageName;
    public final BundleWaiter listener;

    @Override
    public final void execute() throws RemoteException {
        // checkNotNull throws NullPointerException when the client has no remote service at
        // execution time.
        Preconditions.checkNotNull(client.remoteService).getMaxUserProperties(this.packageName, listener);
    }

    public MaxUserPropertiesTask(AppMeasurementManager client, String packageName, BundleWaiter listener) {
        super(client, true);
        this.client = client;
        this.packageName = packageName;
        this.listener = listener;
    }

    @Override
    public final void onFinished() {
        this.listener.setBundle(null);
    }
}
