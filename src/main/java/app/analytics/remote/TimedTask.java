package app.analytics.remote;

import android.os.RemoteException;

/**
 * Task that records its start times when created and reports failures of {@link #execute()} to
 * its owner.
 *
 * <p>{@link #onFinished()} runs when the owner has data collection disabled or when execute()
 * throws.
 */
public abstract class TimedTask implements Runnable {

  public final AppMeasurementManager owner;
  public final long startTimeMillis;
  public final long startElapsedMillis;
  public final boolean allowRetry;

  public TimedTask(AppMeasurementManager owner, boolean allowRetry) {
    this.owner = owner;
    startTimeMillis = owner.clock.currentTimeMillis();
    startElapsedMillis = owner.clock.elapsedRealtime();
    this.allowRetry = allowRetry;
  }

  public abstract void execute() throws RemoteException;

  public void onFinished() {
    // Do nothing.
  }

  @Override
  public final void run() {
    if (owner.dataCollectionDisabled) {
      // Data collection is disabled: skip the task.
      onFinished();
      return;
    }

    try {
      execute();
    } catch (Exception exception) {
      owner.reportError(exception, false, this.allowRetry);
      onFinished();
    }
  }
}
