/*
 * Stores the given timestamp in the sessionTimeout preference and then logs that value at debug
 * level. The write comes before the log, so the logged value has already been stored.
 */
package app.analytics.internal;

import unnamed.StringDecoder;

/**
 * This task stores a timestamp in the preferences and logs it.
 */
public final class TimestampUpdateTask implements Runnable
{
	public final MeasurementManager service;
	public final long timestamp;

	public TimestampUpdateTask(MeasurementManager service, long timestamp)
	{
		this.service = service;
		this.timestamp = timestamp;
	}

	@Override
	public final void run()
	{
		AppPrefs prefs = service.app.getPrefs();
		// Replaces any earlier value; the same task run twice writes the same timestamp.
		prefs.sessionTimeout.setValue(timestamp);
		int key;
		service.app.getLogger().debugLogger.logWarning(StringDecoder.unshift(
				(key = StringDecoder.shiftKey()) * 5 % key != 0 ? StringDecoder.unrotate("", 22) : "", 3), timestamp);
	}
}
