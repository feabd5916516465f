package app.analytics.remote;

import com.google.android.gms.common.internal.Preconditions;

/** Asks the measurement service for the user properties of an origin; the answer goes to the waiter. */
public final class UserPropertiesTask extends TimedTask {
    public final AppMeasurementManager owner;
    public final String origin;
    public final String name;
    public final boolean includeInternal;
    public final BundleWaiter waiter;

    public UserPropertiesTask(AppMeasurementManager owner, String origin, String name, boolean includeInternal,
            BundleWaiter waiter) {
        super(owner, true);
        this.owner = owner;
        this.origin = origin;
        this.name = name;
        this.includeInternal = includeInternal;
        this.waiter = waiter;
    }

    @Override
    public final void execute() throws android.os.RemoteException {
        Preconditions.checkNotNull(this.owner.remoteService).getUserProperties(this.origin, this.name, this.includeInternal, this.waiter);
    }

    @Override
    public final void onFinished() {
        this.waiter.setBundle(null);
    }
}
