/*
 * Forwards every activity lifecycle callback to the owner's executor as a separate task object,
 * handing each task this listener and the activity so it can reach the owner. Every callback
 * returns as soon as its task is queued, except the save-state callback, which waits briefly for a
 * task to hand back a bundle before returning.
 */
package app.analytics.remote;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
    /**
     * The manager whose executor runs every task these callbacks queue; the tasks reach it through
     * this listener.
     */
    public final AppMeasurementManager owner;

    public ActivityLifecycleListener(AppMeasurementManager owner) {
        this.owner = owner;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        this.owner.executor.execute(new ActivityCreatedTask(this, bundle, activity));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        this.owner.executor.execute(new ActivityDestroyedTask(this, activity));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        this.owner.executor.execute(new ActivityPauseTask(this, activity));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        this.owner.executor.execute(new ActivityResumeTask(this, activity));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // The waiter must exist before the task is queued because the task is given it; the
        // callback then blocks on it with a limit of 50, and a null result leaves the outgoing
        // bundle untouched.
        BundleWaiter bundleWaiter = new BundleWaiter();
        this.owner.executor.execute(new ActivitySaveInstanceStateTask(this, activity, bundleWaiter));
        Bundle awaitBundle = bundleWaiter.awaitBundle(50L);
        if (awaitBundle != null) {
            // Bundle.putAll overwrites any key the activity already wrote under the same name.
            bundle.putAll(awaitBundle);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        this.owner.executor.execute(new ActivityStarter(this, activity));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        this.owner.executor.execute(new ActivityStoppedTask(this, activity));
    }
}
