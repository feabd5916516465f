/*
 * Runnable that, when run, calls SessionTimer.beginEvent with the timer, event name and timestamp
 * captured at construction, so that call happens on whatever thread executes it.
 */
package app.analytics.internal;

public final class CallbackTask implements Runnable {
  public final SessionTimer timer;
  public final String eventName;
  public final long timestampMillis;

  public CallbackTask(SessionTimer timer, String eventName, long timestampMillis) {
    this.timer = timer;
    this.eventName = eventName;
    this.timestampMillis = timestampMillis;
  }

  @Override
  public final void run() {
    SessionTimer.beginEvent(timer, eventName, timestampMillis);
  }
}
