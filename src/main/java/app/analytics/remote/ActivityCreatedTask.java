package app.analytics.remote;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

import app.binder.ObjectWrapper;

public final class ActivityCreatedTask extends TimedTask {
    public final ActivityLifecycleListener listener;
    public final Bundle savedInstanceState;
    public final Activity activity;

    public ActivityCreatedTask(ActivityLifecycleListener listener, Bundle savedInstanceState, Activity activity) {
        super(listener.owner, true);
        this.listener = listener;
        this.savedInstanceState = savedInstanceState;
        this.activity = activity;
    }

    @Override
    public final void execute() throws RemoteException {
        Preconditions.checkNotNull(this.listener.owner.remoteService).onActivityCreated(new ObjectWrapper<>(this.activity),
                this.savedInstanceState, this.startElapsedMillis);
    }
}
