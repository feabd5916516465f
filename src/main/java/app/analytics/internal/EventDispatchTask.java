/*
 * Runnable that holds a screen change for later delivery. When run, it passes both timed event
 * records, the timestamp and the requireDelivery flag to tracker.sendScreenChange. Null is always
 * the final argument, so this task never supplies that last parameter.
 */
package app.analytics.internal;

public final class EventDispatchTask implements Runnable {
  public final ScreenTracker tracker;
  public final TimedEventRecord eventRecord;
  public final TimedEventRecord deferredEvent;
  public final long timestampMillis;
  public final boolean requireDelivery;

  public EventDispatchTask(ScreenTracker tracker,
                    TimedEventRecord eventRecord,
                    TimedEventRecord deferredEvent,
                    long timestampMillis, boolean requireDelivery) {
    this.tracker = tracker;
    this.eventRecord = eventRecord;
    this.deferredEvent = deferredEvent;
    this.timestampMillis = timestampMillis;
    this.requireDelivery = requireDelivery;
  }

  @Override
  public final void run() {
    tracker.sendScreenChange(eventRecord, deferredEvent, timestampMillis, requireDelivery, null);
  }
}
