/*
 * Runnable counterpart to CallbackTask: when run, it calls SessionTimer.endEvent with the timer,
 * event name and timestamp fixed at construction.
 */
package app.analytics.internal;

public final class DelayedCallbackTask implements Runnable {
  public final SessionTimer timer;
  public final String eventName;
  public final long timestampMillis;

  public DelayedCallbackTask(SessionTimer timer, String eventName, long timestampMillis) {
    this.timer = timer;
    this.eventName = eventName;
    this.timestampMillis = timestampMillis;
  }

  @Override
  public final void run() {
    SessionTimer.endEvent(timer, eventName, timestampMillis);
  }
}
