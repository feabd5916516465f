/*
 * Builds and holds one process-wide measurement service that wires its components together,
 * decides whether measurement may run, and reconciles consent and stored ids at startup.
 * getInstance creates the single instance under a lock. The constructor copies settings from
 * AppMetadata2, rebuilds the shared flag config when its context changed, starts the early
 * components and posts a ServiceRunnable to the front of the worker queue. initialize creates the
 * later components and sets initialized, which isMeasurementActive requires. start,
 * requestDeepLink and onDeepLinkResponse then drive consent, id resets and deep-link fetching,
 * while each getter checks its component before handing it out.
 */
package app.analytics.internal;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.common.wrappers.Wrappers;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import app.adid.AdIdClient;
import app.analytics.remote.InitParams;
import app.analytics.measurement.ConfigLoader;
import app.analytics.remote.CacheKey;
import app.analytics.remote.ConfigHolder;
import app.analytics.remote.ContentProviderFlagReader;
import app.analytics.remote.ContentProviderStore;
import app.analytics.remote.ContextCacheKey;
import app.analytics.remote.FlagProperty;
import app.analytics.remote.LazyProvider2;
import app.analytics.remote.Optional;
import app.analytics.remote.PreferenceStore;
import app.analytics.remote.Supplier;
import app.util.MeasurementUtils;

import org.checkerframework.dataflow.qual.Pure;
import org.checkerframework.dataflow.qual.SideEffectFree;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class MeasurementService2 implements AppEnvironment {
    /**
     * Single shared instance; volatile so that the double-checked locking in getInstance publishes
     * a fully constructed object to other threads.
     */
    public static volatile MeasurementService2 instance;
    /**
     * elapsedRealtime of the last evaluation in isMeasurementActive; zero means it has never been
     * evaluated and forces a fresh check.
     */
    public long lastCheckTime;
    /**
     * Compared with counter at the end of initialize; a mismatch is only logged with both values
     * and does not stop startup.
     */
    public int sequence;
    public ParcelCache localStore;
    public RemoteServiceClient dispatcher;
    public UserIdentityHelper deferredHelper;
    public AppMetadataBuilder appSettings;
    public PackageVersionChecker versionChecker;
    /**
     * Cached result of isMeasurementActive; null until the first evaluation, and a cached false is
     * rechecked at most once per second.
     */
    public Boolean measurementEnabled;
    /**
     * Set true as the last step of initialize; isMeasurementActive throws IllegalStateException
     * while it is false.
     */
    public boolean initialized;
    public final AtomicInteger counter;
    public final ThreadUtils monitor;
    public final Context context;
    /**
     * Copied from AppMetadata2.gmpAppId; initialize and hasNoAppId only test it for emptiness.
     */
    public final String appId;
    public final String gmpAppId;
    public final String appName;
    public final boolean dataCollectionEnabled;
    /**
     * Volatile because a later getInstance call, possibly on another thread, may overwrite it when
     * that call's params carry the matching key; isDataCollectionEnabled reads null as disabled.
     */
    public volatile Boolean dataCollectionFlag;
    public final String appRuntime;
    /**
     * Set true in the constructor; getMeasurementStatus returns 8 when it is false and flagOnB is
     * on.
     */
    public volatile boolean ready;
    /**
     * Taken from the startup params bundle only when the stored value is a Boolean; otherwise it
     * stays null and getMeasurementStatus falls through to later checks.
     */
    @VisibleForTesting
    public Boolean consentAnalytics;
    /**
     * Filled like consentAnalytics but checked earlier in getMeasurementStatus, where TRUE yields
     * status 2 before any stored or manifest setting is read.
     */
    @VisibleForTesting
    public Boolean consentAds;
    /**
     * The DefaultClock used for currentTimeMillis in the constructor and for elapsedRealtime in
     * the throttle and ad-id cache checks.
     */
    public final Clock eventBundleFactory;
    /**
     * Origin time for this service: the metadata's originTimestamp when given, otherwise the
     * wall-clock time at construction; start reuses it as the timestamp for consent changes and
     * first-seen resets.
     */
    @VisibleForTesting
    public final long startTime;
    public final ManifestConfig featureFlags;
    public final AppPrefs prefs;
    public final Logger2 logger;
    public final EventValidator utils;
    public final LogMessageFormatter appHelper;
    public final SessionTimer sessionHelper;
    public final ScreenTracker eventService;
    public final MeasurementManager activityTracker;
    public final ReceiverHelper receiverHelper;
    public final NetworkHelper networkHelper;
    public final TaskExecutor taskExecutor;

    /**
     * Requires a non-null AppMetadata2. Fields are assigned before later steps use them, because
     * the getters called further down in this constructor throw on a null or unstarted field.
     */
    public MeasurementService2(AppMetadata2 appContextFacade) {
        // Becomes 1 when the app has no recorded first-open time, which decides below whether
        // lifecycle callbacks are registered.
        int registerCallbacks = 0;
        this.initialized = false;
        this.counter = new AtomicInteger(0);
        Preconditions.checkNotNull(appContextFacade);
        this.monitor = new ThreadUtils();
        // Publishes the monitor through a static field of MeasurementUtils; each construction
        // overwrites the value seen there.
        MeasurementUtils.sharedMonitor = monitor;
        this.context = appContextFacade.context;
        this.appId = appContextFacade.gmpAppId;
        this.gmpAppId = appContextFacade.appVersion;
        this.appName = appContextFacade.packageName;
        this.dataCollectionEnabled = appContextFacade.enabled;
        this.dataCollectionFlag = appContextFacade.analyticsEnabled;
        this.appRuntime = appContextFacade.appStore;
        this.ready = true;
        InitParams property = appContextFacade.user;
        // Both the params object and its bundle may be null; either case leaves the two consent
        // fields null.
        if (property != null) {
            Bundle bundle = property.params;
            if (bundle != null) {
                int key = StringDecoder.seedRed();
                Object obj = bundle.get(StringDecoder.decodeRed(key * 4 % key == 0 ? ""
                        : StringDecoder.decodeBlue(12, 112, ""), 5, 23));
                // A value of any other type, or a missing key, is ignored rather than cast.
                if (obj instanceof Boolean) {
                    this.consentAnalytics = (Boolean) obj;
                }
                Bundle bundle1 = property.params;
                key = StringDecoder.seedRed();
                Object obj1 = bundle1.get(StringDecoder.decodeRed(key * 5 % key != 0
                        ? StringDecoder.decodeRed("", 82, 96)
                        : "", 6, 100));
                if (obj1 instanceof Boolean) {
                    this.consentAds = (Boolean) obj1;
                }
            }
        }

        // Rebuild the shared config provider when it was made for another context.
        Context configContext = this.context;
        // Holding FlagProperty.lock makes the check-and-replace of the shared provider atomic
        // across services constructed at the same time.
        synchronized (FlagProperty.lock) {
            CacheKey configProvider = FlagProperty.configProvider;
            // The application context is preferred as the provider's owner; a null application
            // context falls back to the context that was given.
            Context applicationContext = configContext.getApplicationContext();
            if (applicationContext != null) {
                configContext = applicationContext;
            }
            // Context identity, not equality, decides reuse, and an existing provider is cast to
            // ContextCacheKey before its context is compared.
            if (configProvider == null || ((ContextCacheKey) configProvider).context != configContext) {
                // Clears the content-provider, flag-reader and preference caches before the new
                // provider is installed in their place.
                ContentProviderStore.clearCache();
                ContentProviderFlagReader.resetInstance();
                PreferenceStore.clearAll();
                Supplier<Optional<ConfigHolder>> supplier = MeasurementUtils.memoize(new ConfigLoader(configContext));
                // The new key pairs the context with a supplier built by MeasurementUtils.memoize
                // around a ConfigLoader, and generation is incremented once per replacement.
                FlagProperty.configProvider = new ContextCacheKey(configContext, supplier);
                FlagProperty.generation.incrementAndGet();
            }
        }

        this.eventBundleFactory = DefaultClock.getInstance();
        Long originTimestamp = appContextFacade.originTimestamp;
        // Example: a null originTimestamp gives the clock's current currentTimeMillis value; an
        // originTimestamp of 1000 gives startTime 1000 whatever the clock reads.
        this.startTime = originTimestamp != null ? originTimestamp.longValue() : this.eventBundleFactory.currentTimeMillis();

        // ManifestConfig is created but not started here; every other component below except
        // SessionTimer is started before it is stored in its field.
        this.featureFlags = new ManifestConfig(this);
        AppPrefs appPrefs = new AppPrefs(this);
        appPrefs.start();
        this.prefs = appPrefs;
        Logger2 messageFormatter = new Logger2(this);
        messageFormatter.start();
        this.logger = messageFormatter;
        EventValidator validator = new EventValidator(this);
        validator.start();
        this.utils = validator;
        LogMessageFormatter helper = new LogMessageFormatter(this);
        helper.start();
        this.appHelper = helper;
        // SessionTimer is never started here; getSessionHelper only checks that the field is
        // non-null.
        this.sessionHelper = new SessionTimer(this);
        ScreenTracker screenTracker = new ScreenTracker(this);
        screenTracker.start();
        this.eventService = screenTracker;
        MeasurementManager manager = new MeasurementManager(this);
        manager.start();
        this.activityTracker = manager;
        ReceiverHelper receiver = new ReceiverHelper(this);
        receiver.start();
        this.receiverHelper = receiver;
        NetworkHelper network = new NetworkHelper(this);
        network.start();
        this.networkHelper = network;
        TaskExecutor executor = new TaskExecutor(this);
        executor.start();
        this.taskExecutor = executor;

        InitParams startConfig = appContextFacade.user;
        // Example: no user params, or params with firstOpenTime 0, set registerCallbacks to 1; any
        // non-zero firstOpenTime leaves it 0 and skips registration.
        if (startConfig == null || startConfig.firstOpenTime == 0L) {
            registerCallbacks = 1;
        }
        ComponentLogger eventLogger;
        String message;
        // Lifecycle callbacks can only be registered through an Application, so any other
        // application-context type just logs at info level.
        if (this.context.getApplicationContext() instanceof Application) {
            MeasurementManager eventBridge = this.getActivityTracker();
            if (eventBridge.service.context.getApplicationContext() instanceof Application) {
                Application application = (Application) eventBridge.service.context.getApplicationContext();
                // The callbacks object is created once and reused, which lets the unregister call
                // below match an earlier registration.
                if (eventBridge.callbacks == null) {
                    eventBridge.callbacks = new ActivityCallbacks(eventBridge);
                }
                if (registerCallbacks != 0) {
                    // Unregistering first keeps a single registration if this runs again for the
                    // same Application.
                    application.unregisterActivityLifecycleCallbacks(eventBridge.callbacks);
                    application.registerActivityLifecycleCallbacks(eventBridge.callbacks);
                    eventLogger = eventBridge.service.getLogger().verboseLogger;
                    int key = StringDecoder.seedRed();
                    message = StringDecoder.decodeRed(key * 2 % key != 0
                            ? StringDecoder.decodeBlack(77, "")
                            : "", 3, 117);
                    eventLogger.logInfo(message);
                }
            }
        } else {
            eventLogger = this.getLogger().infoLogger;
            int key = StringDecoder.seedRed();
            message = StringDecoder.decodeRed(key * 2 % key == 0 ? ""
                    : StringDecoder.decodeGreen("", 113), 1, 65);
            eventLogger.logInfo(message);
        }
        // Queued at the front of the worker queue, so the ServiceRunnable carrying the same
        // metadata runs before tasks already waiting.
        this.taskExecutor.postToWorkerAtFront(new ServiceRunnable(this, appContextFacade));
    }

    /**
     * Returns the process-wide instance, creating it on first use; context and its application
     * context must be non-null or Preconditions throws.
     */
    public static MeasurementService2 getInstance(Context context, InitParams remoteConfig, Long l) {
        // Params lacking either appVersion or gmpAppId are rebuilt keeping clientVersion,
        // firstOpenTime, enabled, packageName and params, with every other constructor argument
        // null.
        if (remoteConfig != null && (remoteConfig.appVersion == null || remoteConfig.gmpAppId == null)) {
            remoteConfig = new InitParams(remoteConfig.clientVersion, remoteConfig.firstOpenTime, remoteConfig.enabled,
                    remoteConfig.packageName, null, null, remoteConfig.params, null);
        }

        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(context.getApplicationContext());
        // Double-checked locking: the unsynchronized read skips the lock once the instance exists,
        // and the second read inside the lock stops two threads from both constructing.
        if (instance == null) {
            synchronized (MeasurementService2.class) {
                if (instance == null) {
                    AppMetadata2 appContextFacade = new AppMetadata2(context, remoteConfig, l);
                    instance = new MeasurementService2(appContextFacade);
                }
            }
        } else if (remoteConfig != null) {
            // Once built, remoteConfig and l are ignored except that dataCollectionFlag may be
            // updated from the params bundle.
            Bundle bundle = remoteConfig.params;
            if (bundle != null) {
                int key = StringDecoder.seedViolet();
                // The flag is only touched when the bundle holds this key; Bundle.getBoolean
                // yields false for a missing or non-boolean value.
                if (bundle.containsKey(StringDecoder.decodeViolet(key * 4 % key != 0
                        ? StringDecoder.decodeGray(90, 36, "")
                        : "", 48, 3))) {
                    Preconditions.checkNotNull(instance);
                    MeasurementService2 service = instance;
                    Bundle bundle1 = remoteConfig.params;
                    key = StringDecoder.seedViolet();
                    service.dataCollectionFlag = bundle1.getBoolean(StringDecoder.decodeViolet(key * 2 % key == 0 ? ""
                            : StringDecoder.decodeRed("", 42, 114), 115, 5));
                }
            }
        }

        // Never null at this point: the instance either existed already or was just built above.
        Preconditions.checkNotNull(instance);
        return instance;
    }

    /**
     * Second phase of startup. It builds the identity helper, app settings, local store and
     * dispatcher in that order, starts each before its field is set, then starts utils and prefs
     * unchecked.
     */
    public static void initialize(MeasurementService2 service, AppMetadata2 config) {
        service.getUploader().resumeExecutor();
        service.featureFlags.isMainProcessCheck();
        UserIdentityHelper identityHelper = new UserIdentityHelper(service);
        identityHelper.start();
        service.deferredHelper = identityHelper;
        AppMetadataBuilder settings = new AppMetadataBuilder(service, config.firstOpenTime);
        settings.start();
        service.appSettings = settings;
        ParcelCache store = new ParcelCache(service);
        store.start();
        service.localStore = store;
        RemoteServiceClient client = new RemoteServiceClient(service);
        client.start();
        service.dispatcher = client;
        service.utils.startUnchecked();
        service.prefs.startUnchecked();
        // versionChecker is assigned here, so getVersionChecker returns null until this method has
        // run.
        service.versionChecker = new PackageVersionChecker(service);
        // forceStart runs after appSettings was started normally above and after utils and prefs
        // were started.
        service.appSettings.forceStart();
        ComponentLogger versionLog = service.getLogger().infoLogger;
        service.featureFlags.getVersion();
        int key = StringDecoder.seedOrange();
        versionLog.logWarning(StringDecoder.decodeOrange(key * 2 % key != 0 ? StringDecoder.decodeBlue(13, 56, "")
                : "", 3, 22), 39065L);
        ComponentLogger startLog = service.getLogger().infoLogger;
        key = StringDecoder.seedOrange();
        startLog.logInfo(StringDecoder.decodeOrange(key * 4 % key == 0
                ? ""
                : StringDecoder.decodeWhite("", 108), 2, 79));
        // The new settings' app id is logged only when this service's appId is empty;
        // isConfiguredAppId picks between the two messages.
        String packageId = settings.getAppId();
        if (TextUtils.isEmpty(service.appId)) {
            if (service.getUtils().isConfiguredAppId(packageId)) {
                ComponentLogger appLog = service.getLogger().infoLogger;
                key = StringDecoder.seedOrange();
                appLog.logInfo(StringDecoder.decodeOrange(key * 4 % key == 0
                        ? ""
                        : StringDecoder.decodeRed("", 90, 109), 5, 72));
            } else {
                ComponentLogger appLog = service.getLogger().infoLogger;
                // String.valueOf turns a null id into the text null, so the concat branch runs for
                // any null or non-empty id; only an empty id takes the new String branch.
                String packageText = String.valueOf(packageId);
                key = StringDecoder.seedOrange();
                String prefix = StringDecoder.decodeOrange(key * 5 % key == 0
                        ? ""
                        : StringDecoder.decodeOrange("", 12, 68), 3, 19);
                appLog.logInfo(packageText.length() != 0 ? prefix.concat(packageText) : new String(prefix));
            }
        }
        ComponentLogger debugLog = service.getLogger().debugLogger;
        key = StringDecoder.seedOrange();
        debugLog.logInfo(StringDecoder.decodeOrange(key * 2 % key == 0 ? ""
                : StringDecoder.decodeOrange("", 111, 3), 3, 25));
        // Example: sequence 2 with counter 3 logs an error carrying 2 and 3; equal values log
        // nothing.
        if (service.sequence != service.counter.get()) {
            ComponentLogger errorLog = service.getLogger().errorLogger;
            key = StringDecoder.seedOrange();
            errorLog.logError(StringDecoder.decodeOrange(key * 2 % key != 0 ? StringDecoder.decodeWhite("", 91)
                    : "", 3, 88), service.sequence, service.counter.get());
        }
        // Set last, so isMeasurementActive passes only once every component above has been created
        // and stored.
        service.initialized = true;
    }

    /**
     * Throws IllegalStateException when the component is null or its active field is false; the
     * second message names the component's class.
     */
    public static final void requireReady(LifecycleComponent component) {
        if (component == null) {
            int key = StringDecoder.seedYellow();
            String message = StringDecoder.decodeYellow(5,
                    key * 5 % key != 0 ? StringDecoder.decodeGreen("", 1)
                    : "");
            throw new IllegalStateException(message);
        }
        if (!component.active) {
            String className = String.valueOf(component.getClass());
            // 27 is only a capacity hint for the message prefix; a longer prefix still fits
            // because StringBuilder grows as needed.
            StringBuilder builder = new StringBuilder(className.length() + 27);
            int key = StringDecoder.seedYellow();
            String message = builder.append(StringDecoder.decodeYellow(1,
                    key * 4 % key != 0
                    ? StringDecoder.decodeBlack(120, "")
                    : "")).append(className).toString();
            throw new IllegalStateException(message);
        }
    }

    /**
     * Returns the cached decision in measurementEnabled, recomputing it from permissions, install
     * state and app ids when the cache is stale; throws until initialize has finished.
     */
    public final boolean isMeasurementActive() {
        if (!initialized) {
            int key;
            throw new IllegalStateException(StringDecoder.decodeGreen((key = StringDecoder.seedGreen()) * 2 % key == 0
                    ? ""
                    : StringDecoder.decodeOrange("", 9, 32), 3));
        }
        this.getUploader().resumeExecutor();
        Boolean enabled = this.measurementEnabled;
        // Re-evaluate when unknown, or at most once a second while disabled.
        if (enabled == null || this.lastCheckTime == 0L
                || !enabled && Math.abs(this.eventBundleFactory.elapsedRealtime() - this.lastCheckTime) > 1000L) {
            // Example: a cached false with lastCheckTime 5000 is returned unchanged at 5800, since
            // 800 is not above 1000, but is recomputed at 6100; a cached true with a non-zero
            // lastCheckTime is returned without rechecking. The timestamp is set before the
            // checks, so a failed check still starts a new one-second window.
            this.lastCheckTime = this.eventBundleFactory.elapsedRealtime();
            EventValidator validator = getUtils();
            int key = StringDecoder.seedGreen();
            // Both permissions must be held; after that, an instant app, a true manifest flag, or
            // receiver and measurement both enabled makes measurement available.
            boolean hasRequirement = validator.hasPermission(StringDecoder.decodeGreen(key * 4 % key == 0
                    ? ""
                    : StringDecoder.decodeOrange("", 124, 102), 5));
            boolean hasAppIds = true;
            boolean available;
            if (hasRequirement) {
                EventValidator validator1 = getUtils();
                key = StringDecoder.seedGreen();
                if (validator1.hasPermission(StringDecoder.decodeGreen(key * 4 % key == 0
                        ? ""
                        : StringDecoder.decodeBlack(27, ""), 5))
                        && (Wrappers.packageManager(this.context).isCallerInstantApp()
                        || this.featureFlags.isManifestFlagTrue()
                        || EventValidator.isReceiverEnabled(this.context) && EventValidator.isMeasurementEnabled(this.context))) {
                    available = true;
                } else {
                    available = false;
                }
            } else {
                available = false;
            }
            // The availability result is stored first and then narrowed by the app-id check below.
            this.measurementEnabled = available;
            if (available) {
                EventValidator idValidator = getUtils();
                String appIdValue = getAppSettings().getInstallReferrer();
                AppMetadataBuilder settings = getAppSettings();
                settings.ensureActive();
                String adsAppId = settings.gmpAppId;
                AppMetadataBuilder settings1 = getAppSettings();
                settings1.ensureActive();
                // gaAppId must be non-null here or Preconditions throws NullPointerException.
                Preconditions.checkNotNull(settings1.gaAppId);
                // An id set that fails isValidAppIdentity turns measurement off only when gmpAppId
                // is also empty; with a non-empty gmpAppId the result stays true.
                if (!idValidator.isValidAppIdentity(appIdValue, adsAppId, settings1.gaAppId)) {
                    AppMetadataBuilder settings2 = getAppSettings();
                    settings2.ensureActive();
                    if (TextUtils.isEmpty(settings2.gmpAppId)) {
                        hasAppIds = false;
                    }
                }
                this.measurementEnabled = hasAppIds;
            }
        }
        return this.measurementEnabled;
    }

    /**
     * Fetches a deferred deep link when the ad id may be used and the device is online, posting an
     * HTTP request whose result goes to a ServiceHolder callback; otherwise it only logs why it
     * stopped.
     */
    public final void requestDeepLink() {
        this.getUploader().resumeExecutor();
        // Throws if the network helper has not been started.
        requireStarted(this.getNetworkHelper());
        String packageId = this.getAppSettings().getAppId();
        AppPrefs prefs = this.getPrefs();
        prefs.resumeExecutor();
        long elapsedRealtime = prefs.app.eventBundleFactory.elapsedRealtime();
        String cachedId = prefs.appInstanceId;
        Pair<String, Boolean> adInfo;
        // The cached ad id is reused until elapsedRealtime reaches lastEventTime; a null cache or
        // a passed expiry fetches it again.
        if (cachedId != null && elapsedRealtime < prefs.lastEventTime) {
            adInfo = new Pair<>(cachedId, prefs.lastStateFlag);
        } else {
            // Expiry is set before the fetch, so a failed fetch is also cached for the flag's
            // duration. Example: a ttlTenSeconds value of 10000 at elapsedRealtime 2000 keeps the
            // result until 12000.
            prefs.lastEventTime = prefs.app.featureFlags.getLongFlag(packageId, FlagRegistry.ttlTenSeconds) + elapsedRealtime;
            try {
                AdIdClient.Info info = AdIdClient.getInfo(prefs.app.context);
                // Reset to empty before reading, so a null id from the client is stored as an
                // empty string.
                prefs.appInstanceId = "";
                String id = info.id;
                if (id != null) {
                    prefs.appInstanceId = id;
                }
                prefs.lastStateFlag = info.limitAdTracking;
            } catch (Exception e) {
                // Any failure from the ad-id client leaves an empty id and keeps the previous
                // lastStateFlag.
                ComponentLogger debugLog = prefs.app.getLogger().debugLogger;
                int key = StringDecoder.seedBlack();
                debugLog.logWarning(StringDecoder.decodeBlack(2,
                        key * 5 % key != 0 ? StringDecoder.decodeWhite("", 98) : ""),
                        e);
                prefs.appInstanceId = "";
            }
            adInfo = new Pair<>(prefs.appInstanceId, prefs.lastStateFlag);
        }
        // Continues only when the gated manifest flag is on, the stored limit-ad-tracking value is
        // false and the id is non-empty; an empty id from a failed fetch therefore ends at the
        // debug log below.
        if (this.featureFlags.isGatedManifestFlagEnabled() && !adInfo.second && !TextUtils.isEmpty(adInfo.first)) {
            NetworkHelper networkHelper1 = this.getNetworkHelper();
            networkHelper1.checkStarted();
            Context context1 = networkHelper1.app.context;
            int key = StringDecoder.seedYellow();
            // A missing service, or a SecurityException from getActiveNetworkInfo, is treated as
            // having no network.
            ConnectivityManager cm = (ConnectivityManager) context1.getSystemService(StringDecoder.decodeYellow(4,
                    key * 3 % key != 0 ? StringDecoder.decodeRed("", 39, 85) : ""));
            NetworkInfo networkInfo;
            if (cm != null) {
                try {
                    networkInfo = cm.getActiveNetworkInfo();
                } catch (SecurityException e) {
                    networkInfo = null;
                }
            } else {
                networkInfo = null;
            }
            if (networkInfo != null && networkInfo.isConnected()) {
                EventValidator eventValidator = this.getUtils();
                this.getAppSettings().app.featureFlags.getVersion();
                String adId = adInfo.first;
                // The URL carries one less than the current sampleCounter value; example: a
                // counter of 1 sends 0.
                long attempts = this.getPrefs().sampleCounter.getValue() - 1L;
                URL url;
                try {
                    // checkNotEmpty and String.format both throw IllegalArgumentException or a
                    // subclass of it on bad input, which the catch below turns into a logged
                    // warning and a null URL.
                    Preconditions.checkNotEmpty(adId);
                    Preconditions.checkNotEmpty(packageId);
                    Object[] urlArgs = new Object[4];
                    // The first address argument is itself formatted from a fixed number and the
                    // APK version, then placed ahead of the id, package and attempt count.
                    Object[] versionArgs = {39065L, eventValidator.getApkVersion2()};
                    int formatKey = StringDecoder.seedBlue();
                    urlArgs[0] = String.format(StringDecoder.decodeBlue(60, 1,
                            formatKey * 5 % formatKey == 0 ? "" : StringDecoder.decodeBlack(43, "")), versionArgs);
                    urlArgs[1] = adId;
                    urlArgs[2] = packageId;
                    urlArgs[3] = attempts;
                    formatKey = StringDecoder.seedBlue();
                    String address = String.format(StringDecoder.decodeBlue(17, 4,
                            formatKey * 2 % formatKey == 0
                            ? ""
                            : StringDecoder.decodeGreen("", 46)), urlArgs);
                    // A package matching the lookup value gets an extra suffix appended before the
                    // URL is parsed.
                    if (packageId.equals(eventValidator.app.featureFlags.getLookupValue())) {
                        formatKey = StringDecoder.seedBlue();
                        address = address.concat(StringDecoder.decodeBlue(84, 5,
                                formatKey * 5 % formatKey != 0 ? StringDecoder.decodeBlack(77, "") : ""));
                    }
                    url = new URL(address);
                } catch (MalformedURLException | IllegalArgumentException e) {
                    ComponentLogger errorLog = eventValidator.app.getLogger().errorLogger;
                    int errorKey = StringDecoder.seedBlue();
                    errorLog.logWarning(StringDecoder.decodeBlue(70, 2,
                            errorKey * 2 % errorKey == 0
                            ? ""
                            : StringDecoder.decodeIndigo(89, 30, "")), e.getMessage());
                    url = null;
                }
                // With no URL nothing is posted, but the method still returns without the offline
                // log.
                if (url != null) {
                    NetworkHelper networkHelper = this.getNetworkHelper();
                    ServiceHolder callback = new ServiceHolder(this);
                    networkHelper.resumeExecutor();
                    networkHelper.checkStarted();
                    Preconditions.checkNotNull(url);
                    Preconditions.checkNotNull(callback);
                    // The fetch runs on the uploader's worker rather than the caller's thread, and
                    // its result is handed to the ServiceHolder built from this service.
                    networkHelper.app.getUploader().postToWorker(new HttpFetchTask(networkHelper, packageId, url, callback));
                }
                return;
            }
            // Reached only when there is no connected network.
            ComponentLogger infoLog = this.getLogger().infoLogger;
            key = StringDecoder.seedYellow();
            infoLog.logInfo(StringDecoder.decodeYellow(5,
                    key * 3 % key == 0
                    ? ""
                    : StringDecoder.decodeGreen("", 16)));
            return;
        }
        // Reached when the gated manifest flag is off, the limit-ad-tracking value is true or the
        // id is empty.
        ComponentLogger debugLog = this.getLogger().debugLogger;
        int key = StringDecoder.seedYellow();
        debugLog.logInfo(StringDecoder.decodeYellow(5,
                key * 3 % key == 0 ? ""
                : StringDecoder.decodeGray(35, 114, "")));
    }

    /**
     * Handles the deep-link fetch result: only status 200, 204 or 304 with no error is accepted,
     * and a usable link is logged as an event, stored in shared preferences and announced by
     * broadcast.
     */
    public final void onDeepLinkResponse(String packageId, int status, Throwable error, byte[] body) {
        // Example: status 500 logs the status and error and returns; 304 falls through and is
        // handled like a success.
        if (status != 200 && status != 204) {
            if (status != 304) {
                ComponentLogger infoLog = this.getLogger().infoLogger;
                int key = StringDecoder.seedYellow();
                infoLog.logError(StringDecoder.decodeYellow(5,
                        key * 4 % key != 0
                        ? StringDecoder.decodeRed("", 8, 112)
                        : ""), status,
                        error);
                return;
            }
            status = 304;
        }
        // A non-null error is logged at the end even when the status was accepted.
        if (error == null) {
            // adsFlag is set on every accepted response with no error, including one with an empty
            // body.
            this.getPrefs().adsFlag.set(true);
            if (body != null && body.length != 0) {
                // Decoded with the platform default charset, which is UTF-8 on Android.
                String response = new String(body);
                try {
                    JSONObject object = new JSONObject(response);
                    int key = StringDecoder.seedYellow();
                    // optString and optDouble return the given defaults, empty string and 0.0, for
                    // missing keys, so absent fields show up as empty values instead of
                    // exceptions.
                    String deepLink = object.optString(StringDecoder.decodeYellow(5,
                            key * 3 % key == 0 ? "" : StringDecoder.decodeIndigo(59, 60, "")), "");
                    key = StringDecoder.seedYellow();
                    String linkParameter = object.optString(StringDecoder.decodeYellow(2,
                            key * 3 % key == 0 ? ""
                            : StringDecoder.decodeRed("", 126, 61)), "");
                    key = StringDecoder.seedYellow();
                    double linkTimestamp = object.optDouble(StringDecoder.decodeYellow(4,
                            key * 3 % key == 0 ? ""
                            : StringDecoder.decodeGray(49, 52, "")), 0.0);
                    if (TextUtils.isEmpty(deepLink)) {
                        ComponentLogger debugLog = this.getLogger().debugLogger;
                        key = StringDecoder.seedYellow();
                        debugLog.logInfo(StringDecoder.decodeYellow(2,
                                key * 2 % key == 0 ? ""
                                : StringDecoder.decodeRed("", 26, 11)));
                        return;
                    }
                    // queryIntentActivities with flags 0 lists activities matching an intent built
                    // from the link's Uri; a null or empty list logs the parameter and link and
                    // drops the response.
                    EventValidator validator = this.getUtils();
                    List<ResolveInfo> list;
                    int intentKey;
                    // Only accept links that some activity on the device can open.
                    if (TextUtils.isEmpty(deepLink) || (list = validator.app.context.getPackageManager()
                            .queryIntentActivities(new Intent(StringDecoder.decodeYellow(2,
                            (intentKey = StringDecoder.seedYellow()) * 5 % intentKey == 0 ? ""
                            : StringDecoder.decodeViolet("", 15, 68)), Uri.parse(deepLink)), 0))
                            == null || list.isEmpty()) {
                        ComponentLogger infoLog = this.getLogger().infoLogger;
                        key = StringDecoder.seedYellow();
                        infoLog.logError(StringDecoder.decodeYellow(2,
                                key * 5 % key != 0 ? StringDecoder.decodeBlack(2, "")
                                : ""), linkParameter, deepLink);
                        return;
                    }
                    // The event bundle carries the link parameter and a fixed source value, and is
                    // logged through activityTracker with a fixed origin and event name.
                    Bundle bundle = new Bundle();
                    key = StringDecoder.seedYellow();
                    bundle.putString(StringDecoder.decodeYellow(5,
                            key * 4 % key == 0 ? ""
                            : StringDecoder.decodeIndigo(124, 37, "")), linkParameter);
                    key = StringDecoder.seedYellow();
                    String sourceKey = StringDecoder.decodeYellow(3, key * 5 % key != 0 ? StringDecoder.decodeGreen("", 29) : "");
                    key = StringDecoder.seedYellow();
                    bundle.putString(sourceKey,
                            StringDecoder.decodeYellow(4, key * 5 % key == 0 ? "" : StringDecoder.decodeBlack(91, "")));
                    MeasurementManager eventBridge = this.activityTracker;
                    key = StringDecoder.seedYellow();
                    String origin = StringDecoder.decodeYellow(5,
                            key * 5 % key != 0 ? StringDecoder.decodeViolet("", 115, 57)
                            : "");
                    key = StringDecoder.seedYellow();
                    eventBridge.logEvent(origin, StringDecoder.decodeYellow(1, key * 3 % key != 0 ? StringDecoder.decodeViolet("", 103, 74) : ""),
                            bundle);
                    // The link and its timestamp go to a separate preferences file through commit,
                    // which writes synchronously and reports whether it succeeded.
                    EventValidator storeValidator = this.getUtils();
                    if (!TextUtils.isEmpty(deepLink)) {
                        boolean committed;
                        try {
                            Context appContext = storeValidator.app.context;
                            key = StringDecoder.seedYellow();
                            SharedPreferences.Editor editor = appContext.getSharedPreferences(StringDecoder.decodeYellow(2,
                                    key * 2 % key == 0 ? ""
                                    : StringDecoder.decodeOrange("", 42, 5)), 0).edit();
                            key = StringDecoder.seedYellow();
                            editor.putString(StringDecoder.decodeYellow(2,
                                    key * 5 % key == 0 ? "" : StringDecoder.decodeWhite("", 110)), deepLink);
                            key = StringDecoder.seedYellow();
                            // The double timestamp is stored as its raw bit pattern in a long; a
                            // reader must convert it back with Double.longBitsToDouble to recover
                            // the value.
                            editor.putLong(StringDecoder.decodeYellow(2,
                                    key * 4 % key != 0 ? StringDecoder.decodeWhite("", 92) : ""),
                                    Double.doubleToRawLongBits(linkTimestamp));
                            committed = editor.commit();
                        } catch (Exception e) {
                            // Any failure while writing logs a warning and returns before the
                            // broadcast.
                            ComponentLogger errorLog = storeValidator.app.getLogger().errorLogger;
                            key = StringDecoder.seedYellow();
                            errorLog.logWarning(StringDecoder.decodeYellow(2,
                                    key * 4 % key != 0 ? StringDecoder.decodeYellow(21, "")
                                    : ""), e);
                            return;
                        }
                        // The broadcast is sent only when commit reported success, so it is never
                        // sent for a link that was not saved.
                        if (committed) {
                            key = StringDecoder.seedYellow();
                            Intent intent = new Intent(StringDecoder.decodeYellow(3,
                                    key * 4 % key == 0
                                    ? ""
                                    : StringDecoder.decodeViolet("", 47, 6)));
                            storeValidator.app.context.sendBroadcast(intent);
                        }
                    }
                } catch (JSONException e) {
                    // Malformed JSON only logs a warning; nothing is stored, logged as an event or
                    // broadcast.
                    ComponentLogger errorLog = this.getLogger().errorLogger;
                    int key = StringDecoder.seedYellow();
                    errorLog.logWarning(StringDecoder.decodeYellow(4,
                            key * 5 % key == 0
                            ? ""
                            : StringDecoder.decodeOrange("",
                            104, 55)), e);
                }
                return;
            }
            // Reached for an accepted response with a null or empty body.
            ComponentLogger debugLog = this.getLogger().debugLogger;
            int key = StringDecoder.seedYellow();
            debugLog.logInfo(StringDecoder.decodeYellow(1,
                    key * 3 % key != 0 ? StringDecoder.decodeGray(88, 53, "")
                    : ""));
            return;
        }
        ComponentLogger infoLog = this.getLogger().infoLogger;
        int key = StringDecoder.seedYellow();
        infoLog.logError(StringDecoder.decodeYellow(5,
                key * 4 % key != 0
                ? StringDecoder.decodeRed("", 8, 112)
                : ""), status, error);
    }

    /**
     * Main startup pass: reconciles consent when flagOnB is on, records the first-seen time, then
     * either logs why measurement is inactive or compares stored ids, resets data on a change and
     * queues the first event upload.
     */
    public final void start(InitParams savedState) {
        this.getUploader().resumeExecutor();
        LazyProvider2.warmUp();
        if (this.featureFlags.getBooleanFlag(null, FlagRegistry.flagOnB)) {
            ConsentSettings consent = this.getPrefs().getDefaultConsent();
            AppPrefs prefs = this.getPrefs();
            prefs.resumeExecutor();
            SharedPreferences preferences = prefs.getPreferences();
            int key = StringDecoder.seedViolet();
            // The stored consent source defaults to 100 when the key has never been written.
            int consentSource = preferences.getInt(StringDecoder.decodeViolet(key * 5 % key != 0
                    ? StringDecoder.decodeOrange("", 28, 110) : "", 45, 6),
                    100);
            ConsentSettings newConsent;
            // With flagOnC on, manifest values take part; without it, only the saved bundle can
            // change consent.
            if (this.featureFlags.getBooleanFlag(null, FlagRegistry.flagOnC)) {
                ManifestConfig config = this.featureFlags;
                LazyProvider2.warmUp();
                Boolean adStorage;
                // flagOnC is read again for each manifest value, so each value is null whenever
                // the flag reads false.
                if (!config.getBooleanFlag(null, FlagRegistry.flagOnC)) {
                    adStorage = null;
                } else {
                    key = StringDecoder.seedViolet();
                    adStorage = config.getManifestBoolean(StringDecoder.decodeViolet(key * 3 % key != 0 ? StringDecoder.decodeBlack(124, "")
                            : "", 23, 4));
                }
                ManifestConfig config1 = this.featureFlags;
                LazyProvider2.warmUp();
                Boolean analyticsStorage;
                if (!config1.getBooleanFlag(null, FlagRegistry.flagOnC)) {
                    analyticsStorage = null;
                } else {
                    key = StringDecoder.seedViolet();
                    analyticsStorage = config1.getManifestBoolean(StringDecoder.decodeViolet(key * 2 % key == 0
                            ? ""
                            : StringDecoder.decodeIndigo(23, 123, ""), 125, 5));
                }
                int source = -10;
                // Manifest values win when at least one is set and shouldSample(-10) is true.
                // Example: adStorage TRUE and analyticsStorage null give ConsentSettings(TRUE,
                // null), recorded with source -10.
                if (adStorage == null && analyticsStorage == null || !this.getPrefs().shouldSample(-10)) {
                    // With an install referrer and a stored source of 0, 10, 30 or 40, DEFAULT
                    // consent is set at once with source -10, and no second setConsent follows.
                    if (!TextUtils.isEmpty(this.getAppSettings().getInstallReferrer()) && (consentSource == 0 || consentSource == 30
                            || consentSource == 10 || consentSource == 30 || consentSource == 30 || consentSource == 40)) {
                        this.getActivityTracker().setConsent(ConsentSettings.DEFAULT, -10, this.startTime);
                        newConsent = null;
                        source = 100;
                    } else {
                        LazyProvider2.warmUp();
                        // The saved bundle is used when flagOffA is off or there is no install
                        // referrer, the bundle exists and shouldSample(30) is true; a bundle equal
                        // to DEFAULT changes nothing.
                        if ((!this.featureFlags.getBooleanFlag(null, FlagRegistry.flagOffA)
                                || TextUtils.isEmpty(this.getAppSettings().getInstallReferrer()))
                                && savedState != null && savedState.params != null
                                && this.getPrefs().shouldSample(30)) {
                            newConsent = ConsentSettings.fromBundle(savedState.params);
                            if (!newConsent.equals(ConsentSettings.DEFAULT)) {
                                source = 30;
                            } else {
                                newConsent = null;
                                source = 100;
                            }
                        } else {
                            newConsent = null;
                            source = 100;
                        }
                    }
                } else {
                    newConsent = new ConsentSettings(adStorage, analyticsStorage);
                }
                // Only a non-null result is recorded, and it replaces the stored default that is
                // passed to applyConsent.
                if (newConsent != null) {
                    this.getActivityTracker().setConsent(newConsent, source, this.startTime);
                    consent = newConsent;
                }
            } else if (savedState != null && savedState.params != null && this.getPrefs().shouldSample(30)) {
                // Same bundle rule as above, recorded with source 30, when flagOnC is off.
                newConsent = ConsentSettings.fromBundle(savedState.params);
                if (!newConsent.equals(ConsentSettings.DEFAULT)) {
                    this.getActivityTracker().setConsent(newConsent, 30, this.startTime);
                    consent = newConsent;
                }
            }
            // Under flagOnB, applyConsent runs on every pass, with either the stored default or
            // the newly recorded consent.
            this.getActivityTracker().applyConsent(consent);
        }
        // firstSeenTime is written only while it still reads 0, so a later start leaves the first
        // value in place.
        if (this.getPrefs().firstSeenTime.getValue() == 0L) {
            ComponentLogger verboseLog = this.getLogger().verboseLogger;
            int key = StringDecoder.seedViolet();
            verboseLog.logWarning(StringDecoder.decodeViolet(key * 2 % key == 0 ? "" : StringDecoder.decodeBlack(109, ""),
                    54, 2), this.startTime);
            this.getPrefs().firstSeenTime.setValue(this.startTime);
        }
        DeepLinkTracker deepLinkTracker = this.getActivityTracker().deepLinkTracker;
        // A stored timestamp whose session has expired clears lastVersionName.
        if (deepLinkTracker.hasStoredTimestamp() && deepLinkTracker.isSessionExpired()) {
            deepLinkTracker.app.getPrefs().lastVersionName.setValue(null);
        }
        // isMeasurementActive also refreshes the cached decision; the inactive branch only logs
        // diagnostics, and only when getMeasurementStatus allows measurement.
        if (!this.isMeasurementActive()) {
            if (this.isMeasurementAllowed()) {
                // Each prerequisite from isMeasurementActive that fails gets its own error log,
                // followed by one summary message.
                EventValidator eventValidator = this.getUtils();
                int key = StringDecoder.seedViolet();
                if (!eventValidator.hasPermission(StringDecoder.decodeViolet(key * 3 % key == 0 ? ""
                        : StringDecoder.decodeYellow(50, ""), 19, 5))) {
                    ComponentLogger errorLog = this.getLogger().errorLogger;
                    key = StringDecoder.seedViolet();
                    errorLog.logInfo(StringDecoder.decodeViolet(key * 3 % key != 0
                            ? StringDecoder.decodeGray(77, 37, "")
                            : "", 18, 1));
                }
                EventValidator eventValidator1 = this.getUtils();
                key = StringDecoder.seedViolet();
                if (!eventValidator1.hasPermission(StringDecoder.decodeViolet(key * 3 % key == 0
                        ? ""
                        : StringDecoder.decodeIndigo(57, 18, ""), 102, 3))) {
                    ComponentLogger errorLog = this.getLogger().errorLogger;
                    key = StringDecoder.seedViolet();
                    errorLog.logInfo(StringDecoder.decodeViolet(key * 2 % key != 0 ? StringDecoder.decodeGreen("", 65)
                            : "",
                            121, 3));
                }
                // The receiver and measurement checks are skipped for instant apps or when the
                // manifest flag is true, matching the shortcut in isMeasurementActive.
                if (!Wrappers.packageManager(this.context).isCallerInstantApp() && !this.featureFlags.isManifestFlagTrue()) {
                    if (!EventValidator.isReceiverEnabled(this.context)) {
                        ComponentLogger errorLog = this.getLogger().errorLogger;
                        key = StringDecoder.seedViolet();
                        errorLog.logInfo(StringDecoder.decodeViolet(key * 3 % key == 0 ? ""
                                : StringDecoder.decodeGreen("", 25), 39, 1));
                    }
                    if (!EventValidator.isMeasurementEnabled(this.context)) {
                        ComponentLogger errorLog = this.getLogger().errorLogger;
                        key = StringDecoder.seedViolet();
                        errorLog.logInfo(StringDecoder.decodeViolet(key * 3 % key != 0 ? StringDecoder.decodeRed("", 51, 41)
                                : "", 6, 2));
                    }
                }
                ComponentLogger errorLog = this.getLogger().errorLogger;
                key = StringDecoder.seedViolet();
                errorLog.logInfo(StringDecoder.decodeViolet(key * 3 % key != 0 ? StringDecoder.decodeYellow(46, "")
                        : "", 53, 4));
            }
        } else {
            // Labeled block: the break skips both the id comparison and the id writes when the
            // install referrer and gmpAppId are both empty.
            checkIds: {
                if (TextUtils.isEmpty(this.getAppSettings().getInstallReferrer())) {
                    AppMetadataBuilder settings = this.getAppSettings();
                    settings.ensureActive();
                    if (TextUtils.isEmpty(settings.gmpAppId)) {
                        break checkIds;
                    }
                }
                // Stored ids that no longer match the current ones reset the local data.
                EventValidator validator = this.getUtils();
                String currentAppId = this.getAppSettings().getInstallReferrer();
                AppPrefs prefs = this.getPrefs();
                prefs.resumeExecutor();
                SharedPreferences preferences = prefs.getPreferences();
                int key = StringDecoder.seedViolet();
                String storedAppId = preferences.getString(StringDecoder.decodeViolet(key * 5 % key != 0 ? StringDecoder.decodeWhite("", 40)
                        : "", 122, 5), null);
                AppMetadataBuilder settings = this.getAppSettings();
                settings.ensureActive();
                String currentAdsAppId = settings.gmpAppId;
                AppPrefs prefs1 = this.getPrefs();
                prefs1.resumeExecutor();
                SharedPreferences preferences1 = prefs1.getPreferences();
                key = StringDecoder.seedViolet();
                // isDifferent receives the current and stored values of both ids; a true result
                // wipes local state before the new ids are saved.
                if (validator.isDifferent(currentAppId, storedAppId, currentAdsAppId,
                        preferences1.getString(StringDecoder.decodeViolet(key * 2 % key == 0 ? ""
                        : StringDecoder.decodeViolet("",
                        93, 24), 63, 5), null))) {
                    ComponentLogger lockLog = this.getLogger().infoLogger;
                    key = StringDecoder.seedViolet();
                    lockLog.logInfo(StringDecoder.decodeViolet(key * 2 % key == 0
                            ? ""
                            : StringDecoder.decodeBlue(7, 105, ""), 110, 5));
                    AppPrefs resetPrefs = this.getPrefs();
                    resetPrefs.resumeExecutor();
                    // The first-run flag is read before the clear and written back afterwards, so
                    // it survives the reset while every other preference is dropped.
                    Boolean enabled = resetPrefs.getFirstRunFlag();
                    SharedPreferences.Editor editor = resetPrefs.getPreferences().edit();
                    editor.clear();
                    editor.apply();
                    if (enabled != null) {
                        resetPrefs.setFirstRunFlag(enabled);
                    }
                    // Local records are deleted and the dispatcher is disconnected and
                    // reconnected, then firstSeenTime restarts at startTime and savedString is
                    // cleared.
                    this.getLocalStore().deleteAllRecords();
                    this.dispatcher.disconnectService();
                    this.dispatcher.connectToService();
                    this.getPrefs().firstSeenTime.setValue(this.startTime);
                    this.getPrefs().savedString.setValue(null);
                }
                // The current ids are written on every pass through this block, through apply,
                // which writes asynchronously, so the next start compares against them.
                AppPrefs appIdPrefs = this.getPrefs();
                String newAppId = this.getAppSettings().getInstallReferrer();
                appIdPrefs.resumeExecutor();
                SharedPreferences.Editor editor = appIdPrefs.getPreferences().edit();
                key = StringDecoder.seedViolet();
                editor.putString(StringDecoder.decodeViolet(key * 5 % key == 0 ? ""
                        : StringDecoder.decodeIndigo(97, 93, ""), 73, 2), newAppId);
                editor.apply();
                AppPrefs adsIdPrefs = this.getPrefs();
                AppMetadataBuilder settings1 = this.getAppSettings();
                settings1.ensureActive();
                String newAdsAppId = settings1.gmpAppId;
                adsIdPrefs.resumeExecutor();
                SharedPreferences.Editor editor1 = adsIdPrefs.getPreferences().edit();
                key = StringDecoder.seedViolet();
                editor1.putString(StringDecoder.decodeViolet(key * 5 % key == 0 ? ""
                        : StringDecoder.decodeYellow(65, ""), 48, 6), newAdsAppId);
                editor1.apply();
            }
            LazyProvider2.warmUp();
            // savedString is dropped when flagOnB is on and the default consent does not allow
            // analytics; the possibly cleared value then seeds cachedAppInstanceId.
            if (this.featureFlags.getBooleanFlag(null, FlagRegistry.flagOnB) && !this.getPrefs().getDefaultConsent().isAnalyticsAllowed()) {
                this.getPrefs().savedString.setValue(null);
            }
            MeasurementManager eventBridge = this.getActivityTracker();
            String storedValue = this.getPrefs().savedString.getValue();
            eventBridge.cachedAppInstanceId.set(storedValue);
            LazyProvider2.warmUp();
            // With flagOnF, a class that cannot be loaded clears a non-empty lastUploadTime and
            // logs that it did.
            if (this.featureFlags.getBooleanFlag(null, FlagRegistry.flagOnF)) {
                EventValidator validator = this.getUtils();
                try {
                    ClassLoader classLoader = validator.app.context.getClassLoader();
                    int key = StringDecoder.seedViolet();
                    classLoader.loadClass(StringDecoder.decodeViolet(key * 4 % key != 0
                            ? StringDecoder.decodeWhite("", 122)
                            : "", 15, 5));
                } catch (ClassNotFoundException e) {
                    if (!TextUtils.isEmpty(this.getPrefs().lastUploadTime.getValue())) {
                        ComponentLogger infoLog = this.getLogger().infoLogger;
                        int key = StringDecoder.seedViolet();
                        infoLog.logInfo(StringDecoder.decodeViolet(key * 3 % key != 0 ? StringDecoder.decodeOrange("", 1, 10)
                                : "", 54, 5));
                        this.getPrefs().lastUploadTime.setValue(null);
                    }
                }
            }
            // With neither id present the method sets userFlag and returns early, skipping the
            // upload setup below.
            if (TextUtils.isEmpty(this.getAppSettings().getInstallReferrer())) {
                AppMetadataBuilder settings = this.getAppSettings();
                settings.ensureActive();
                if (TextUtils.isEmpty(settings.gmpAppId)) {
                    this.getPrefs().userFlag.set(true);
                    return;
                }
            }
            // sharedPrefs may be null, which counts the same as the key being absent.
            boolean allowed = this.isMeasurementAllowed();
            SharedPreferences preferences = this.getPrefs().sharedPrefs;
            boolean hasStoredKey;
            if (preferences == null) {
                hasStoredKey = false;
            } else {
                int key = StringDecoder.seedYellow();
                hasStoredKey = preferences.contains(StringDecoder.decodeYellow(4,
                        key * 5 % key != 0 ? StringDecoder.decodeGreen("", 82)
                        : ""));
            }
            // setMeasurementEnabled is called only when the key is absent and isEnabledFlag is
            // false, so an existing stored value is kept.
            if (!hasStoredKey && !this.featureFlags.isEnabledFlag()) {
                this.getPrefs().setMeasurementEnabled(!allowed);
            }
            if (allowed) {
                // onMeasurementEnabled runs only when getMeasurementStatus returned 0.
                this.getActivityTracker().onMeasurementEnabled();
            }
            this.getReceiverHelper().startTracker.checkPendingStart();
            // The AtomicReference is created here and not read again by this method.
            this.getDispatcher().fetchAppInstanceId(new AtomicReference<>());
            RemoteServiceClient client = this.getDispatcher();
            // An EventBundleTask built from fresh request info and the stored initConfig bundle is
            // queued on the dispatcher.
            Bundle bundle = this.getPrefs().initConfig.getBundle();
            client.resumeExecutor();
            client.ensureActive();
            AppMetadata3 appInfo = client.buildRequestInfo(false);
            client.enqueueTask(new EventBundleTask(client, appInfo, bundle));
        }
        // userFlag is set on every normal exit of this method, here and on the early return above.
        this.getPrefs().userFlag.set(true);
    }

    /**
     * Throws IllegalStateException on every call; it never returns normally.
     */
    public static final void throwIllegalState() {
        int key;
        throw new IllegalStateException(StringDecoder.decodeGreen((key = StringDecoder.seedGreen()) * 4 % key == 0
                ? "" : StringDecoder.decodeViolet("", 50, 19), 2));
    }

    /**
     * Checks only for null, unlike requireReady and requireStarted, so getters that use it can
     * return components that were not started.
     */
    public static final void requirePresent(BaseAppComponent component) {
        if (component == null) {
            int key;
            throw new IllegalStateException(StringDecoder.decodeBlue(67, 5,
                    (key = StringDecoder.seedBlue()) * 4 % key != 0
                    ? StringDecoder.decodeViolet("", 100, 59)
                    : ""));
        }
    }

    /**
     * Throws when the component is null or isStarted returns false; the second message names the
     * component's class.
     */
    public static final void requireStarted(StartableComponent component) {
        if (component == null) {
            int key = StringDecoder.seedBlue();
            String message = StringDecoder.decodeBlue(94, 3,
                    key * 5 % key == 0 ? ""
                    : StringDecoder.decodeViolet("", 27, 6));
            throw new IllegalStateException(message);
        }
        if (!component.isStarted()) {
            String className = String.valueOf(component.getClass());
            StringBuilder builder = new StringBuilder(className.length() + 27);
            int key = StringDecoder.seedBlue();
            String message = builder.append(StringDecoder.decodeBlue(113, 2,
                    key * 2 % key != 0 ? StringDecoder.decodeBlue(61, 76, "") : ""))
                    .append(className).toString();
            throw new IllegalStateException(message);
        }
    }

    /**
     * The getters fall into three groups: requirePresent checks only for null, requireReady checks
     * the active field and requireStarted checks isStarted; each throws IllegalStateException
     * rather than returning an unusable component.
     */
    @Pure
    public final LogMessageFormatter getAppHelper() {
        requirePresent(this.appHelper);
        return this.appHelper;
    }

    /**
     * localStore is assigned in initialize, so this throws until that has run.
     */
    @Pure
    public final ParcelCache getLocalStore() {
        requireReady(this.localStore);
        return this.localStore;
    }

    @Pure
    public final NetworkHelper getNetworkHelper() {
        requireStarted(this.networkHelper);
        return this.networkHelper;
    }

    /**
     * True for a null or empty appId.
     */
    @Pure
    public final boolean hasNoAppId() {
        return TextUtils.isEmpty(this.appId);
    }

    @Pure
    public final ScreenTracker getEventService() {
        requireReady(this.eventService);
        return this.eventService;
    }

    /**
     * dispatcher is assigned in initialize; a call before then throws.
     */
    @Pure
    public final RemoteServiceClient getDispatcher() {
        requireReady(this.dispatcher);
        return this.dispatcher;
    }

    /**
     * deferredHelper is set in initialize and must also report started.
     */
    @Pure
    public final UserIdentityHelper getDeferredHelper() {
        requireStarted(this.deferredHelper);
        return this.deferredHelper;
    }

    /**
     * Returns the DefaultClock captured at construction.
     */
    @Override
    @Pure
    public final Clock getClock() {
        return this.eventBundleFactory;
    }

    @Override
    @Pure
    public final ThreadUtils getEventStore() {
        return this.monitor;
    }

    /**
     * appSettings is assigned in initialize; start and isMeasurementActive both depend on it.
     */
    @Pure
    public final AppMetadataBuilder getAppSettings() {
        requireReady(this.appSettings);
        return this.appSettings;
    }

    /**
     * Throws only when the field is null; this class never starts the timer.
     */
    @Pure
    public final SessionTimer getSessionHelper() {
        SessionTimer sessionHelper = this.sessionHelper;
        if (sessionHelper == null) {
            int key;
            throw new IllegalStateException(StringDecoder.decodeIndigo(50, 4,
                    (key = StringDecoder.seedIndigo()) * 4 % key != 0
                    ? StringDecoder.decodeRed("",
                    89, 23) : ""));
        }
        return sessionHelper;
    }

    /**
     * A null flag counts as disabled.
     */
    public final boolean isDataCollectionEnabled() {
        return this.dataCollectionFlag != null && this.dataCollectionFlag;
    }

    /**
     * Only status 0 allows measurement; each non-zero code names the first rule that denied it.
     */
    public final boolean isMeasurementAllowed() {
        return this.getMeasurementStatus() == 0;
    }

    @Override
    @Pure
    public final Context getContext() {
        return this.context;
    }

    /**
     * Returns a reason code from checks in a fixed order where the first match wins: 1 for
     * isEnabledFlag, 2 for consentAds TRUE, 8 for not ready under flagOnB, then the stored
     * first-run flag (0 or 3), the manifest value (0 or 4), consentAnalytics (0 or 5),
     * dataCollectionFlag under flagOnD (0 or 7), else 0.
     */
    public final int getMeasurementStatus() {
        this.getUploader().resumeExecutor();
        if (this.featureFlags.isEnabledFlag()) {
            return 1;
        }
        Boolean ads = consentAds;
        if (ads != null && ads) {
            return 2;
        }
        LazyProvider2.warmUp();
        if (this.featureFlags.getBooleanFlag(null, FlagRegistry.flagOnB)) {
            getUploader().resumeExecutor();
            if (!ready) {
                return 8;
            }
        }
        // Example: with isEnabledFlag false, consentAds null and flagOnB off, a stored FALSE gives
        // 3 without reading the manifest; a stored null with a manifest FALSE gives 4.
        Boolean stored = this.getPrefs().getFirstRunFlag();
        if (stored != null) {
            if (stored) {
                return 0;
            }
            return 3;
        }
        ManifestConfig config = this.featureFlags;
        int key = StringDecoder.seedOrange();
        Boolean manifestValue = config.getManifestBoolean(StringDecoder.decodeOrange(key * 5 % key != 0 ? StringDecoder.decodeWhite("", 73)
                : "", 5, 63));
        if (manifestValue != null) {
            if (manifestValue) {
                return 0;
            }
            return 4;
        }
        Boolean analytics = consentAnalytics;
        if (analytics != null) {
            if (analytics) {
                return 0;
            }
            return 5;
        }
        // dataCollectionFlag counts only when flagOnD is on; a null flag falls through to 0.
        if (featureFlags.getBooleanFlag(null, FlagRegistry.flagOnD) && dataCollectionFlag != null) {
            if (dataCollectionFlag) {
                return 0;
            }
            return 7;
        }
        return 0;
    }

    @Override
    @Pure
    public final TaskExecutor getUploader() {
        // Most methods here call this first, so they throw if the task executor was never started.
        requireStarted(this.taskExecutor);
        return this.taskExecutor;
    }

    @Override
    @Pure
    public final Logger2 getLogger() {
        requireStarted(this.logger);
        return this.logger;
    }

    /**
     * Returned unchecked; the field is set in the constructor before any component is built.
     */
    @Pure
    public final ManifestConfig getFeatureFlags() {
        return this.featureFlags;
    }

    @Pure
    public final AppPrefs getPrefs() {
        requirePresent(this.prefs);
        return this.prefs;
    }

    @Pure
    public final ReceiverHelper getReceiverHelper() {
        requireReady(this.receiverHelper);
        return this.receiverHelper;
    }

    /**
     * Returned unchecked: the field is null until initialize assigns it.
     */
    @SideEffectFree
    public final PackageVersionChecker getVersionChecker() {
        return this.versionChecker;
    }

    @Pure
    public final MeasurementManager getActivityTracker() {
        requireReady(this.activityTracker);
        return this.activityTracker;
    }

    @Pure
    public final EventValidator getUtils() {
        requirePresent(this.utils);
        return this.utils;
    }
}
