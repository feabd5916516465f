package app.analytics.remote;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

import app.binder.ObjectWrapper;

/** Asks the measurement service for the state to save with an activity; the answer goes to the waiter. */
public final class ActivitySaveInstanceStateTask extends TimedTask {
    public final ActivityLifecycleListener listener;
    public final Activity activity;
    public final BundleWaiter waiter;

    public ActivitySaveInstanceStateTask(ActivityLifecycleListener listener, Activity activity, BundleWaiter waiter) {
        super(listener.owner, true);
        this.listener = listener;
        this.activity = activity;
        this.waiter = waiter;
    }

    @Override
    public final void execute() throws RemoteException {
        Preconditions.checkNotNull(this.listener.owner.remoteService).onActivitySaveInstanceState(
                new ObjectWrapper<>(this.activity), this.waiter, this.startElapsedMillis);
    }

    @Override
    public final void onFinished() {
        this.waiter.setBundle(null);
    }
}
