/*
 * Queued task that reports a screen change to the remote service, passing the wrapped activity,
 * the screen name, the screen class and the task's start time.
 */
package app.analytics.remote;

import android.os.RemoteException;
import android.app.Activity;

import com.google.android.gms.common.internal.Preconditions;

import app.binder.ObjectWrapper;

public final class ScreenViewTask extends TimedTask {
    public final Activity activity;
    public final AppMeasurementManager owner;
    public final String screenClass;
    public final String screenName;

    @Override // app.analytics.remote.TimedTask
    public final void execute() throws RemoteException {
        // checkNotNull throws NullPointerException if no service was stored, for example when
        // ConfigLoadTask's load returned null. A RemoteException from the call propagates to
        // whoever called execute.
        AnalyticsService analyticsService = Preconditions.checkNotNull(this.owner.remoteService);
        Activity activity = this.activity;
        analyticsService.setCurrentScreen(new ObjectWrapper<>(activity), this.screenName, this.screenClass, this.startTimeMillis);
    }

    public ScreenViewTask(AppMeasurementManager owner, Activity activity, String screenName, String screenClass) {
        super(owner, true);
        this.owner = owner;
        this.activity = activity;
        this.screenName = screenName;
        this.screenClass = screenClass;
    }
}
