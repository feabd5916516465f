/*
 * Tracks which screen the user is on and turns screen changes into logged events. Activity
 * lifecycle callbacks and explicit screen-setting calls update the shared current and previous
 * screen records, then post tasks to the front of the uploader's worker. On the worker,
 * sendScreenChange closes engagement for the last tracked screen and logs an event only when the
 * screen really changed. Per-activity records live in screenByActivity and are saved to and
 * restored from activity state bundles. The resumed flag, the pending-change flag and the current
 * activity are guarded by lock, and several paths depend on the flagOnL and flagOnK feature flags.
 */
package app.analytics.internal;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.VisibleForTesting;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.StringDecoder;

/**
 * Holds screen state shared between lifecycle callbacks on the calling thread and tasks that run
 * later on the uploader's worker.
 */
public final class ScreenTracker extends LifecycleComponent {
	/**
	 * Screen now shown, or null after a pause; set by updateScreen and setCurrentScreenFromBundle,
	 * and volatile so writes are seen by other threads.
	 */
	public volatile TimedEventRecord currentScreen;
	/**
	 * Screen that was current before the last change; it serves as the "previous" screen when
	 * currentScreen has been cleared by a pause.
	 */
	public TimedEventRecord previousScreen;
	/**
	 * Screen record per activity: created lazily by getScreenForActivity, replaced by
	 * setCurrentScreen and restoreScreenState, and read by saveInstanceState.
	 */
	public final Map<Activity, TimedEventRecord> screenByActivity =
			new ConcurrentHashMap<>();
	/**
	 * Last manually set screen under flagOnL; getCurrentScreen(true) falls back to it when
	 * lastTrackedScreen is null.
	 */
	public TimedEventRecord fallbackScreen;
	@VisibleForTesting
	public TimedEventRecord lastTrackedScreen;
	/**
	 * Screen set through setCurrentScreenFromBundle; under flagOnL getScreenForActivity returns it
	 * in place of the activity's own record.
	 */
	public volatile TimedEventRecord sessionScreen;
	/**
	 * Written only by setScreenName.
	 */
	public String pendingScreenName;
	/**
	 * Guards resumed, screenChangePending and currentActivity across lifecycle callbacks and
	 * setCurrentScreenFromBundle.
	 */
	public final Object lock = new Object();
	/**
	 * True between onActivityResumed and onActivityPaused under flagOnL;
	 * setCurrentScreenFromBundle refuses to act while it is false.
	 */
	public boolean resumed;
	/**
	 * Set on pause and consumed by setCurrentScreenFromBundle, which drops a request whose name
	 * and class both equal the current screen; a resume of a different activity clears it.
	 */
	public volatile boolean screenChangePending;
	/**
	 * Last resumed activity, used to derive a screen class when a bundle supplies none.
	 */
	public Activity currentActivity;

	public ScreenTracker(MeasurementService2 service) {
		super(service);
	}

	/**
	 * Returns false unconditionally.
	 */
	@Override public final boolean canStart() {
		return false;
	}

	/**
	 * Stores the activity's screen id, name and class in a nested bundle inside outState. Nothing
	 * is written when the flag is off, outState is null, or the activity has no record yet.
	 */
	public final void saveInstanceState(Activity activity, Bundle outState) {
		if (!this.service.featureFlags.isFlagEnabled()) return;

		if (outState == null) return;

		TimedEventRecord record = this.screenByActivity.get(activity);
		if (record == null) return;

		Bundle bundle = new Bundle();
		int dead;
		dead=StringDecoder.decodeSeed();
		bundle.putLong(StringDecoder.decode((dead*5)%dead!=0?StringDecoder.decrypt(88, ""):"",1,4), record.screenId);
		dead=StringDecoder.decodeSeed();
		bundle.putString(StringDecoder.decode((dead*4)%dead!=0?StringDecoder.demangle(6, 42, ""):"",62,4), record.screenName);
		dead=StringDecoder.decodeSeed();
		bundle.putString(StringDecoder.decode((dead*5)%dead==0?"":StringDecoder.decrypt(75, ""),27,3), record.screenClass);
		dead=StringDecoder.decodeSeed();
		outState.putBundle(StringDecoder.decode((dead*2)%dead!=0?StringDecoder.reveal("", 42):"",26,2), bundle);
	}

	/**
	 * Keeps the first pending name: a call with a different name while one is pending leaves the
	 * pending value unchanged. The event argument is not read.
	 */
	public final void setScreenName(String s, TimedEventRecord event) {
		this.resumeExecutor();
		synchronized (this) {
			if (this.pendingScreenName == null || this.pendingScreenName.equals(s)) {
				this.pendingScreenName = s;
			}
		}
	}

	/**
	 * Makes record the current screen and posts an EventDispatchTask with the old and new screens,
	 * the elapsed realtime and flag. A record without a class is first rebuilt with a class
	 * derived from the activity, which stays null when the activity is null; name, id, manual flag
	 * and timestamp are kept.
	 */
	public final void updateScreen(Activity activity, TimedEventRecord record, boolean flag) {
		int dead;
		// Reads the old screen before the fields are shifted below; after a pause currentScreen is
		// null, so previousScreen stands in.
		TimedEventRecord previous = currentScreen == null ? previousScreen : currentScreen;
		TimedEventRecord next = record;
		if (next.screenClass == null) {
			String screenClass = null;
			if (activity != null) screenClass = deriveScreenName(activity.getClass(), StringDecoder.decrypt(1,(dead=StringDecoder.decryptSeed())*5%dead==0?"":StringDecoder.unscramble("",15)));
			next = new TimedEventRecord(next.screenName, screenClass, next.screenId, next.manual, next.timestamp);
		}
		previousScreen = currentScreen;
		currentScreen = next;
		final long currentTime = this.service.getClock().elapsedRealtime();
		this.service.getUploader().postToWorkerAtFront(new EventDispatchTask(this,next,previous,currentTime,flag));
	}

	/**
	 * Runs the logging step for a screen change: activityScreen is the new screen and the
	 * parameter currentScreen is the one being left. Whatever happens, activityScreen becomes
	 * lastTrackedScreen and a ConditionalPropertyTask2 is queued on the dispatcher.
	 */
	public final void sendScreenChange(TimedEventRecord activityScreen, TimedEventRecord currentScreen, long timestamp, boolean finishPrevious, Bundle extras) {
		this.resumeExecutor();
		int dead;

		boolean screenvent_check = false;
		if (finishPrevious) {
			if (this.lastTrackedScreen != null) {
				screenvent_check = true;
			}
		}

		// Engagement for the last tracked screen is closed before the new event is built, so its
		// time is not carried into the new screen.
		if (screenvent_check) {
			this.updateEngagementTimer(this.lastTrackedScreen, true, timestamp);
		}

		// only log when the screen actually changed
		if (currentScreen == null || currentScreen.screenId != activityScreen.screenId || !EventValidator.stringsEqual(currentScreen.screenClass, activityScreen.screenClass) || !EventValidator.stringsEqual(currentScreen.screenName, activityScreen.screenName)) {
			Bundle bundle1 = new Bundle();
			// Under flagOnL the caller's extras are copied so the caller's bundle is left
			// untouched; otherwise extras are ignored and an empty bundle is used.
			Bundle bundle = this.service.featureFlags.getBooleanFlag(null, FlagRegistry.flagOnL)? (extras != null ? new Bundle(extras) : new Bundle()) : bundle1;

			putScreenParams(activityScreen, bundle, true);
			String name;
			// Adds the screen being left under separate keys so the event carries both the new
			// screen and the previous one.
			if (currentScreen != null) {
				if ((name = currentScreen.screenName) != null) {
					bundle.putString(StringDecoder.unscramble((dead=StringDecoder.unscrambleSeed())*5%dead==0?"":StringDecoder.unshift(14, 19, ""),2), name);
				}

				if ((name = currentScreen.screenClass) != null) {
					bundle.putString(StringDecoder.unscramble((dead=StringDecoder.unscrambleSeed())*4%dead!=0?StringDecoder.reveal("", 118):"",5), name);
				}

				bundle.putLong(StringDecoder.unscramble((dead=StringDecoder.unscrambleSeed())*4%dead!=0?StringDecoder.restore(86, ""):"",4), currentScreen.screenId);
			}

			// Adds the time since the engagement timer's last event and moves the timer forward.
			// For example, lastEventTime 1000 and timestamp 4500 add 3500; a gap of zero or less
			// adds nothing.
			if (screenvent_check) {
				EngagementTimer engagetimer = this.service.getReceiverHelper().timeTracker;
				long currentTime = timestamp;
				long millis = currentTime - engagetimer.lastEventTime;
				engagetimer.lastEventTime = currentTime;
				if (millis > 0L) this.service.getUtils().addToLongParam(bundle, millis);
			}
			String str;
			// Chooses the event name: under flagOnL it depends on whether the screen was set
			// manually, otherwise a third name is used.
			if (this.service.featureFlags.getBooleanFlag(null, FlagRegistry.flagOnL)) {
				if (!this.service.featureFlags.isFlagEnabled()) {
					bundle.putLong(StringDecoder.unscramble((dead=StringDecoder.unscrambleSeed())*5%dead!=0?StringDecoder.reveal("", 25):"",5), 1L);
				}
				if (!activityScreen.manual) {
					str = StringDecoder.unscramble((dead=StringDecoder.unscrambleSeed())*4%dead!=0?StringDecoder.unmask(29, 72, ""):"",1);
				} else {
					str = StringDecoder.unscramble((dead=StringDecoder.unscrambleSeed())*2%dead!=0?StringDecoder.translate("", 48, 58):"",4);
				}
			} else {
				str = StringDecoder.unscramble((dead=StringDecoder.unscrambleSeed())*2%dead!=0?StringDecoder.restore(10, ""):"",3);
			}
			long eventTime;
			MeasurementManager manager;
			String str2;
			// Event time is wall-clock time, except that under flagOnL a manual screen with a
			// nonzero timestamp keeps its own timestamp.
			if (this.service.featureFlags.getBooleanFlag(null, FlagRegistry.flagOnL)) {
				eventTime = this.service.getClock().currentTimeMillis();
				if (activityScreen.manual) {
					long time = activityScreen.timestamp;
					if (time != 0L) eventTime = time;
				}
				manager = this.service.getActivityTracker();
				str2 = StringDecoder.unscramble((dead=StringDecoder.unscrambleSeed())*4%dead!=0?StringDecoder.decode("", 41, 4):"",4);
			} else {
				manager = this.service.getActivityTracker();
				MeasurementService2 mesService2 = manager.service;
				manager.resumeExecutor();
				str2 = StringDecoder.unscramble((dead=StringDecoder.unscrambleSeed())*4%dead==0?"":StringDecoder.translate("", 54, 7),2);
				eventTime = manager.service.getClock().currentTimeMillis();
			}

			manager.logEvent(str, str2, eventTime, bundle);
		}

		// Recorded even when no event was logged, so a repeated identical screen does not close
		// engagement twice.
		this.lastTrackedScreen = activityScreen;
		if (this.service.featureFlags.getBooleanFlag(null, FlagRegistry.flagOnL) && activityScreen.manual) {
			this.fallbackScreen = activityScreen;
		}
		RemoteServiceClient analytics = this.service.getDispatcher();
		analytics.resumeExecutor();
		analytics.ensureActive();
		analytics.enqueueTask(new ConditionalPropertyTask2(analytics, activityScreen));
	}

	/**
	 * Flushes the session helper at the current elapsed realtime, then asks the engagement timer
	 * to log. When logEngagement returns true, the record's pending flag is cleared, so later
	 * calls for the same record pass false.
	 */
	public final void updateEngagementTimer(TimedEventRecord r, boolean flag, long now) {
		this.service.getSessionHelper().flushAll(this.service.getClock().elapsedRealtime());
		boolean flag1 = r != null && r.engagementPending;
		if (this.service.getReceiverHelper().timeTracker.logEngagement(flag1, flag, now) && r != null) {
			r.engagementPending = false;
		}
	}

	/**
	 * Returns the activity's record, creating one with a null name, a class derived from the
	 * activity and a fresh nonce id. Under flagOnL a set sessionScreen is returned instead,
	 * although the activity's record is still created and stored. A null activity fails the
	 * precondition check.
	 */
	public final TimedEventRecord getScreenForActivity(Activity activity) {
		Preconditions.checkNotNull(activity);
		int dead;
		TimedEventRecord screen = this.screenByActivity.get(activity);
		if (screen == null) {
			screen = new TimedEventRecord(null, this.deriveScreenName(activity.getClass(), StringDecoder.reveal((dead=StringDecoder.revealSeed())*4%dead!=0?StringDecoder.demangle(105, 4, ""):"",3)), this.service.getUtils().nextNonce());
			this.screenByActivity.put(activity, screen);
		}

		if (!this.service.featureFlags.getBooleanFlag(null, FlagRegistry.flagOnL)) return screen;
		else return this.sessionScreen != null ? this.sessionScreen : screen;
	}

	/**
	 * Returns the last tracked screen; with flagOnL and exposeSessionScreen set, fallbackScreen is
	 * returned when nothing has been tracked yet.
	 */
	public final TimedEventRecord getCurrentScreen(boolean exposeSessionScreen) {
		this.ensureActive();
		this.resumeExecutor();
		if (this.service.featureFlags.getBooleanFlag(null, FlagRegistry.flagOnL) && exposeSessionScreen) {
			return this.lastTrackedScreen != null ? this.lastTrackedScreen : this.fallbackScreen;
		} else {
			return this.lastTrackedScreen;
		}
	}

	@VisibleForTesting
	public final String deriveScreenName(Class<?> clazz, String fallback) {
		int dead;
		String name = clazz.getCanonicalName();
		if (name == null) return StringDecoder.decode((dead=StringDecoder.decodeSeed())*2%dead==0?"":StringDecoder.unshift(19, 106, ""),69,2);
		String[] parts = name.split(StringDecoder.decode((dead=StringDecoder.decodeSeed())*3%dead!=0?StringDecoder.decrypt(94, ""):"", 39, 5));
		String sub = parts.length > 0 ? parts[parts.length - 1] : "";
		if (sub.length() > 100) sub = sub.substring(0, 100);
		return sub;
	}

	/**
	 * Sets a manual screen from a bundle. Under flagOnL it runs only while an activity is resumed,
	 * and a name or class that is present must be 1 to 100 characters long.
	 */
	public final void setCurrentScreenFromBundle(Bundle screenBundle, long timestamp) {
		String screenName;
		String screenClass;
		int dead;
		if (!this.service.featureFlags.getBooleanFlag(null, FlagRegistry.flagOnL)) {
			this.service.getLogger().warnLogger.logInfo(StringDecoder.reveal((dead=StringDecoder.revealSeed())*2%dead!=0?StringDecoder.translate("",82,66):"",1));
			return;
		}

		Object lock = this.lock;
		synchronized (lock) {
			if (!this.resumed) {
				this.service.getLogger().warnLogger.logInfo(StringDecoder.reveal((dead=StringDecoder.revealSeed())*5%dead!=0?StringDecoder.untangle("",30,120):"",2));
				return;
			}

			// Returns early on a length of zero or over 100; a missing name (null) is allowed.
			screenName = screenBundle.getString(StringDecoder.reveal((dead=StringDecoder.revealSeed())*3%dead!=0?StringDecoder.unmask(2, 72, ""):"",4));

			if (screenName != null) {
				if (screenName.length() <= 0) {
					this.service.getLogger().warnLogger.logWarning((StringDecoder.reveal((dead=StringDecoder.revealSeed())*3%dead!=0?StringDecoder.untangle("",88, 6):"",5)), screenName.length());
					return;
				}

				if (screenName.length() > 100) { //checkLength
					this.service.getLogger().warnLogger.logWarning(StringDecoder.reveal((dead=StringDecoder.revealSeed())*3%dead!=0?StringDecoder.untangle("",88, 6):"",5) , screenName.length());
					return;
				}
			}

			screenClass = screenBundle.getString(StringDecoder.reveal((dead=StringDecoder.revealSeed())*3%dead!=0?StringDecoder.unmask(1, 28, ""):"",4));
			if (screenClass != null) {
				if (screenClass.length() <= 0) {
					this.service.getLogger().warnLogger.logWarning(StringDecoder.reveal((dead=StringDecoder.revealSeed())*3%dead!=0?StringDecoder.unshift(99, 105, ""):"",2), screenClass.length());
					return;
				}

				if (screenClass.length() > 100) {
					this.service.getLogger().warnLogger.logWarning(StringDecoder.reveal((dead=StringDecoder.revealSeed())*3%dead!=0?StringDecoder.unshift(99, 105, ""):"",2), screenClass.length());
					return;
				}
			}

			// A missing class is derived from the resumed activity, or set to a constant when no
			// activity is known.
			if (screenClass == null) {
				if (this.currentActivity != null) {
					screenClass = this.deriveScreenName(this.currentActivity.getClass(), StringDecoder.reveal((dead=StringDecoder.revealSeed())*3%dead==0?"":StringDecoder.demangle(37, 39, ""),2));
				} else {
					screenClass = StringDecoder.reveal((dead=StringDecoder.revealSeed())*4%dead==0?"":StringDecoder.unscramble("",123),4);
				}
			}

			TimedEventRecord existingRecord = this.currentScreen;
			// A pending change is consumed here whenever a current screen exists, so only the
			// first request after a pause can be dropped as a duplicate.
			if (this.screenChangePending && existingRecord != null) {
				this.screenChangePending = false;
				boolean classNameCheck = EventValidator.stringsEqual(existingRecord.screenClass, screenClass);
				boolean screenNameCheck = EventValidator.stringsEqual(existingRecord.screenName, screenName);

				if (classNameCheck && screenNameCheck) {
					this.service.getLogger().warnLogger.logInfo(StringDecoder.reveal((dead=StringDecoder.revealSeed())*3%dead==0?"":StringDecoder.reveal("",27),1));
					return;
				}
			}
		}

		this.service.getLogger().infoLogger.logError(StringDecoder.reveal((dead=StringDecoder.revealSeed())*4%dead!=0?StringDecoder.translate("",106,50):"", 5), screenName == null ? StringDecoder.reveal((dead=StringDecoder.revealSeed())*2%dead!=0?StringDecoder.demangle(107, 11, ""):"",3):screenName, screenClass == null ? StringDecoder.reveal((dead=StringDecoder.revealSeed())*2%dead!=0?StringDecoder.reveal("",16):"",3):screenClass);
		// This runs after the lock is released. The new record is marked manual with the caller's
		// timestamp and becomes both the current screen and the session screen; a DispatchRunnable
		// does the rest on the worker.
		final TimedEventRecord endScreenRecord = this.currentScreen == null ? this.previousScreen:this.currentScreen;
		final TimedEventRecord newRecord = new TimedEventRecord(screenName,screenClass, this.service.getUtils().nextNonce(),true,timestamp);
		this.currentScreen = newRecord;
		this.previousScreen = endScreenRecord;
		this.sessionScreen = newRecord;
		final long currentTime = this.service.getClock().elapsedRealtime();
		this.service.getUploader().postToWorkerAtFront(new DispatchRunnable(this,screenBundle,newRecord,endScreenRecord,currentTime));
	}

	@Deprecated
	public final void setCurrentScreen(Activity activity, String screenName, String screenClass) {
		int dead;

		if (!this.service.featureFlags.isFlagEnabled()) {
			this.service.getLogger().warnLogger.logInfo(StringDecoder.unmask(102,4,(dead=StringDecoder.unmaskSeed())*2%dead==0?"":StringDecoder.untangle("",64,55)));
			return;
		}

		TimedEventRecord record1 = this.currentScreen;
		if (record1 == null) {
			this.service.getLogger().warnLogger.logInfo(StringDecoder.unmask(41,3,(dead=StringDecoder.unmaskSeed())*2%dead!=0?StringDecoder.restore(3,""):""));
			return;
		}

		TimedEventRecord record2 = this.screenByActivity.get(activity);
		if (record2 == null) {
			this.service.getLogger().warnLogger.logInfo(StringDecoder.unmask(36,4,(dead=StringDecoder.unmaskSeed())*2%dead==0?"":StringDecoder.restore(36,"")));
			return;
		}

		if (screenClass == null) {
			screenClass = this.deriveScreenName(activity.getClass(), StringDecoder.unmask(36,2,(dead=StringDecoder.unmaskSeed())*5%dead==0?"":StringDecoder.translate("",35,28)));
		}

		boolean classNameCheck1 = EventValidator.stringsEqual(record1.screenClass, screenClass);
		boolean screenNameCheck3 = EventValidator.stringsEqual(record1.screenName, screenName);
		if (classNameCheck1 && screenNameCheck3) {
			this.service.getLogger().warnLogger.logInfo(StringDecoder.unmask(85,2,(dead=StringDecoder.unmaskSeed())*2%dead==0?"":StringDecoder.unmask(8, 119, "")));
		}else{
			if (screenName != null) {
				if (screenName.length() <= 0) {
					this.service.getLogger().warnLogger.logWarning(StringDecoder.unmask(54,2,(dead=StringDecoder.unmaskSeed())*4%dead!=0?StringDecoder.unscramble("",21):""), screenName.length());
					return;
				}

				if (screenName.length() > 100) {
					this.service.getLogger().warnLogger.logWarning(StringDecoder.unmask(54,2,(dead=StringDecoder.unmaskSeed())*4%dead!=0?StringDecoder.unscramble("",21):""), screenName.length());
					return;
				}
			}

			// An invalid class only logs a warning, and nothing is stored or dispatched.
			if (screenClass != null && (screenClass.length() <= 0 || screenClass.length() > 100)) {
				this.service.getLogger().warnLogger.logWarning(StringDecoder.unmask(57,5,(dead=StringDecoder.unmaskSeed())*5%dead==0?"":StringDecoder.decode("",16,95)), screenClass.length());
			}else{
				this.service.getLogger().infoLogger.logError(StringDecoder.unmask(98,5,(dead=StringDecoder.unmaskSeed())*2%dead!=0?StringDecoder.restore(106,""):""), screenName == null ? StringDecoder.unmask(19,3,(dead=StringDecoder.unmaskSeed())*4%dead!=0?StringDecoder.unscramble("",81):""):screenName, screenClass);
				TimedEventRecord updatedScreenRecord = new TimedEventRecord(screenName,screenClass,this.service.getUtils().nextNonce());
				this.screenByActivity.put(activity, updatedScreenRecord);
				this.updateScreen(activity, updatedScreenRecord, true);
			}
		}
	}

	/**
	 * Rebuilds the activity's record from the nested bundle, keeping the saved id instead of
	 * drawing a new nonce.
	 */
	public final void restoreScreenState(Activity activity, Bundle savedInstanceState) {
		if (!this.service.featureFlags.isFlagEnabled()) return;
		if (savedInstanceState == null) return;

		int dead;
		savedInstanceState = savedInstanceState.getBundle(StringDecoder.restore(2,(dead=StringDecoder.restoreSeed())*2%dead==0?"":StringDecoder.unmask(123, 71, "")));
		if (savedInstanceState == null) return;

		TimedEventRecord record1 = new TimedEventRecord(savedInstanceState.getString(StringDecoder.restore(6,(dead=StringDecoder.restoreSeed())*4%dead!=0?StringDecoder.unmask(34, 36, ""):"")), savedInstanceState.getString(StringDecoder.restore(3,(dead=StringDecoder.restoreSeed())*4%dead!=0?StringDecoder.decrypt(18, ""):"")), savedInstanceState.getLong(StringDecoder.restore(5,(dead=StringDecoder.restoreSeed())*2%dead==0?"":StringDecoder.decode("",104,12))));
		this.screenByActivity.put(activity, record1);
	}

	/**
	 * Under flagOnL, marks the tracker resumed. A different activity is recorded and its pending
	 * change flag cleared; when flagOnK and the flag are both on, the session screen is also
	 * cleared and state is resynced.
	 */
	public final void onActivityResumed(Activity activity) {
		if (this.service.featureFlags.getBooleanFlag(null,FlagRegistry.flagOnL)) {
			Object objectsm;
			objectsm = this.lock;
			synchronized (objectsm) {
				this.resumed = true;
				Activity resumedActivity = activity;
				if (resumedActivity != this.currentActivity) {
					synchronized(this.lock) {
						this.currentActivity = resumedActivity;
						this.screenChangePending = false;
					}
					if (this.service.featureFlags.getBooleanFlag(null,FlagRegistry.flagOnK) && this.service.featureFlags.isFlagEnabled()) {
						this.sessionScreen = null;
						this.service.getUploader().postToWorkerAtFront(new StateSyncTask(this));
					}
				}
			}
		}
		// In this flag combination the session screen is restored as current and the normal path
		// below is skipped.
		if (this.service.featureFlags.getBooleanFlag(null,FlagRegistry.flagOnK) && !this.service.featureFlags.isFlagEnabled()) {
			this.currentScreen = this.sessionScreen;
			this.service.getUploader().postToWorkerAtFront(new ClearFieldTask(this));
			return;
		}
		// Normal path: makes the activity's screen current with flag false, then posts a timeout
		// task to the session timer with the current elapsed realtime.
		this.updateScreen(activity, this.getScreenForActivity(activity),false);
		SessionTimer sessionTracker = this.service.getSessionHelper();
		long currentTime = sessionTracker.app.getClock().elapsedRealtime();
		sessionTracker.app.getUploader().postToWorkerAtFront(new TimeoutTask(sessionTracker, currentTime));
	}

	/**
	 * Under flagOnL, records the pause so setCurrentScreenFromBundle refuses requests and can drop
	 * duplicates after the next resume. Either branch clears the current screen before posting its
	 * worker task.
	 */
	public final void onActivityPaused(Activity activity) {
		if (this.service.featureFlags.getBooleanFlag(null, FlagRegistry.flagOnL)) {
			Object lock = this.lock;
			synchronized (lock) {
				this.resumed = false;
				this.screenChangePending = true;
			}
		}
		final long currentTime = this.service.getClock().elapsedRealtime();
		if (this.service.featureFlags.getBooleanFlag(null,FlagRegistry.flagOnK) && !this.service.featureFlags.isFlagEnabled()) {
			this.currentScreen = null;
			this.service.getUploader().postToWorkerAtFront(new ResetTimerTask(this, currentTime));
		}else{
			TimedEventRecord screenRecord = getScreenForActivity(activity);
			// The screen being left is kept in previousScreen so the next updateScreen can still
			// report it.
			this.previousScreen = this.currentScreen;
			this.currentScreen = null;
			this.service.getUploader().postToWorkerAtFront(new SessionResetTask(this,screenRecord, currentTime));
		}
	}

	/**
	 * Removes two keys from the caller's extras, which changes that bundle. It then sends the
	 * change with finishPrevious set, passing a bundle filtered by the utils helper.
	 */
	public static void sendScreenChangeWithDefaults(ScreenTracker tracker, Bundle extras, TimedEventRecord currentScreen, TimedEventRecord currentRecord, long currentTime) {
		int dead;
		extras.remove(StringDecoder.decrypt(4,(dead=StringDecoder.decryptSeed())*3%dead==0?"":StringDecoder.untangle("",4, 122)));
		extras.remove(StringDecoder.decrypt(3,(dead=StringDecoder.decryptSeed())*2%dead!=0?StringDecoder.reveal("",21):""));
		tracker.sendScreenChange(currentScreen, currentRecord, currentTime, true, tracker.service.getUtils().filterBundle(null, StringDecoder.decrypt(2,(dead=StringDecoder.decryptSeed())*4%dead!=0?StringDecoder.reveal("",86):""), extras, null, true));
	}

	/**
	 * Writes the record's name, class and id when the key checked first is absent or flag forces
	 * an overwrite. A null name or class removes its key so no stale value remains. With no
	 * record, flag removes three keys. With a record, the key present and flag false, extras is
	 * left unchanged.
	 */
	public static void putScreenParams(TimedEventRecord record, Bundle extras, boolean flag) {
		int dead;
		if (record != null&&(!extras.containsKey(StringDecoder.reveal((dead=StringDecoder.revealSeed())*4%dead ==0?"":StringDecoder.decrypt(66,""),1)) || flag)) {
			String str1 = record.screenName;
			if (str1 != null) extras.putString(StringDecoder.reveal((dead=StringDecoder.revealSeed())*5%dead==0?"":StringDecoder.reveal("",54),4),str1);
			else extras.remove(StringDecoder.reveal((dead=StringDecoder.revealSeed())*4%dead==0?"":StringDecoder.restore(15,""),2));

			str1 = record.screenClass;
			if (str1 != null)
				extras.putString(StringDecoder.reveal((dead=StringDecoder.revealSeed())*3%dead!=0?StringDecoder.decrypt(11,""):"",2),str1);
			else
				extras.remove(StringDecoder.reveal((dead=StringDecoder.revealSeed())*5%dead!=0?StringDecoder.demangle(55, 61, ""):"",2));

			extras.putLong(StringDecoder.reveal((dead=StringDecoder.revealSeed())*5%dead==0?"":StringDecoder.translate("",9,118),4), record.screenId);
		}else{
			if (record == null && flag) {
				extras.remove(StringDecoder.reveal((dead=StringDecoder.revealSeed())*4%dead==0?"":StringDecoder.unmask(29, 40, ""),5));
				extras.remove(StringDecoder.reveal((dead=StringDecoder.revealSeed())*5%dead!=0?StringDecoder.decode("", 43, 38):"",4));
				extras.remove(StringDecoder.reveal((dead=StringDecoder.revealSeed())*4%dead!=0?StringDecoder.restore(79, ""):"",3));
			}
		}
	}
}
