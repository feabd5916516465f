/*
 * Passes each event's name, string, counters bundle and timestamp straight to the remote delegate.
 * A RemoteException from the delegate is caught, so it never reaches onEvent's caller. It is
 * logged as a warning through the dynamite service's measurement context, or dropped without
 * logging when that context is null.
 */
package app.analytics.internal;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.analytics.remote.RemoteConfigService;

import unnamed.StringDecoder;

/**
 * Forwards events to a remote delegate and logs remote failures.
 */
public final class EventForwarder3 implements EventSink
{
	public final AppMeasurementDynamiteService service;
	public final RemoteConfigService delegate;

	public EventForwarder3(AppMeasurementDynamiteService service, RemoteConfigService delegate)
	{
		this.service = service;
		this.delegate = delegate;
	}

	@Override
	public final void onEvent(String event, String str, Bundle counters, long timestamp)
	{
		try
		{
			delegate.logEvent(event, str, counters, timestamp);
		}
		catch (RemoteException e)
		{
			MeasurementService2 context = service.a;
			// Without a context there is no logger, so the failure is dropped.
			if (context != null)
			{
				int key;
				context.getLogger().warnLogger.logWarning(StringDecoder.unmask(
						(key = StringDecoder.maskKey()) * 2 % key != 0 ? StringDecoder.decodeText(77, "") : "", 5, 93),
						e);
			}
		}
	}
}
