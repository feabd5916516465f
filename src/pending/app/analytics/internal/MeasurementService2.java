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
import app.analytics.measurement.ClassLoaderFlags;
import app.analytics.measurement.ConditionalUserProperty;
import app.analytics.measurement.ConfigLoader;
import app.analytics.measurement.ConfigProvider;
import app.analytics.measurement.ConfigRegistry;
import app.analytics.remote.ConfigSupplier;
import app.analytics.measurement.ConsentDefaultsFeature;
import app.analytics.measurement.ConsentFlags;
import app.analytics.measurement.ContextConfigProvider;
import app.analytics.measurement.FlagValueCache;
import app.analytics.measurement.PreferenceConfigCache;
import app.analytics.measurement.ProviderConfigCache;
import app.util.MeasurementUtils;

import org.checkerframework.dataflow.qual.Pure;
import org.checkerframework.dataflow.qual.SideEffectFree;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class MeasurementService2 implements AppEnvironment {
    public static volatile MeasurementService2 instance;
    public long lastCheckTime;
    public int sequence;
    public LocalStore localStore;
    public RemoteServiceClient dispatcher;
    public UserIdentityHelper deferredHelper;
    public AppMetadataBuilder appSettings;
    public PackageVersionChecker versionChecker;
    public Boolean measurementEnabled;
    public boolean initialized;
    public final AtomicInteger counter;
    public final ThreadUtils monitor;
    public final Context context;
    public final String appId;
    public final String gmpAppId;
    public final String appName;
    public final boolean dataCollectionEnabled;
    public volatile Boolean dataCollectionFlag;
    public final String appRuntime;
    public volatile boolean ready;
    @VisibleForTesting
    public Boolean consentAnalytics;
    @VisibleForTesting
    public Boolean consentAds;
    public final Clock eventBundleFactory;
    @VisibleForTesting
    public final long startTime;
    public final ManifestConfig featureFlags;
    public final AppPrefs prefs;
    public final LogMessageFormatter logger;
    public final EventValidator utils;
    public final AppHelper appHelper;
    public final SessionTimer sessionHelper;
    public final ScreenTracker eventService;
    public final MeasurementManager activityTracker;
    public final ReceiverHelper receiverHelper;
    public final NetworkHelper networkHelper;
    public final TaskExecutor taskExecutor;

    public MeasurementService2(ServiceConfig appContextFacade) {
        int registerCallbacks = 0;
        this.initialized = false;
        this.counter = new AtomicInteger(0);
        Preconditions.checkNotNull(appContextFacade);
        this.monitor = new ThreadUtils();
        MeasurementUtils.sharedMonitor = monitor;
        this.context = appContextFacade.context;
        this.appId = appContextFacade.gmpAppId;
        this.gmpAppId = appContextFacade.appVersion;
        this.appName = appContextFacade.packageName;
        this.dataCollectionEnabled = appContextFacade.enabled;
        this.dataCollectionFlag = appContextFacade.analyticsEnabled;
        this.appRuntime = appContextFacade.appStore;
        this.ready = true;
        ConditionalUserProperty property = appContextFacade.remoteConfig;
        if (property != null) {
            Bundle bundle = property.extras;
            if (bundle != null) {
                int key = StringDecoder.seedRed();
                Object obj = bundle.get(StringDecoder.decodeRed(key * 4 % key == 0 ? ""
                        : StringDecoder.decodeBlue(12, 112, ""), 5, 23));
                if (obj instanceof Boolean) {
                    this.consentAnalytics = (Boolean) obj;
                }
                Bundle bundle1 = property.extras;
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
        synchronized (ConfigRegistry.lock) {
            ConfigProvider configProvider = ConfigRegistry.configProvider;
            Context applicationContext = configContext.getApplicationContext();
            if (applicationContext != null) {
                configContext = applicationContext;
            }
            if (configProvider == null || ((ContextConfigProvider) configProvider).context != configContext) {
                ProviderConfigCache.clearCache();
                FlagValueCache.clearCache();
                PreferenceConfigCache.clearCache();
                ConfigSupplier supplier = MeasurementUtils.memoize(new ConfigLoader(configContext));
                ConfigRegistry.configProvider = new ContextConfigProvider(configContext, supplier);
                ConfigRegistry.generation.incrementAndGet();
            }
        }

        this.eventBundleFactory = DefaultClock.getInstance();
        Long originTimestamp = appContextFacade.originTimestamp;
        this.startTime = originTimestamp != null ? originTimestamp.longValue() : this.eventBundleFactory.currentTimeMillis();

        this.featureFlags = new ManifestConfig(this);
        AppPrefs appPrefs = new AppPrefs(this);
        appPrefs.initialize();
        this.prefs = appPrefs;
        LogMessageFormatter messageFormatter = new LogMessageFormatter(this);
        messageFormatter.initialize();
        this.logger = messageFormatter;
        EventValidator validator = new EventValidator(this);
        validator.initialize();
        this.utils = validator;
        AppHelper helper = new AppHelper(this);
        helper.initialize();
        this.appHelper = helper;
        this.sessionHelper = new SessionTimer(this);
        ScreenTracker screenTracker = new ScreenTracker(this);
        screenTracker.initializeComponent();
        this.eventService = screenTracker;
        MeasurementManager manager = new MeasurementManager(this);
        manager.initializeComponent();
        this.activityTracker = manager;
        ReceiverHelper receiver = new ReceiverHelper(this);
        receiver.initializeComponent();
        this.receiverHelper = receiver;
        NetworkHelper network = new NetworkHelper(this);
        network.initialize();
        this.networkHelper = network;
        TaskExecutor executor = new TaskExecutor(this);
        executor.initialize();
        this.taskExecutor = executor;

        ConditionalUserProperty startConfig = appContextFacade.remoteConfig;
        if (startConfig == null || startConfig.instanceTime == 0L) {
            registerCallbacks = 1;
        }
        LogChannel eventLogger;
        String message;
        if (this.context.getApplicationContext() instanceof Application) {
            MeasurementManager eventBridge = this.getActivityTracker();
            if (eventBridge.owner.context.getApplicationContext() instanceof Application) {
                Application application = (Application) eventBridge.owner.context.getApplicationContext();
                if (eventBridge.callbacks == null) {
                    eventBridge.callbacks = new ActivityCallbacks(eventBridge);
                }
                if (registerCallbacks != 0) {
                    application.unregisterActivityLifecycleCallbacks(eventBridge.callbacks);
                    application.registerActivityLifecycleCallbacks(eventBridge.callbacks);
                    eventLogger = eventBridge.owner.getLogger().verboseLogger;
                    int key = StringDecoder.seedRed();
                    message = StringDecoder.decodeRed(key * 2 % key != 0
                            ? StringDecoder.decodeBlack(77, "")
                            : "", 3, 117);
                    eventLogger.log(message);
                }
            }
        } else {
            eventLogger = this.getLogger().infoLogger;
            int key = StringDecoder.seedRed();
            message = StringDecoder.decodeRed(key * 2 % key == 0 ? ""
                    : StringDecoder.decodeGreen("", 113), 1, 65);
            eventLogger.log(message);
        }
        this.taskExecutor.post(new InitTask(this, appContextFacade));
    }

    public static MeasurementService2 getInstance(Context context, ConditionalUserProperty remoteConfig, Long l) {
        if (remoteConfig != null && (remoteConfig.key == null || remoteConfig.value == null)) {
            remoteConfig = new ConditionalUserProperty(remoteConfig.origin, remoteConfig.instanceTime, remoteConfig.source,
                    remoteConfig.name, null, null, remoteConfig.extras, null);
        }

        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(context.getApplicationContext());
        if (instance == null) {
            synchronized (MeasurementService2.class) {
                if (instance == null) {
                    ServiceConfig appContextFacade = new ServiceConfig(context, remoteConfig, l);
                    instance = new MeasurementService2(appContextFacade);
                }
            }
        } else if (remoteConfig != null) {
            Bundle bundle = remoteConfig.extras;
            if (bundle != null) {
                int key = StringDecoder.seedViolet();
                if (bundle.containsKey(StringDecoder.decodeViolet(key * 4 % key != 0
                        ? StringDecoder.decodeGray(90, 36, "")
                        : "", 48, 3))) {
                    Preconditions.checkNotNull(instance);
                    MeasurementService2 service = instance;
                    Bundle bundle1 = remoteConfig.extras;
                    key = StringDecoder.seedViolet();
                    service.dataCollectionFlag = bundle1.getBoolean(StringDecoder.decodeViolet(key * 2 % key == 0 ? ""
                            : StringDecoder.decodeRed("", 42, 114), 115, 5));
                }
            }
        }

        Preconditions.checkNotNull(instance);
        return instance;
    }

    public static void initialize(MeasurementService2 service, ServiceConfig config) {
        service.getUploader().checkOnWorker();
        service.featureFlags.prepare();
        UserIdentityHelper identityHelper = new UserIdentityHelper(service);
        identityHelper.initialize();
        service.deferredHelper = identityHelper;
        AppMetadataBuilder settings = new AppMetadataBuilder(service, config.metadataValue);
        settings.initializeComponent();
        service.appSettings = settings;
        LocalStore store = new LocalStore(service);
        store.initializeComponent();
        service.localStore = store;
        RemoteServiceClient client = new RemoteServiceClient(service);
        client.initializeComponent();
        service.dispatcher = client;
        service.utils.finishInitialization();
        service.prefs.finishInitialization();
        service.versionChecker = new PackageVersionChecker(service);
        service.appSettings.prepare();
        LogChannel versionLog = service.getLogger().lockLogger;
        service.featureFlags.loadVersion();
        int key = StringDecoder.seedOrange();
        versionLog.logArg(StringDecoder.decodeOrange(key * 2 % key != 0 ? StringDecoder.decodeBlue(13, 56, "")
                : "", 3, 22), 39065L);
        LogChannel startLog = service.getLogger().lockLogger;
        key = StringDecoder.seedOrange();
        startLog.log(StringDecoder.decodeOrange(key * 4 % key == 0
                ? ""
                : StringDecoder.decodeWhite("", 108), 2, 79));
        String packageId = settings.getPackageId();
        if (TextUtils.isEmpty(service.appId)) {
            if (service.getUtils().checkAppKey(packageId)) {
                LogChannel appLog = service.getLogger().lockLogger;
                key = StringDecoder.seedOrange();
                appLog.log(StringDecoder.decodeOrange(key * 4 % key == 0
                        ? ""
                        : StringDecoder.decodeRed("", 90, 109), 5, 72));
            } else {
                LogChannel appLog = service.getLogger().lockLogger;
                String packageText = String.valueOf(packageId);
                key = StringDecoder.seedOrange();
                String prefix = StringDecoder.decodeOrange(key * 5 % key == 0
                        ? ""
                        : StringDecoder.decodeOrange("", 12, 68), 3, 19);
                appLog.log(packageText.length() != 0 ? prefix.concat(packageText) : new String(prefix));
            }
        }
        LogChannel debugLog = service.getLogger().debugLogger;
        key = StringDecoder.seedOrange();
        debugLog.log(StringDecoder.decodeOrange(key * 2 % key == 0 ? ""
                : StringDecoder.decodeOrange("", 111, 3), 3, 25));
        if (service.sequence != service.counter.get()) {
            LogChannel errorLog = service.getLogger().errorLogger;
            key = StringDecoder.seedOrange();
            errorLog.logArgs(StringDecoder.decodeOrange(key * 2 % key != 0 ? StringDecoder.decodeWhite("", 91)
                    : "", 3, 88), service.sequence, service.counter.get());
        }
        service.initialized = true;
    }

    public static final void requireReady(InitializableComponent component) {
        if (component == null) {
            int key = StringDecoder.seedYellow();
            String message = StringDecoder.decodeYellow(5,
                    key * 5 % key != 0 ? StringDecoder.decodeGreen("", 1)
                    : "");
            throw new IllegalStateException(message);
        }
        if (!component.initialized) {
            String className = String.valueOf(component.getClass());
            StringBuilder builder = new StringBuilder(className.length() + 27);
            int key = StringDecoder.seedYellow();
            String message = builder.append(StringDecoder.decodeYellow(1,
                    key * 4 % key != 0
                    ? StringDecoder.decodeBlack(120, "")
                    : "")).append(className).toString();
            throw new IllegalStateException(message);
        }
    }

    public final boolean isMeasurementActive() {
        if (!initialized) {
            int key;
            throw new IllegalStateException(StringDecoder.decodeGreen((key = StringDecoder.seedGreen()) * 2 % key == 0
                    ? ""
                    : StringDecoder.decodeOrange("", 9, 32), 3));
        }
        this.getUploader().checkOnWorker();
        Boolean enabled = this.measurementEnabled;
        // Re-evaluate when unknown, or at most once a second while disabled.
        if (enabled == null || this.lastCheckTime == 0L
                || !enabled && Math.abs(this.eventBundleFactory.elapsedRealtime() - this.lastCheckTime) > 1000L) {
            this.lastCheckTime = this.eventBundleFactory.elapsedRealtime();
            EventValidator validator = getUtils();
            int key = StringDecoder.seedGreen();
            boolean hasRequirement = validator.checkRequirement(StringDecoder.decodeGreen(key * 4 % key == 0
                    ? ""
                    : StringDecoder.decodeOrange("", 124, 102), 5));
            boolean hasAppIds = true;
            boolean available;
            if (hasRequirement) {
                EventValidator validator1 = getUtils();
                key = StringDecoder.seedGreen();
                if (validator1.checkRequirement(StringDecoder.decodeGreen(key * 4 % key == 0
                        ? ""
                        : StringDecoder.decodeBlack(27, ""), 5))
                        && (Wrappers.packageManager(this.context).isCallerInstantApp()
                        || this.featureFlags.skipsComponentCheck()
                        || EventValidator.isComponentEnabled(this.context) && EventValidator.isServiceEnabled(this.context))) {
                    available = true;
                } else {
                    available = false;
                }
            } else {
                available = false;
            }
            this.measurementEnabled = available;
            if (available) {
                EventValidator idValidator = getUtils();
                String appIdValue = getAppSettings().getAppId();
                AppMetadataBuilder settings = getAppSettings();
                settings.verifyInitialized();
                String adsAppId = settings.adsAppId;
                AppMetadataBuilder settings1 = getAppSettings();
                settings1.verifyInitialized();
                Preconditions.checkNotNull(settings1.configAppId);
                if (!idValidator.checkAppIds(appIdValue, adsAppId, settings1.configAppId)) {
                    AppMetadataBuilder settings2 = getAppSettings();
                    settings2.verifyInitialized();
                    if (TextUtils.isEmpty(settings2.adsAppId)) {
                        hasAppIds = false;
                    }
                }
                this.measurementEnabled = hasAppIds;
            }
        }
        return this.measurementEnabled;
    }

    public final void requestDeepLink() {
        this.getUploader().checkOnWorker();
        requireStarted(this.getNetworkHelper());
        String packageId = this.getAppSettings().getPackageId();
        AppPrefs prefs = this.getPrefs();
        prefs.checkOnWorker();
        long elapsedRealtime = prefs.owner.eventBundleFactory.elapsedRealtime();
        String cachedId = prefs.cachedAdId;
        Pair<String, Boolean> adInfo;
        if (cachedId != null && elapsedRealtime < prefs.adIdExpiry) {
            adInfo = new Pair<>(cachedId, prefs.cachedLimitTracking);
        } else {
            prefs.adIdExpiry = prefs.owner.featureFlags.getLong(packageId, FlagRegistry.AD_ID_CACHE_TIME) + elapsedRealtime;
            try {
                AdIdClient.Info info = AdIdClient.getInfo(prefs.owner.context);
                prefs.cachedAdId = "";
                String id = info.id;
                if (id != null) {
                    prefs.cachedAdId = id;
                }
                prefs.cachedLimitTracking = info.limitTracking;
            } catch (Exception e) {
                LogChannel debugLog = prefs.owner.getLogger().debugLogger;
                int key = StringDecoder.seedBlack();
                debugLog.logArg(StringDecoder.decodeBlack(2,
                        key * 5 % key != 0 ? StringDecoder.decodeWhite("", 98) : ""),
                        e);
                prefs.cachedAdId = "";
            }
            adInfo = new Pair<>(prefs.cachedAdId, prefs.cachedLimitTracking);
        }
        if (this.featureFlags.shouldCollectAdId() && !adInfo.second && !TextUtils.isEmpty(adInfo.first)) {
            NetworkHelper networkHelper1 = this.getNetworkHelper();
            networkHelper1.ensureInitialized();
            Context context1 = networkHelper1.owner.context;
            int key = StringDecoder.seedYellow();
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
                this.getAppSettings().owner.featureFlags.loadVersion();
                String adId = adInfo.first;
                long attempts = this.getPrefs().fetchAttempts.get() - 1L;
                URL url;
                try {
                    Preconditions.checkNotEmpty(adId);
                    Preconditions.checkNotEmpty(packageId);
                    Object[] urlArgs = new Object[4];
                    Object[] versionArgs = {39065L, eventValidator.getVersionArgument()};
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
                    if (packageId.equals(eventValidator.owner.featureFlags.getTestAppId())) {
                        formatKey = StringDecoder.seedBlue();
                        address = address.concat(StringDecoder.decodeBlue(84, 5,
                                formatKey * 5 % formatKey != 0 ? StringDecoder.decodeBlack(77, "") : ""));
                    }
                    url = new URL(address);
                } catch (MalformedURLException | IllegalArgumentException e) {
                    LogChannel errorLog = eventValidator.owner.getLogger().errorLogger;
                    int errorKey = StringDecoder.seedBlue();
                    errorLog.logArg(StringDecoder.decodeBlue(70, 2,
                            errorKey * 2 % errorKey == 0
                            ? ""
                            : StringDecoder.decodeIndigo(89, 30, "")), e.getMessage());
                    url = null;
                }
                if (url != null) {
                    NetworkHelper networkHelper = this.getNetworkHelper();
                    DeepLinkCallback callback = new DeepLinkCallback(this);
                    networkHelper.checkOnWorker();
                    networkHelper.ensureInitialized();
                    Preconditions.checkNotNull(url);
                    Preconditions.checkNotNull(callback);
                    networkHelper.owner.getUploader().execute(new NetworkRequest(networkHelper, packageId, url, callback));
                }
                return;
            }
            LogChannel infoLog = this.getLogger().infoLogger;
            key = StringDecoder.seedYellow();
            infoLog.log(StringDecoder.decodeYellow(5,
                    key * 3 % key == 0
                    ? ""
                    : StringDecoder.decodeGreen("", 16)));
            return;
        }
        LogChannel debugLog = this.getLogger().debugLogger;
        int key = StringDecoder.seedYellow();
        debugLog.log(StringDecoder.decodeYellow(5,
                key * 3 % key == 0 ? ""
                : StringDecoder.decodeGray(35, 114, "")));
    }

    public final void onDeepLinkResponse(String packageId, int status, Throwable error, byte[] body) {
        if (status != 200 && status != 204) {
            if (status != 304) {
                LogChannel infoLog = this.getLogger().infoLogger;
                int key = StringDecoder.seedYellow();
                infoLog.logArgs(StringDecoder.decodeYellow(5,
                        key * 4 % key != 0
                        ? StringDecoder.decodeRed("", 8, 112)
                        : ""), status,
                        error);
                return;
            }
            status = 304;
        }
        if (error == null) {
            this.getPrefs().deepLinkRetrieved.set(true);
            if (body != null && body.length != 0) {
                String response = new String(body);
                try {
                    JSONObject object = new JSONObject(response);
                    int key = StringDecoder.seedYellow();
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
                        LogChannel debugLog = this.getLogger().debugLogger;
                        key = StringDecoder.seedYellow();
                        debugLog.log(StringDecoder.decodeYellow(2,
                                key * 2 % key == 0 ? ""
                                : StringDecoder.decodeRed("", 26, 11)));
                        return;
                    }
                    EventValidator validator = this.getUtils();
                    List<ResolveInfo> list;
                    int intentKey;
                    // Only accept links that some activity on the device can open.
                    if (TextUtils.isEmpty(deepLink) || (list = validator.owner.context.getPackageManager()
                            .queryIntentActivities(new Intent(StringDecoder.decodeYellow(2,
                            (intentKey = StringDecoder.seedYellow()) * 5 % intentKey == 0 ? ""
                            : StringDecoder.decodeViolet("", 15, 68)), Uri.parse(deepLink)), 0))
                            == null || list.isEmpty()) {
                        LogChannel infoLog = this.getLogger().infoLogger;
                        key = StringDecoder.seedYellow();
                        infoLog.logArgs(StringDecoder.decodeYellow(2,
                                key * 5 % key != 0 ? StringDecoder.decodeBlack(2, "")
                                : ""), linkParameter, deepLink);
                        return;
                    }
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
                    EventValidator storeValidator = this.getUtils();
                    if (!TextUtils.isEmpty(deepLink)) {
                        boolean committed;
                        try {
                            Context appContext = storeValidator.owner.context;
                            key = StringDecoder.seedYellow();
                            SharedPreferences.Editor editor = appContext.getSharedPreferences(StringDecoder.decodeYellow(2,
                                    key * 2 % key == 0 ? ""
                                    : StringDecoder.decodeOrange("", 42, 5)), 0).edit();
                            key = StringDecoder.seedYellow();
                            editor.putString(StringDecoder.decodeYellow(2,
                                    key * 5 % key == 0 ? "" : StringDecoder.decodeWhite("", 110)), deepLink);
                            key = StringDecoder.seedYellow();
                            editor.putLong(StringDecoder.decodeYellow(2,
                                    key * 4 % key != 0 ? StringDecoder.decodeWhite("", 92) : ""),
                                    Double.doubleToRawLongBits(linkTimestamp));
                            committed = editor.commit();
                        } catch (Exception e) {
                            LogChannel errorLog = storeValidator.owner.getLogger().errorLogger;
                            key = StringDecoder.seedYellow();
                            errorLog.logArg(StringDecoder.decodeYellow(2,
                                    key * 4 % key != 0 ? StringDecoder.decodeYellow(21, "")
                                    : ""), e);
                            return;
                        }
                        if (committed) {
                            key = StringDecoder.seedYellow();
                            Intent intent = new Intent(StringDecoder.decodeYellow(3,
                                    key * 4 % key == 0
                                    ? ""
                                    : StringDecoder.decodeViolet("", 47, 6)));
                            storeValidator.owner.context.sendBroadcast(intent);
                        }
                    }
                } catch (JSONException e) {
                    LogChannel errorLog = this.getLogger().errorLogger;
                    int key = StringDecoder.seedYellow();
                    errorLog.logArg(StringDecoder.decodeYellow(4,
                            key * 5 % key == 0
                            ? ""
                            : StringDecoder.decodeOrange("",
                            104, 55)), e);
                }
                return;
            }
            LogChannel debugLog = this.getLogger().debugLogger;
            int key = StringDecoder.seedYellow();
            debugLog.log(StringDecoder.decodeYellow(1,
                    key * 3 % key != 0 ? StringDecoder.decodeGray(88, 53, "")
                    : ""));
            return;
        }
        LogChannel infoLog = this.getLogger().infoLogger;
        int key = StringDecoder.seedYellow();
        infoLog.logArgs(StringDecoder.decodeYellow(5,
                key * 4 % key != 0
                ? StringDecoder.decodeRed("", 8, 112)
                : ""), status, error);
    }

    public final void start(ConditionalUserProperty savedState) {
        this.getUploader().checkOnWorker();
        ConsentFlags.load();
        if (this.featureFlags.isEnabled(null, FlagRegistry.CONSENT_ENABLED)) {
            ConsentSettings consent = this.getPrefs().getConsentSettings();
            AppPrefs prefs = this.getPrefs();
            prefs.checkOnWorker();
            SharedPreferences preferences = prefs.getPreferences();
            int key = StringDecoder.seedViolet();
            int consentSource = preferences.getInt(StringDecoder.decodeViolet(key * 5 % key != 0
                    ? StringDecoder.decodeOrange("", 28, 110) : "", 45, 6),
                    100);
            ConsentSettings newConsent;
            if (this.featureFlags.isEnabled(null, FlagRegistry.CONSENT_FROM_MANIFEST)) {
                ManifestConfig config = this.featureFlags;
                ConsentFlags.load();
                Boolean adStorage;
                if (!config.isEnabled(null, FlagRegistry.CONSENT_FROM_MANIFEST)) {
                    adStorage = null;
                } else {
                    key = StringDecoder.seedViolet();
                    adStorage = config.getManifestBoolean(StringDecoder.decodeViolet(key * 3 % key != 0 ? StringDecoder.decodeBlack(124, "")
                            : "", 23, 4));
                }
                ManifestConfig config1 = this.featureFlags;
                ConsentFlags.load();
                Boolean analyticsStorage;
                if (!config1.isEnabled(null, FlagRegistry.CONSENT_FROM_MANIFEST)) {
                    analyticsStorage = null;
                } else {
                    key = StringDecoder.seedViolet();
                    analyticsStorage = config1.getManifestBoolean(StringDecoder.decodeViolet(key * 2 % key == 0
                            ? ""
                            : StringDecoder.decodeIndigo(23, 123, ""), 125, 5));
                }
                int source = -10;
                if (adStorage == null && analyticsStorage == null || !this.getPrefs().canSetConsent(-10)) {
                    if (!TextUtils.isEmpty(this.getAppSettings().getAppId()) && (consentSource == 0 || consentSource == 30
                            || consentSource == 10 || consentSource == 30 || consentSource == 30 || consentSource == 40)) {
                        this.getActivityTracker().setConsent(ConsentSettings.DEFAULT, -10, this.startTime);
                        newConsent = null;
                        source = 100;
                    } else {
                        ConsentDefaultsFeature.INSTANCE.get().get();
                        if ((!this.featureFlags.isEnabled(null, FlagRegistry.CONSENT_IGNORE_WITH_APP_ID)
                                || TextUtils.isEmpty(this.getAppSettings().getAppId()))
                                && savedState != null && savedState.extras != null
                                && this.getPrefs().canSetConsent(30)) {
                            newConsent = ConsentSettings.fromBundle(savedState.extras);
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
                if (newConsent != null) {
                    this.getActivityTracker().setConsent(newConsent, source, this.startTime);
                    consent = newConsent;
                }
            } else if (savedState != null && savedState.extras != null && this.getPrefs().canSetConsent(30)) {
                newConsent = ConsentSettings.fromBundle(savedState.extras);
                if (!newConsent.equals(ConsentSettings.DEFAULT)) {
                    this.getActivityTracker().setConsent(newConsent, 30, this.startTime);
                    consent = newConsent;
                }
            }
            this.getActivityTracker().applyConsent(consent);
        }
        if (this.getPrefs().firstOpenTime.get() == 0L) {
            LogChannel verboseLog = this.getLogger().verboseLogger;
            int key = StringDecoder.seedViolet();
            verboseLog.logArg(StringDecoder.decodeViolet(key * 2 % key == 0 ? "" : StringDecoder.decodeBlack(109, ""),
                    54, 2), this.startTime);
            this.getPrefs().firstOpenTime.set(this.startTime);
        }
        DeepLinkTracker deepLinkTracker = this.getActivityTracker().deepLinkTracker;
        if (deepLinkTracker.isEnabled() && deepLinkTracker.hasPendingLink()) {
            deepLinkTracker.service.getPrefs().deepLinkUrl.set(null);
        }
        if (!this.isMeasurementActive()) {
            if (this.isMeasurementAllowed()) {
                EventValidator eventValidator = this.getUtils();
                int key = StringDecoder.seedViolet();
                if (!eventValidator.checkRequirement(StringDecoder.decodeViolet(key * 3 % key == 0 ? ""
                        : StringDecoder.decodeYellow(50, ""), 19, 5))) {
                    LogChannel errorLog = this.getLogger().errorLogger;
                    key = StringDecoder.seedViolet();
                    errorLog.log(StringDecoder.decodeViolet(key * 3 % key != 0
                            ? StringDecoder.decodeGray(77, 37, "")
                            : "", 18, 1));
                }
                EventValidator eventValidator1 = this.getUtils();
                key = StringDecoder.seedViolet();
                if (!eventValidator1.checkRequirement(StringDecoder.decodeViolet(key * 3 % key == 0
                        ? ""
                        : StringDecoder.decodeIndigo(57, 18, ""), 102, 3))) {
                    LogChannel errorLog = this.getLogger().errorLogger;
                    key = StringDecoder.seedViolet();
                    errorLog.log(StringDecoder.decodeViolet(key * 2 % key != 0 ? StringDecoder.decodeGreen("", 65)
                            : "",
                            121, 3));
                }
                if (!Wrappers.packageManager(this.context).isCallerInstantApp() && !this.featureFlags.skipsComponentCheck()) {
                    if (!EventValidator.isComponentEnabled(this.context)) {
                        LogChannel errorLog = this.getLogger().errorLogger;
                        key = StringDecoder.seedViolet();
                        errorLog.log(StringDecoder.decodeViolet(key * 3 % key == 0 ? ""
                                : StringDecoder.decodeGreen("", 25), 39, 1));
                    }
                    if (!EventValidator.isServiceEnabled(this.context)) {
                        LogChannel errorLog = this.getLogger().errorLogger;
                        key = StringDecoder.seedViolet();
                        errorLog.log(StringDecoder.decodeViolet(key * 3 % key != 0 ? StringDecoder.decodeRed("", 51, 41)
                                : "", 6, 2));
                    }
                }
                LogChannel errorLog = this.getLogger().errorLogger;
                key = StringDecoder.seedViolet();
                errorLog.log(StringDecoder.decodeViolet(key * 3 % key != 0 ? StringDecoder.decodeYellow(46, "")
                        : "", 53, 4));
            }
        } else {
            checkIds: {
                if (TextUtils.isEmpty(this.getAppSettings().getAppId())) {
                    AppMetadataBuilder settings = this.getAppSettings();
                    settings.verifyInitialized();
                    if (TextUtils.isEmpty(settings.adsAppId)) {
                        break checkIds;
                    }
                }
                // Stored ids that no longer match the current ones reset the local data.
                EventValidator validator = this.getUtils();
                String currentAppId = this.getAppSettings().getAppId();
                AppPrefs prefs = this.getPrefs();
                prefs.checkOnWorker();
                SharedPreferences preferences = prefs.getPreferences();
                int key = StringDecoder.seedViolet();
                String storedAppId = preferences.getString(StringDecoder.decodeViolet(key * 5 % key != 0 ? StringDecoder.decodeWhite("", 40)
                        : "", 122, 5), null);
                AppMetadataBuilder settings = this.getAppSettings();
                settings.verifyInitialized();
                String currentAdsAppId = settings.adsAppId;
                AppPrefs prefs1 = this.getPrefs();
                prefs1.checkOnWorker();
                SharedPreferences preferences1 = prefs1.getPreferences();
                key = StringDecoder.seedViolet();
                if (validator.appIdsChanged(currentAppId, storedAppId, currentAdsAppId,
                        preferences1.getString(StringDecoder.decodeViolet(key * 2 % key == 0 ? ""
                        : StringDecoder.decodeViolet("",
                        93, 24), 63, 5), null))) {
                    LogChannel lockLog = this.getLogger().lockLogger;
                    key = StringDecoder.seedViolet();
                    lockLog.log(StringDecoder.decodeViolet(key * 2 % key == 0
                            ? ""
                            : StringDecoder.decodeBlue(7, 105, ""), 110, 5));
                    AppPrefs resetPrefs = this.getPrefs();
                    resetPrefs.checkOnWorker();
                    Boolean enabled = resetPrefs.getMeasurementEnabled();
                    SharedPreferences.Editor editor = resetPrefs.getPreferences().edit();
                    editor.clear();
                    editor.apply();
                    if (enabled != null) {
                        resetPrefs.setMeasurementEnabled(enabled);
                    }
                    this.getLocalStore().clear();
                    this.dispatcher.stop();
                    this.dispatcher.restart();
                    this.getPrefs().firstOpenTime.set(this.startTime);
                    this.getPrefs().featureFlags.set(null);
                }
                AppPrefs appIdPrefs = this.getPrefs();
                String newAppId = this.getAppSettings().getAppId();
                appIdPrefs.checkOnWorker();
                SharedPreferences.Editor editor = appIdPrefs.getPreferences().edit();
                key = StringDecoder.seedViolet();
                editor.putString(StringDecoder.decodeViolet(key * 5 % key == 0 ? ""
                        : StringDecoder.decodeIndigo(97, 93, ""), 73, 2), newAppId);
                editor.apply();
                AppPrefs adsIdPrefs = this.getPrefs();
                AppMetadataBuilder settings1 = this.getAppSettings();
                settings1.verifyInitialized();
                String newAdsAppId = settings1.adsAppId;
                adsIdPrefs.checkOnWorker();
                SharedPreferences.Editor editor1 = adsIdPrefs.getPreferences().edit();
                key = StringDecoder.seedViolet();
                editor1.putString(StringDecoder.decodeViolet(key * 5 % key == 0 ? ""
                        : StringDecoder.decodeYellow(65, ""), 48, 6), newAdsAppId);
                editor1.apply();
            }
            ConsentFlags.load();
            if (this.featureFlags.isEnabled(null, FlagRegistry.CONSENT_ENABLED) && !this.getPrefs().getConsentSettings().isGranted()) {
                this.getPrefs().featureFlags.set(null);
            }
            MeasurementManager eventBridge = this.getActivityTracker();
            String storedValue = this.getPrefs().featureFlags.get();
            eventBridge.currentScreen.set(storedValue);
            ClassLoaderFlags.load();
            if (this.featureFlags.isEnabled(null, FlagRegistry.CLASS_CHECK)) {
                EventValidator validator = this.getUtils();
                try {
                    ClassLoader classLoader = validator.owner.context.getClassLoader();
                    int key = StringDecoder.seedViolet();
                    classLoader.loadClass(StringDecoder.decodeViolet(key * 4 % key != 0
                            ? StringDecoder.decodeWhite("", 122)
                            : "", 15, 5));
                } catch (ClassNotFoundException e) {
                    if (!TextUtils.isEmpty(this.getPrefs().pendingValue.get())) {
                        LogChannel infoLog = this.getLogger().infoLogger;
                        int key = StringDecoder.seedViolet();
                        infoLog.log(StringDecoder.decodeViolet(key * 3 % key != 0 ? StringDecoder.decodeOrange("", 1, 10)
                                : "", 54, 5));
                        this.getPrefs().pendingValue.set(null);
                    }
                }
            }
            if (TextUtils.isEmpty(this.getAppSettings().getAppId())) {
                AppMetadataBuilder settings = this.getAppSettings();
                settings.verifyInitialized();
                if (TextUtils.isEmpty(settings.adsAppId)) {
                    this.getPrefs().startupFinished.set(true);
                    return;
                }
            }
            boolean allowed = this.isMeasurementAllowed();
            SharedPreferences preferences = this.getPrefs().preferences;
            boolean hasStoredKey;
            if (preferences == null) {
                hasStoredKey = false;
            } else {
                int key = StringDecoder.seedYellow();
                hasStoredKey = preferences.contains(StringDecoder.decodeYellow(4,
                        key * 5 % key != 0 ? StringDecoder.decodeGreen("", 82)
                        : ""));
            }
            if (!hasStoredKey && !this.featureFlags.isDeactivated()) {
                this.getPrefs().setCollectionDefault(!allowed);
            }
            if (allowed) {
                this.getActivityTracker().onMeasurementEnabled();
            }
            this.getReceiverHelper().lifecycleTracker.reset();
            this.getDispatcher().requestInstanceId(new AtomicReference<>());
            RemoteServiceClient client = this.getDispatcher();
            Bundle bundle = this.getPrefs().savedBundle.get();
            client.checkOnWorker();
            client.verifyInitialized();
            AppInfo appInfo = client.buildAppInfo(false);
            client.submit(new BundleUploadTask(client, appInfo, bundle));
        }
        this.getPrefs().startupFinished.set(true);
    }

    public static final void throwIllegalState() {
        int key;
        throw new IllegalStateException(StringDecoder.decodeGreen((key = StringDecoder.seedGreen()) * 4 % key == 0
                ? "" : StringDecoder.decodeViolet("", 50, 19), 2));
    }

    public static final void requirePresent(OwnedComponent component) {
        if (component == null) {
            int key;
            throw new IllegalStateException(StringDecoder.decodeBlue(67, 5,
                    (key = StringDecoder.seedBlue()) * 4 % key != 0
                    ? StringDecoder.decodeViolet("", 100, 59)
                    : ""));
        }
    }

    public static final void requireStarted(StartableComponent component) {
        if (component == null) {
            int key = StringDecoder.seedBlue();
            String message = StringDecoder.decodeBlue(94, 3,
                    key * 5 % key == 0 ? ""
                    : StringDecoder.decodeViolet("", 27, 6));
            throw new IllegalStateException(message);
        }
        if (!component.isInitialized()) {
            String className = String.valueOf(component.getClass());
            StringBuilder builder = new StringBuilder(className.length() + 27);
            int key = StringDecoder.seedBlue();
            String message = builder.append(StringDecoder.decodeBlue(113, 2,
                    key * 2 % key != 0 ? StringDecoder.decodeBlue(61, 76, "") : ""))
                    .append(className).toString();
            throw new IllegalStateException(message);
        }
    }

    @Pure
    public final AppHelper getAppHelper() {
        requirePresent(this.appHelper);
        return this.appHelper;
    }

    @Pure
    public final LocalStore getLocalStore() {
        requireReady(this.localStore);
        return this.localStore;
    }

    @Pure
    public final NetworkHelper getNetworkHelper() {
        requireStarted(this.networkHelper);
        return this.networkHelper;
    }

    @Pure
    public final boolean hasNoAppId() {
        return TextUtils.isEmpty(this.appId);
    }

    @Pure
    public final ScreenTracker getEventService() {
        requireReady(this.eventService);
        return this.eventService;
    }

    @Pure
    public final RemoteServiceClient getDispatcher() {
        requireReady(this.dispatcher);
        return this.dispatcher;
    }

    @Pure
    public final UserIdentityHelper getDeferredHelper() {
        requireStarted(this.deferredHelper);
        return this.deferredHelper;
    }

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

    @Pure
    public final AppMetadataBuilder getAppSettings() {
        requireReady(this.appSettings);
        return this.appSettings;
    }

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

    public final boolean isDataCollectionEnabled() {
        return this.dataCollectionFlag != null && this.dataCollectionFlag;
    }

    public final boolean isMeasurementAllowed() {
        return this.getMeasurementStatus() == 0;
    }

    @Override
    @Pure
    public final Context getContext() {
        return this.context;
    }

    public final int getMeasurementStatus() {
        this.getUploader().checkOnWorker();
        if (this.featureFlags.isDeactivated()) {
            return 1;
        }
        Boolean ads = consentAds;
        if (ads != null && ads) {
            return 2;
        }
        ConsentFlags.load();
        if (this.featureFlags.isEnabled(null, FlagRegistry.CONSENT_ENABLED)) {
            getUploader().checkOnWorker();
            if (!ready) {
                return 8;
            }
        }
        Boolean stored = this.getPrefs().getMeasurementEnabled();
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
        if (featureFlags.isEnabled(null, FlagRegistry.DATA_COLLECTION_DEFAULT) && dataCollectionFlag != null) {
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
        requireStarted(this.taskExecutor);
        return this.taskExecutor;
    }

    @Override
    @Pure
    public final LogMessageFormatter getLogger() {
        requireStarted(this.logger);
        return this.logger;
    }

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
