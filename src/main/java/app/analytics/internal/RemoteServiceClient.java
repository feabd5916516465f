package app.analytics.internal;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.RemoteException;
import android.util.Pair;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.stats.ConnectionTracker;
import com.google.android.gms.common.util.VisibleForTesting;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.analytics.remote.BundleCallback;
import app.analytics.remote.LazyProvider2;
import unnamed.StringDecoder;

/**
 * Client for the measurement service hosted by the Google Play Services app. Tasks are queued
 * while the client is disconnected and run once a connection is available.
 */
@VisibleForTesting
public final class RemoteServiceClient extends LifecycleComponent {
  /**
   * Tracks the app's idle state: the time of the last reset of the idle timer.
   */
  public final TimeTracker stopwatch;

  /**
   * A reference to the service, or {@code null} if it's not connected. If the field is {@code
   * null}, the client is disconnected from the service.
   */
  public IAppMeasurementService serviceClient;

  /**
   * The cached value of the service availability. This value can be {@code null} if {@link
   * #checkServiceAvailable()} was not called yet.
   */
  public volatile Boolean cachedAvailability;

  /** The connection used to bind to the measurement service. */
  public final ConnectionHelper connection;

  /** Timer rescheduled every time the idle timer is reset. */
  public final DelayedTask flushTimer;

  /** The queue of all the tasks scheduled to be executed when the service gets connected. */
  public final List<Runnable> pendingTasks = new ArrayList<>();

  /** Timer armed while tasks wait for a connection and cancelled once they are drained. */
  public final DelayedTask retryTimer;

  public RemoteServiceClient(MeasurementService2 measurementService) {
    super(measurementService);

    stopwatch = new TimeTracker(measurementService.getClock());
    connection = new ConnectionHelper(this);

    flushTimer =
        new ServiceCheckTask(this, measurementService);

    retryTimer =
        new LogStatusTask(this, measurementService);
  }

  /**
   * Called when the client has disconnected from the service. A new connection is attempted.
   */
  public static void onServiceDisconnected(RemoteServiceClient client, ComponentName componentName) {
    client.resumeExecutor();

    // Whenever the service crashes, we should try to establish a new connection.
    if (client.serviceClient != null) {
      client.serviceClient = null;
      ComponentLogger logger = client.app.getLogger().infoLogger;

      int n = StringDecoder.shiftSeed();

      logger.logWarning(StringDecoder.shiftDecode(5, n * 2 % n == 0 ? "" : StringDecoder.blockDecode("", 50, 93)),
          componentName);

      client.resumeExecutor();
      client.connectToService();
    }
  }

  /** Called when it is necessary to schedule uploading to the collection service. */
  public final void scheduleUpload(boolean skipConnectionCheck) {

    LazyProvider2.warmUp();
    if (app
        .featureFlags
        .getBooleanFlag(null, FlagRegistry.flagOnN)) {
      resumeExecutor();
      ensureActive();
      if (skipConnectionCheck) {
        ensureInitialized();

        app.getLocalStore().purgeRecords();
      }

      if (shouldUseService()) {
        AppMetadata3 requestInfo = buildRequestInfo(false);
        enqueueTask(new PendingRegistrationTask(this, requestInfo));
      }
    }
  }

  /** Uploads collected events / user attributes using the Measurement Service. */
  @VisibleForTesting
  public final void uploadEvents(
      IAppMeasurementService service,
      AbstractSafeParcelable parcelable,
      AppMetadata3 requestInfo) {
    resumeExecutor();
    ensureActive();
    ensureInitialized();

    ManifestConfig settings = app.featureFlags;

    final int BATCH_SIZE = 100;
    final int MAX_BATCHES = 1001;

    // Send to remote service a batch of events at a time.
    int eventCount = BATCH_SIZE;
    for (int i = 0; i < MAX_BATCHES && eventCount == BATCH_SIZE; i++) {
      List<AbstractSafeParcelable> events = new ArrayList<>();
      // Load the next set of events.
      List<AbstractSafeParcelable> pending = app.getLocalStore().loadParcelables(BATCH_SIZE);
      // Update the number of events loaded and update the final list of events.
      if (pending != null) {
        events.addAll(pending);
        eventCount = pending.size();
      } else {
        eventCount = 0;
      }

      // If a non empty parcelable has been received add it to the list of events to be sent.
      // If the batch is full then we need to leave some space for it.
      if (parcelable != null && eventCount < BATCH_SIZE) {
        events.add(parcelable);
      }

      int size = events.size();
      for (int j = 0; j < size; ++j) {
        AbstractSafeParcelable parcelable1 = events.get(j);
        if (parcelable1 instanceof EventParcel) {
          try {
            {
              service.logEvent((EventParcel) parcelable1, requestInfo);
            }
          } catch (RemoteException remoteException) {
            ComponentLogger logger = app.getLogger().errorLogger;

            int n = StringDecoder.spanSeed();

            logger.logWarning(StringDecoder.spanDecode(n * 3 % n == 0 ? "" : StringDecoder.maskDecode(12, ""), 3, 103), remoteException);
          }
        } else if (parcelable1 instanceof UserAttributeParcel) {
          try {
            {
              service.setUserProperty((UserAttributeParcel) parcelable1, requestInfo);
            }
          } catch (RemoteException remoteException) {
            ComponentLogger logger = app.getLogger().errorLogger;

            int n = StringDecoder.spanSeed();

            logger.logWarning(StringDecoder.spanDecode(n * 5 % n == 0 ? "" : StringDecoder.mixDecode(82, 116, ""), 5, 94), remoteException);
          }
        } else if (parcelable1 instanceof ConditionalUserProperty) {
          try {
            {
              service.setConditionalUserProperty((ConditionalUserProperty) parcelable1, requestInfo);
            }
          } catch (RemoteException remoteException) {
            ComponentLogger logger = app.getLogger().errorLogger;

            int n = StringDecoder.spanSeed();

            logger.logWarning(StringDecoder.spanDecode(n * 5 % n == 0 ? "" : StringDecoder.pairDecode(68, 104, ""), 3, 47), remoteException);
          }
        } else {
          ComponentLogger logger = app.getLogger().errorLogger;

          int n = StringDecoder.spanSeed();

          logger.logInfo(StringDecoder.spanDecode(n * 4 % n != 0 ? StringDecoder.rangeDecode("", 89, 78) : "", 5, 64));
        }
      }
    }
  }

  /**
   * Queues a conditional user property to be sent to the service through {@link #pendingTasks}.
   */
  public final void queueUserProperty(ConditionalUserProperty property) {
    Preconditions.checkNotNull(property);
    resumeExecutor();
    ensureActive();

    ThreadUtils monitor = app.monitor;
    boolean allow = app.getLocalStore().writeConditionalUserProperty(property);
    ConditionalUserProperty dupe = new ConditionalUserProperty(property);

    AppMetadata3 requestInfo = buildRequestInfo(true);
    enqueueTask(new ConditionalEventTask(this, requestInfo, allow, dupe, property));
  }

  /** Connects to the measurement service, or binds to the local one if it is not available. */
  public final void connectToService() {
    resumeExecutor();
    ensureActive();

    if (isConnected()) {
      return;
    }

    // Try to connect to the Measurement service.
    if (!checkServiceAvailable()) {
      if (app.featureFlags.isEnabledFlag()) {
        return;
      }
      ThreadUtils monitor = app.monitor;

      PackageManager pm = app.context.getPackageManager();

      int n = StringDecoder.rangeSeed();
      Intent serviceIntent =
              new Intent()
                      .setClassName(
                              app.context,
                              StringDecoder.rangeDecode(n * 3 % n != 0 ? StringDecoder.spanDecode("", 82, 110) : "", 81, 3));
      List<ResolveInfo> resolveInfos;
      resolveInfos = pm.queryIntentServices(serviceIntent, PackageManager.MATCH_DEFAULT_ONLY);
      if (resolveInfos != null && resolveInfos.size() > 0) {
        n = StringDecoder.rangeSeed();
        serviceIntent =
            new Intent(
                StringDecoder.rangeDecode(n * 5 % n != 0 ? StringDecoder.pairDecode(38, 90, "") : "", 83, 2));

        n = StringDecoder.rangeSeed();
        serviceIntent.setComponent(
            new ComponentName(
                app.context, StringDecoder.rangeDecode(n * 3 % n == 0 ? "" : StringDecoder.spanDecode("", 61, 111), 119, 4)));

        ConnectionHelper k = this.connection;

        k.bind(serviceIntent);
      } else {
        ComponentLogger logger = app.getLogger().errorLogger;

        n = StringDecoder.rangeSeed();

        logger.logInfo(StringDecoder.rangeDecode(n * 4 % n != 0 ? StringDecoder.maskDecode(82, "") : "", 57, 5));
      }
    } else {
      // The service is available and the client is currently
      // disconnected from it.
      ConnectionHelper k = this.connection;
      k.connect();
    }
  }

  /**
   * Returns whether the service is available for sending data. Value is cached in {@link
   * #cachedAvailability}.
   */
  public final boolean checkServiceAvailable() {
    resumeExecutor();
    ensureActive();

    // Calls checking the availability are expensive. We should cache the
    // value to avoid calling the client APIs repeatedly.
    if (cachedAvailability == null) {
      resumeExecutor();
      ensureActive();
      AppPrefs prefs = app.getPrefs();
      prefs.checkStarted();
      SharedPreferences sharedPreferences = prefs.getPreferences();

      int n = StringDecoder.tableSeed();

      boolean contains = sharedPreferences.contains(StringDecoder.tableDecode(n * 3 % n != 0 ? StringDecoder.tableDecode("", 30) : "", 2));
      boolean available = false;
      Boolean cached;
      if (!contains) {
        cached = null;
      } else {
        n = StringDecoder.tableSeed();
        cached = prefs.getPreferences().getBoolean(StringDecoder.tableDecode(n * 5 % n == 0 ? "" : StringDecoder.offsetDecode(58, 54, ""), 3), false);
      }

      // Whether the computed availability should be stored in the preferences.
      boolean persist = true;
      if (cached == null || !cached) {
        ThreadUtils monitor = app.monitor;
        AppMetadataBuilder settings = app.getAppSettings();
        settings.ensureActive();
        if (settings.instantAppFlag != 1) {
          ComponentLogger logger = app.getLogger().infoLogger;
          n = StringDecoder.tableSeed();
          logger.logInfo(StringDecoder.tableDecode(n * 5 % n != 0 ? StringDecoder.mixDecode(16, 38, "") : "", 5));
          EventValidator helper = app.getUtils();
          int playServiceState =
              GoogleApiAvailabilityLight.getInstance()
                  .isGooglePlayServicesAvailable(helper.app.context, 12451000);
          switch (playServiceState) {
            case ConnectionResult.SUCCESS:
              logger = app.getLogger().infoLogger;

              n = StringDecoder.tableSeed();

              logger.logInfo(StringDecoder.tableDecode(n * 2 % n != 0 ? StringDecoder.indexDecode("", 124) : "", 4));
              available = true;
              break;
            case ConnectionResult.SERVICE_MISSING:
              logger = app.getLogger().infoLogger;

              n = StringDecoder.tableSeed();

              logger.logInfo(StringDecoder.tableDecode(n * 3 % n != 0 ? StringDecoder.blockDecode("", 26, 76) : "", 3));
              break;
            case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
              logger = app.getLogger().debugLogger;

              n = StringDecoder.tableSeed();

              logger.logInfo(StringDecoder.tableDecode(n * 2 % n != 0 ? StringDecoder.maskDecode(101, "") : "", 3));
              if (app.getUtils().getApkVersion2() >= 17443) {
                available = cached == null;
                persist = false;
              }
              break;
            case ConnectionResult.SERVICE_DISABLED:
              logger = app.getLogger().warnLogger;

              n = StringDecoder.tableSeed();

              logger.logInfo(StringDecoder.tableDecode(n * 4 % n == 0 ? "" : StringDecoder.rangeDecode("", 20, 93), 2));
              persist = false;
              break;
            case ConnectionResult.SERVICE_INVALID:
              logger = app.getLogger().warnLogger;

              n = StringDecoder.tableSeed();

              logger.logInfo(StringDecoder.tableDecode(n * 2 % n != 0 ? StringDecoder.maskDecode(41, "") : "", 1));
              persist = false;
              break;
            case ConnectionResult.SERVICE_UPDATING:
              logger = app.getLogger().warnLogger;

              n = StringDecoder.tableSeed();

              logger.logInfo(StringDecoder.tableDecode(n * 4 % n != 0 ? StringDecoder.rangeDecode("", 78, 55) : "", 1));
              available = true;
              break;
            default:
              logger = app.getLogger().warnLogger;

              n = StringDecoder.tableSeed();

              logger.logWarning(StringDecoder.tableDecode(n * 4 % n == 0 ? "" : StringDecoder.mixDecode(14, 120, ""), 5), playServiceState);
              persist = false;
              break;
          }
        } else {
          available = true;
        }
        if (!available && app.featureFlags.isEnabledFlag()) {
          ComponentLogger logger = app.getLogger().errorLogger;

          n = StringDecoder.tableSeed();

          logger.logInfo(StringDecoder.tableDecode(n * 4 % n != 0 ? StringDecoder.indexDecode("", 56) : "", 4));

        } else if (persist) {
          AppPrefs editor = app.getPrefs();
          editor.checkStarted();
          SharedPreferences.Editor editorPrefs = editor.getPreferences().edit();

          n = StringDecoder.tableSeed();

          editorPrefs.putBoolean(StringDecoder.tableDecode(n * 2 % n != 0 ? StringDecoder.mixDecode(110, 83, "") : "", 5), available);
          editorPrefs.apply();
        }
        // From here on the flag holds the result.
        persist = available;
      }
      cachedAvailability = persist;
    }
    return cachedAvailability;
  }

  /** Disconnect from the service. */
  public final void disconnectService() {
    resumeExecutor();
    ensureActive();

    ConnectionHelper k = this.connection;
    if (k.gmsClient != null && (k.gmsClient.isConnected() || k.gmsClient.isConnecting())) {
      k.gmsClient.disconnect();
    }
    k.gmsClient = null;

    try {
      ConnectionTracker.getInstance().unbindService(app.context, this.connection);
    } catch (IllegalStateException e) {
      // Ignored.
    } catch (IllegalArgumentException e) {
      // Ignored.
    }
    serviceClient = null;
  }

  /**
   * Sends an event for the given package, or answers the callback with an empty result when
   * Google Play Services is not available.
   */
  public final void dispatchRequest(BundleCallback callback, EventParcel event, String packageName) {
    resumeExecutor();
    ensureActive();
    EventValidator utils = app.getUtils();

    int serviceState =
        GoogleApiAvailabilityLight.getInstance()
            .isGooglePlayServicesAvailable(utils.app.context, 12451000);
    if (serviceState != ConnectionResult.SUCCESS) {
      ComponentLogger logger = app.getLogger().warnLogger;

      int n = StringDecoder.indexSeed();

      logger.logInfo(StringDecoder.indexDecode(n * 3 % n == 0 ? "" : StringDecoder.shiftDecode(8, ""), 2));

      // Reply with an empty result.
      app.getUtils().sendBytesResult(callback, new byte[0]);
    } else {
      enqueueTask(new PacketSendTask(this, event, packageName, callback));
    }
  }

  /**
   * Returns whether the connected service's version is recent enough to be used.
   */
  public final boolean shouldUseService() {
    resumeExecutor();
    ensureActive();

    ManifestConfig settings = app.featureFlags;

    if (!settings.getBooleanFlag(null, FlagRegistry.flagOnP)) {
      return false;
    }

    if (checkServiceAvailable()) {
      EventValidator logger = app.getUtils();
      return logger.getApkVersion2() >= FlagRegistry.limit203600.resolve(null).intValue();
    } else {
      return true;
    }
  }

  /** Always returns true. */
  public final boolean ensureInitialized() {
    ThreadUtils monitor = app.monitor;
    return true;
  }

  /** Resets the idle timer. */
  public final void resetIdleTimer() {
    resumeExecutor();
    TimeTracker stopwatch = this.stopwatch;
    stopwatch.lastElapsedTime = stopwatch.clock.elapsedRealtime();

    DelayedTask timer = flushTimer;
    ManifestConfig settings = app.featureFlags;
    timer.schedule(FlagRegistry.ttlTenSecondsAlt.resolve(null).longValue());
  }

  /**
   * Runs the task if the service is connected. Otherwise adds it to {@link #pendingTasks}, unless
   * the queue already holds 1000 tasks, in which case the task is dropped.
   */
  public final void enqueueTask(Runnable runnable) {
    resumeExecutor();

    if (isConnected()) {
      runnable.run();
      return;
    }

    // The remote services are unavailable.
    // Enqueue the operations until the remote service is available again.
    int size = pendingTasks.size();
    ManifestConfig settings = app.featureFlags;
    if (size >= 1000L) {
      ComponentLogger logger = app.getLogger().errorLogger;
      int n = StringDecoder.blockSeed();
      logger.logInfo(StringDecoder.blockDecode(n * 3 % n == 0 ? "" : StringDecoder.indexDecode("", 102), 3, 18));
      return;
    }

    pendingTasks.add(runnable);

    // Mark the retry timer to avoid getting stuck if an operation is added
    // after the normal flush call.
    retryTimer.schedule(60000L);

    connectToService();
  }

  /**
   * When a service gets connected, this methods runs all the tasks enqueued in {@link
   * #pendingTasks}. The retry timer is then cancelled.
   */
  public final void drainPendingTasks() {
    resumeExecutor();

    ComponentLogger logger = app.getLogger().infoLogger;
    int n = StringDecoder.tableSeed();
    logger.logWarning(StringDecoder.tableDecode(n * 4 % n != 0 ? StringDecoder.spanDecode("", 78, 122) : "", 5), pendingTasks.size());

    for (Runnable runnable : pendingTasks) {
      try {
        runnable.run();
      } catch (Exception e) {
        ComponentLogger logger1 = app.getLogger().errorLogger;

        n = StringDecoder.tableSeed();

        logger1.logWarning(StringDecoder.tableDecode(n * 3 % n == 0 ? "" : StringDecoder.blockDecode("", 18, 68), 4), e);
      }
    }
    pendingTasks.clear();

    retryTimer.cancel();
  }

  /**
   * Returns the request metadata. With {@code withSessionInfo} set to {@code true}, the stored
   * session pair is added to it when present.
   */
  public final AppMetadata3 buildRequestInfo(boolean withSessionInfo) {
    ThreadUtils monitor = app.monitor;
    AppMetadataBuilder settings = app.getAppSettings();
    String sessionInfo = null;
    if (withSessionInfo) {
      BaseAppComponent component = app.getLogger();
      if (component.app.getPrefs().sessionTimer != null) {
        Pair pair = component.app.getPrefs().sessionTimer.retrieveValue();
        if (pair != null && pair != AppPrefs.EMPTY_PAIR) {
          String sessionId = String.valueOf(pair.second);
          String sessionSequence = (String) pair.first;

          StringBuilder sessionInfoBuilder =
                  new StringBuilder(sessionId.length()
                          + 1
                          + String.valueOf(sessionSequence).length());
          sessionInfoBuilder.append(sessionId).append("").append(sessionSequence);

          sessionInfo = sessionInfoBuilder.toString();
        }
      }
    }
    return settings.buildMetadata(sessionInfo);
  }

  /**
   * Stores the event through the scheduler and queues it to be sent to the service through
   * {@link #pendingTasks}.
   */
  public final void queueEvent(EventParcel parcel, String packageName) {
    Preconditions.checkNotNull(parcel);
    resumeExecutor();
    ensureActive();
    ensureInitialized();

    boolean allow = app.getLocalStore().writeEvent(parcel);

    AppMetadata3 requestInfo = buildRequestInfo(true);
    enqueueTask(new EventUploadTask3(this, requestInfo, allow, parcel, packageName));
  }

  /** For the creation of the app instance ID in the service-based flow. */
  public final void fetchAppInstanceId(AtomicReference<String> ref) {
    resumeExecutor();
    ensureActive();

    AppMetadata3 requestInfo = buildRequestInfo(false);
    enqueueTask(new AppInstanceIdTask(this, ref, requestInfo));
  }

  @Override
  public final boolean canStart() {
    return false;
  }

  public final Boolean getCachedAvailability() {
    return cachedAvailability;
  }

  public final boolean isConnected() {
    resumeExecutor();
    ensureActive();
    return this.serviceClient != null;
  }
}
