/*
 * Runnable that passes a stored Boolean, possibly null, to owner.setMeasurementEnabled with true
 * as the second argument, on whatever thread runs it.
 */
package app.analytics.internal;

public final class FlagUpdateTask implements Runnable {
  public final MeasurementManager owner;
  public final Boolean enabled;

  public FlagUpdateTask(MeasurementManager eventManager, Boolean flagValue) {
    owner = eventManager;
    enabled = flagValue;
  }

  @Override
  public final void run() {
    owner.setMeasurementEnabled(enabled, true);
  }
}
