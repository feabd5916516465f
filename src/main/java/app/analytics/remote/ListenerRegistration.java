/*
 * Task run for an AppMeasurementManager that registers the stored listener with the manager's
 * remote service when executed; if that service is null, Preconditions.checkNotNull throws a
 * NullPointerException instead.
 */
package app.analytics.remote;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

public final class ListenerRegistration extends TimedTask {
  public final AppMeasurementManager owner;
  public final MeasurementEventListener listener;

  public ListenerRegistration(
          AppMeasurementManager owner, MeasurementEventListener listener) {
    super(owner, true);
    this.owner = owner;
    this.listener = listener;
  }

  @Override
  public final void execute() throws RemoteException {
      Preconditions.checkNotNull(owner.remoteService).registerOnMeasurementEventListener(listener);
  }
}
