/*
 * Timed task that forwards a bundle of conditional user property parameters to the remote service
 * with the inherited startTimeMillis; checkNotNull throws NullPointerException if the owner's
 * remoteService is null.
 */
package app.analytics.remote;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

public final class ConditionalUserPropertySetter extends TimedTask {
    public final Bundle params;
    public final AppMeasurementManager owner2;

    @Override
    public final void execute() throws RemoteException {
        Preconditions.checkNotNull(this.owner2.remoteService).setConditionalUserProperty(this.params, this.startTimeMillis);
    }

    public ConditionalUserPropertySetter(AppMeasurementManager appMeasurementManager, Bundle bundle) {
        super(appMeasurementManager, true);
        this.owner2 = appMeasurementManager;
        this.params = bundle;
    }
}
