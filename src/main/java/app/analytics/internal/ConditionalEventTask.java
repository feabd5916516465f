/*
 * Sends a conditional user property and the app metadata to the bound remote service client, then
 * restarts the client's idle timer. If no client is bound, it logs an error and returns without
 * sending.
 */
package app.analytics.internal;

import com.google.android.gms.common.internal.Preconditions;

import unnamed.StringDecoder;

/**
 * Runnable that hands a conditional user property to the remote service.
 */
public final class ConditionalEventTask implements Runnable
{
	public final RemoteServiceClient service;
	public final AppMetadata3 metadata;
	public final boolean flag;
	public final ConditionalUserProperty first;
	public final ConditionalUserProperty second;

	public ConditionalEventTask(RemoteServiceClient service, AppMetadata3 metadata, boolean flag,
			ConditionalUserProperty first, ConditionalUserProperty second)
	{
		this.service = service;
		this.metadata = metadata;
		this.flag = flag;
		this.first = first;
		this.second = second;
	}

	@Override
	public final void run()
	{
		IAppMeasurementService serviceClient = service.serviceClient;
		if (serviceClient == null)
		{
			int key;
			service.app.getLogger().errorLogger.logInfo(StringDecoder.decodeString(4,
					(key = StringDecoder.stringKey()) * 3 % key == 0 ? "" : StringDecoder.decodeText(23, "")));
			return;
		}

		Preconditions.checkNotNull(metadata);
		// When flag is true, null is passed in place of the first property; the metadata was
		// checked non-null on the line above.
		service.uploadEvents(serviceClient, flag ? null : first, metadata);
		service.resetIdleTimer();
	}
}
