/*
 * Captures a screen-change payload so that ScreenTracker.sendScreenChangeWithDefaults can run
 * later on whichever thread executes this runnable.
 */
package app.analytics.internal;

import android.os.Bundle;

public final class DispatchRunnable implements Runnable {
    public final TimedEventRecord previousRecord;
    public final TimedEventRecord currentRecord;
    public final ScreenTracker tracker;
    public final Bundle params;
    public final long eventTime;

	public DispatchRunnable(ScreenTracker tracker, Bundle params, TimedEventRecord previousRecord, TimedEventRecord currentRecord, long eventTime) {
		super();
		this.tracker = tracker;
		this.params = params;
		this.previousRecord = previousRecord;
		this.currentRecord = currentRecord;
		this.eventTime = eventTime;
	}

	@Override
	public final void run() {
		// Passes the tracker, params, previous and current records and event time through
		// unchanged.
		ScreenTracker.sendScreenChangeWithDefaults(this.tracker, this.params, this.previousRecord, this.currentRecord, this.eventTime);
	}
}
