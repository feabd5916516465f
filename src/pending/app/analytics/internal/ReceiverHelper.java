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
	public final SessionTracker startTracker = new SessionTracker(this);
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
		checkThread();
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
		receiver.checkThread();
		receiver.ensureHandler();
		int key;
		receiver.app.getLogger().verboseLogger.logWarning(StringDecoder.unscramble(
				(key = StringDecoder.scrambleKey()) * 4 % key != 0 ? StringDecoder.unmask("", 104, 34) : "", 17, 2),
				elapsedTime);
		if (receiver.app.featureFlags.getBooleanFlag(null, ConfigFlags.flagOnL))
		{
			if (receiver.app.featureFlags.isDelayedEnabled() || receiver.app.getPrefs().flag.get())
			{
				EngagementTimer timer = receiver.timeTracker;
				timer.host.checkThread();
				timer.timer.cancel();
				timer.lastEventTime = elapsedTime;
				timer.lastSessionTime = elapsedTime;
			}

			receiver.deferredTimer.cancel();
		}
		else
		{
			receiver.deferredTimer.cancel();

			if (receiver.app.featureFlags.isDelayedEnabled())
			{
				EngagementTimer timer = receiver.timeTracker;
				timer.host.checkThread();
				timer.timer.cancel();
				timer.lastEventTime = elapsedTime;
				timer.lastSessionTime = elapsedTime;
			}
		}

		SessionTracker tracker = receiver.startTracker;
		tracker.owner.checkThread();

		if(!tracker.owner.app.start())
			return;

		if(!tracker.owner.app.featureFlags.getBooleanFlag(null, ConfigFlags.flagOnL))
		{
			tracker.owner.app.getPrefs().flag.set(false);
		}

		tracker.handleSessionTime(tracker.owner.app.clock.currentTimeMillis(), false);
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
		receiver.checkThread();
		receiver.ensureHandler();
		int key;
		receiver.app.getLogger().verboseLogger.logWarning(StringDecoder.unshift(
				(key = StringDecoder.shiftKey()) * 4 % key != 0 ? StringDecoder.unrotate("", 117) : "", 4),
				elapsedTime);
		// post the session end with a delay
		DelayedCallbackManager manager = receiver.deferredTimer;
		manager.runnable = new SessionEndTask(manager, manager.owner.app.clock.currentTimeMillis(), elapsedTime);
		manager.owner.handler.postDelayed(manager.runnable, 2000L);

		if(receiver.app.featureFlags.isDelayedEnabled())
			receiver.timeTracker.timer.cancel();

		SessionTracker tracker = receiver.startTracker;

		if (!tracker.owner.app.featureFlags.getBooleanFlag(null, ConfigFlags.flagOnL))
		{
			FlagCache cache = tracker.owner.app.getPrefs();
			cache.flag.set(true);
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
