/*
 * Sends an activity-pause report to the remote analytics service. The task is built from a
 * lifecycle listener and its owner. When run, it forwards the wrapped activity and the task's
 * inherited start time.
 */
package app.analytics.remote;

import android.os.RemoteException;
import android.app.Activity;

import com.google.android.gms.common.internal.Preconditions;
import app.binder.ObjectWrapper;

public final class ActivityPauseTask extends TimedTask {
   public final ActivityLifecycleListener parent;
   public final Activity activity;

   public ActivityPauseTask(ActivityLifecycleListener parent, Activity activity) {
      super(parent.owner, true);
      this.parent = parent;
      this.activity = activity;
   }

   @Override
   public final void execute() throws RemoteException {
      // Preconditions.checkNotNull throws a NullPointerException if the owner has no remote
      // service bound yet, so the task must not run before binding.
      AnalyticsService service = Preconditions.checkNotNull(this.parent.owner.remoteService);
      Activity activity = this.activity;
      service.onActivityPaused(new ObjectWrapper<Activity>(activity), this.startElapsedMillis);
   }
}
