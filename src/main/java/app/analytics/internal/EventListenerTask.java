/*
 * Runnable that registers an EventForwarder3 listener when run. It looks up the activity tracker
 * through the controller's a field at run time, not at construction, and passes the listener to
 * its registerListener method.
 */
package app.analytics.internal;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventListenerTask implements Runnable {
  public final AppMeasurementDynamiteService controller;
  public final EventForwarder3 listener;

  public EventListenerTask(AppMeasurementDynamiteService controller, EventForwarder3 listener) {
    this.controller = controller;
    this.listener = listener;
  }

  @Override
  public final void run() {
    AppMeasurementDynamiteService controller = this.controller;
    EventForwarder3 wrapped = listener;
    controller.a.getActivityTracker().registerListener(wrapped);
  }
}
