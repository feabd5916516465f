/*
 * Reports an activity start to the remote service held by the listener's owner, passing the
 * activity inside an ObjectWrapper along with this task's startElapsedMillis.
 */
package app.analytics.remote;

import android.os.RemoteException;
import android.app.Activity;
import app.binder.ObjectWrapper;

import com.google.android.gms.common.internal.Preconditions;

public final class ActivityStarter extends TimedTask {
    public final ActivityLifecycleListener client;
    public final Activity activity;


    public ActivityStarter(ActivityLifecycleListener client, Activity activity) {
        // The base class gets the listener's owner and the flag true; how TimedTask uses that flag
        // is defined there.
        super(client.owner, true);
        this.client = client;
        this.activity = activity;
    }

    @Override
    public final void execute() throws RemoteException {
        // checkNotNull throws NullPointerException when the owner's remoteService is null, so the
        // start is not sent in that case.
        Preconditions.checkNotNull(client.owner.remoteService).onActivityStarted(
                new ObjectWrapper<Activity>(activity), this.startElapsedMillis);
    }
}
