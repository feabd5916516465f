/*
 * Timed task that reports an activity stop to the remote analytics service. execute takes the
 * service from the listener's owner, wraps the activity in an ObjectWrapper for the binder call
 * and passes the inherited startElapsedMillis.
 */
package app.analytics.remote;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

import app.binder.ObjectWrapper;

public final class ActivityStoppedTask extends TimedTask {

    public final Activity activity;

    public final ActivityLifecycleListener owner3;

    @Override
    public final void execute() throws RemoteException {
        // checkNotNull throws NullPointerException when remoteService is null, so the call is
        // never made without a service.
        AnalyticsService service = Preconditions.checkNotNull(this.owner3.owner.remoteService);
        ObjectWrapper<Activity> wrapper = new ObjectWrapper<>(this.activity);
        long startMillis = this.startElapsedMillis;
        service.onActivityStopped(wrapper, startMillis);
    }

    public ActivityStoppedTask(ActivityLifecycleListener activityLifecycleListener, Activity activity) {
        super(activityLifecycleListener.owner, true);
        this.owner3 = activityLifecycleListener;
        this.activity = activity;
    }
}
