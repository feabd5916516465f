/*
 * Forwards an activity-destroyed event to the remote service held by the listener's owner. It
 * passes the activity wrapped in an ObjectWrapper and the start time that TimedTask recorded.
 */
package app.analytics.remote;

import android.os.RemoteException;
import android.app.Activity;

import app.binder.ObjectWrapper;
import com.google.android.gms.common.internal.Preconditions;

public final class ActivityDestroyedTask extends TimedTask {
    public final Activity activity;
    public final ActivityLifecycleListener listener;

    public ActivityDestroyedTask(ActivityLifecycleListener activityLifecycleListener, Activity activity2) {
        super(activityLifecycleListener.owner, true);
        this.listener = activityLifecycleListener;
        this.activity = activity2;
    }

    @Override
    public final void execute() throws RemoteException {
        // checkNotNull makes execution fail when the owner's remoteService is null at the time the
        // task runs.
        Preconditions.checkNotNull(this.listener.owner.remoteService).onActivityDestroyed(new ObjectWrapper<>(this.activity), this.startElapsedMillis);
    }
}
