package app.analytics.internal;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventListenerTask implements Runnable {
  public final AppMeasurementDynamiteService controller;
  public final EventForwarder2 listener;

  public EventListenerTask(AppMeasurementDynamiteService controller, EventForwarder2 listener) {
    this.controller = controller;
    this.listener = listener;
  }

  @Override
  public final void run() {
    AppMeasurementDynamiteService controller = this.controller;
    EventForwarder2 wrapped = listener;
    controller.a.getController().registerListener(wrapped);
  }
}
