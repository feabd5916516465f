/*
 * Fetches the conditional user properties for a package and event name from the remote service.
 * The result goes into a shared AtomicReference, which is also the monitor a waiting caller blocks
 * on. The no-client path, the success path and the RemoteException path each store a list (an
 * empty one on both failures). The finally block then calls notify while the lock is still held.
 */
package app.analytics.internal;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.StringDecoder;

/**
 * This task obtains a list of conditional user properties from the remote
 * service and stores it in the given holder, notifying waiting threads.
 */
public final class ConditionalQueryTask implements Runnable
{
	public final RemoteServiceClient service;
	public final AtomicReference<List<ConditionalUserProperty>> resultHolder;
	public final String packageName;
	public final String eventName;
	public final AppMetadata3 metadata;

	public ConditionalQueryTask(RemoteServiceClient service, AtomicReference<List<ConditionalUserProperty>> resultHolder, String packageName, String eventName, AppMetadata3 metadata)
	{
		this.service = service;
		this.resultHolder = resultHolder;
		this.packageName = packageName;
		this.eventName = eventName;
		this.metadata = metadata;
	}

	@Override
	public final void run()
	{
		// The whole run holds the holder's monitor because notify in the finally block may only be
		// called by the thread that owns it; otherwise it throws IllegalMonitorStateException.
		synchronized (resultHolder)
		{
			try
			{
				IAppMeasurementService serviceClient = service.serviceClient;
				if (serviceClient == null)
				{
					int key;
					service.app.getLogger().errorLogger.logDebug(StringDecoder.decodeText(3,
							(key = StringDecoder.textKey()) * 5 % key == 0 ? "" : StringDecoder.decodeString(62, "")),
							null, packageName, eventName);
					resultHolder.set(Collections.<ConditionalUserProperty> emptyList());
					return;
				}

				List<ConditionalUserProperty> conditions;
				// TextUtils.isEmpty(null) returns true, so the metadata-based overload is the one
				// called.
				if (TextUtils.isEmpty(null))
				{
					Preconditions.checkNotNull(metadata);

					conditions = serviceClient.getConditionalUserProperties(packageName, eventName, metadata);
				}
				else
				{
					conditions = serviceClient.getConditionalUserPropertiesFor(null, packageName, eventName);
				}
				resultHolder.set(conditions);

				// The idle timer restarts only after the remote call succeeds.
				service.resetIdleTimer();
			}
			catch (RemoteException e)
			{
				int key;
				service.app.getLogger().errorLogger.logDebug(StringDecoder.decodeText(5,
						(key = StringDecoder.textKey()) * 4 % key != 0 ? StringDecoder.unrotate("", 14) : ""),
						null, packageName, e);
				// On a remote failure an empty immutable list is stored, the same as when no
				// client is bound.
				resultHolder.set(Collections.<ConditionalUserProperty> emptyList());
			}
			finally
			{
				resultHolder.notify();
			}
		}
	}
}
