/*
 * Applies a consent update when run. It sets measurement enablement from the settings, resets
 * measurement data at the given timestamp, then applies the consent with the stored count,
 * duration and forced flag, passing true for the remaining flag.
 */
package app.analytics.internal;

public final class DeferredEventTask implements Runnable {
  public final boolean forced;
  public final ConsentSettings event;
  public final int count;
  public final long duration;
  public final long timestamp;
  public final MeasurementManager manager;

  public DeferredEventTask(MeasurementManager manager, ConsentSettings event, long timestamp, int count, long duration, boolean forced) {
    this.manager = manager;
    this.event = event;
    this.timestamp = timestamp;
    this.count = count;
    this.duration = duration;
    this.forced = forced;
  }

  @Override
  public final void run() {
    this.manager.updateMeasurementEnabled(this.event);
    this.manager.resetMeasurementData(this.timestamp, false);
    MeasurementManager.applyConsent(this.manager, this.event, this.count, this.duration, true, this.forced);
  }
}
