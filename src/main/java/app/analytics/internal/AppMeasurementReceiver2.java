/*
 * Keeps a cached connectivity flag in step with system broadcasts and posts an upload-scheduling
 * task to the uploader's worker when that flag changes. register() subscribes this receiver, seeds
 * the flag from ConfigManager.isConnected() and marks itself registered. unregister() clears both
 * flags and removes the subscription. onReceive compares a fresh connectivity reading with the
 * cached one and posts a ConnectivityChangeTask only when they differ. The registered flag stops a
 * second register call from subscribing twice and stops unregister from running when nothing was
 * registered.
 */
package app.analytics.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.VisibleForTesting;

import unnamed.StringDecoder;

/**
 * This {@link BroadcastReceiver} keeps track of the connection state and posts
 * a task when it changes.
 */
public final class AppMeasurementReceiver2 extends BroadcastReceiver
{
	@VisibleForTesting
	public static final String className = AppMeasurementReceiver2.class.getName();
	/**
	 * Supplies the context, configuration, logger and uploader used by every method; the
	 * constructor rejects null.
	 */
	public final AnalyticsService appContext;
	/**
	 * Last connectivity state seen: seeded by register, forced to false by unregister, and changed
	 * by onReceive only when a new reading differs.
	 */
	public boolean connected;
	public boolean registered;

	/**
	 * Default constructor.
	 *
	 * @param context the service this receiver reports to
	 */
	public AppMeasurementReceiver2(AnalyticsService context)
	{
		Preconditions.checkNotNull(context);
		appContext = context;
	}

	/**
	 * Register the receiver.
	 */
	public final void register()
	{
		appContext.checkInitialized();
		appContext.getUploader().resumeExecutor();
		// Returning here, after the initialization check, stops a repeated call from adding the
		// receiver again or overwriting the cached state.
		if (registered)
			return;

		int key;
		Context context = appContext.app.context;
		context.registerReceiver(this, new IntentFilter(StringDecoder.decodeString(3,
				(key = StringDecoder.stringKey()) * 2 % key == 0 ? "" : StringDecoder.unmask("", 119, 106))));
		ConfigManager config = appContext.configManager;
		AnalyticsService.requireInitialized(config);
		// Seeding from the current state means the first matching broadcast posts a task only if
		// connectivity has really changed since registration.
		connected = config.isConnected();
		appContext.getLogger().verboseLogger.logWarning(StringDecoder.decodeString(1,
				(key = StringDecoder.stringKey()) * 5 % key != 0 ? StringDecoder.unrotate("", 30) : ""), connected);
		// Set only after registerReceiver returns, so a failed registration leaves the flag false
		// and a later call tries again.
		registered = true;
	}

	/**
	 * Unregister this receiver from the system broadcasting service.
	 */
	public final void unregister()
	{
		appContext.checkInitialized();
		appContext.getUploader().resumeExecutor();
		appContext.getUploader().resumeExecutor();
		if (registered)
		{
			int key;
			appContext.getLogger().verboseLogger.logInfo(StringDecoder.unrotate(
					(key = StringDecoder.rotateKey()) * 2 % key != 0 ? StringDecoder.unshift("", 67) : "", 2));
			// Both flags are cleared before unregisterReceiver, so the receiver counts as
			// unregistered even if the system call below fails.
			registered = false;
			connected = false;
			try
			{
				appContext.app.context.unregisterReceiver(this);
			}
			catch (IllegalArgumentException e)
			{
				// An IllegalArgumentException from unregisterReceiver is logged as a warning
				// instead of reaching the caller.
				appContext.getLogger().errorLogger.logWarning(StringDecoder.unrotate(
						(key = StringDecoder.rotateKey()) * 3 % key == 0 ? "" : StringDecoder.decodeWithRange(51, 109, ""),
						4), e);
			}
		}
	}

	@Override
	public final void onReceive(Context context, Intent intent)
	{
		appContext.checkInitialized();
		String action = intent.getAction();
		int key;
		appContext.getLogger().verboseLogger.logWarning(StringDecoder.decodeWithOffsets(78, 5,
				(key = StringDecoder.offsetKey()) * 5 % key == 0 ? "" : StringDecoder.unshuffle("", 9, 41)), action);
		// Only this one action is handled; any other action falls through to the warning at the
		// end of the method.
		if (StringDecoder.decodeWithOffsets(94, 4,
				(key = StringDecoder.offsetKey()) * 5 % key != 0 ? StringDecoder.decodeWithRange(121, 87, "") : "")
				.equals(action))
		{
			ConfigManager config = appContext.configManager;
			AnalyticsService.requireInitialized(config);
			boolean networkUp = config.isConnected();
			// only a change of the state is passed on
			if (connected != networkUp)
			{
				connected = networkUp;
				// The new state is handed to a task on the uploader's worker rather than acted on
				// in the broadcast callback.
				appContext.getUploader().postToWorker(new ConnectivityChangeTask(this, networkUp));
			}
			return;
		}

		appContext.getLogger().warnLogger.logWarning(StringDecoder.decodeWithOffsets(120, 2,
				(key = StringDecoder.offsetKey()) * 3 % key != 0 ? StringDecoder.decodeWithRange(110, 32, "") : ""),
				action);
	}
}
