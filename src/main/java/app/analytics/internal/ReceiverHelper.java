package app.analytics.internal;

import android.os.Handler;
import android.os.Looper;

import app.analytics.remote.MainThreadHandler;

import unnamed.StringDecoder;

/**
 * Tracks the app moving between foreground and background.
 */
public final class ReceiverHelper extends LifecycleComponent
{
	public Handler handler;
	public final EngagementTracker startTracker = new EngagementTracker(this);
	public final EngagementTimer timeTracker = new EngagementTimer(this);
	public final DelayedCallbackManager deferredTimer = new DelayedCallbackManager(this);

	/**
	 * Creates a lifecycle facade for the given context.
	 *
	 * @param context context of the application we are managing
	 */
	public ReceiverHelper(MeasurementService2 context)
	{
		super(context);
	}

	/**
	 * Ensures a handler on the main looper is created.
	 */
	public final void ensureHandler()
	{
		resumeExecutor();
		if (handler == null)
			handler = new MainThreadHandler(Looper.getMainLooper());
	}

	/**
	 * Invoked by the foreground tracking helper when the app is resumed.
	 *
	 * @param receiver current instance
	 * @param elapsedTime time of the transition
	 */
	public static void onAppForeground(ReceiverHelper receiver, long elapsedTime)
	{
		receiver.resumeExecutor();
		receiver.ensureHandler();
		int key;
		receiver.app.getLogger().verboseLogger.logWarning(StringDecoder.unscramble(
				(key = StringDecoder.scrambleKey()) * 4 % key != 0 ? StringDecoder.unmask("", 104, 34) : "", 17, 2),
				elapsedTime);
		if (receiver.app.featureFlags.getBooleanFlag(null, FlagRegistry.flagOnL))
		{
			if (receiver.app.featureFlags.isGatedManifestFlagEnabled() || receiver.app.getPrefs().consentFlag.get())
			{
				EngagementTimer timer = receiver.timeTracker;
				timer.host.resumeExecutor();
				timer.timer.cancel();
				timer.lastEventTime = elapsedTime;
				timer.lastSessionTime = elapsedTime;
			}

			receiver.deferredTimer.cancel();
		}
		else
		{
			receiver.deferredTimer.cancel();

			if (receiver.app.featureFlags.isGatedManifestFlagEnabled())
			{
				EngagementTimer timer = receiver.timeTracker;
				timer.host.resumeExecutor();
				timer.timer.cancel();
				timer.lastEventTime = elapsedTime;
				timer.lastSessionTime = elapsedTime;
			}
		}

		EngagementTracker tracker = receiver.startTracker;
		tracker.owner.resumeExecutor();

		if(!tracker.owner.app.isMeasurementActive())
			return;

		if(!tracker.owner.app.featureFlags.getBooleanFlag(null, FlagRegistry.flagOnL))
		{
			tracker.owner.app.getPrefs().consentFlag.set(false);
		}

		tracker.updateAndCheckPending(tracker.owner.app.getClock().currentTimeMillis(), false);
	}

	/**
	 * Invoked by the foreground tracking helper when the app is sent to
	 * background.
	 *
	 * @param receiver current instance
	 * @param elapsedTime time of the transition
	 */
	public static void onAppBackground(ReceiverHelper receiver, long elapsedTime)
	{
		receiver.resumeExecutor();
		receiver.ensureHandler();
		int key;
		receiver.app.getLogger().verboseLogger.logWarning(StringDecoder.unshift(
				(key = StringDecoder.shiftKey()) * 4 % key != 0 ? StringDecoder.unrotate("", 117) : "", 4),
				elapsedTime);
		// post the session end with a delay
		DelayedCallbackManager manager = receiver.deferredTimer;
		manager.runnable = new SessionEndTask(manager, manager.owner.app.getClock().currentTimeMillis(), elapsedTime);
		manager.owner.handler.postDelayed(manager.runnable, 2000L);

		if(receiver.app.featureFlags.isGatedManifestFlagEnabled())
			receiver.timeTracker.timer.cancel();

		EngagementTracker tracker = receiver.startTracker;

		if (!tracker.owner.app.featureFlags.getBooleanFlag(null, FlagRegistry.flagOnL))
		{
			AppPrefs cache = tracker.owner.app.getPrefs();
			cache.consentFlag.set(true);
		}
	}

	/**
	 * Check whether this component can be started up.
	 *
	 * @return always false
	 */
	@Override
	public final boolean canStart()
	{
		return false;
	}
}
