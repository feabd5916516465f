package app.analytics.internal;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import app.analytics.remote.ConsentLazyProvider;
import app.analytics.remote.LazyProvider2;
import app.analytics.remote.ServiceLazyProvider;
import com.google.android.gms.common.internal.Preconditions;
import java.math.BigInteger;
import java.nio.channels.FileLock;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import unnamed.StringDecoder;

public final class AnalyticsService implements AppEnvironment {
    public static volatile AnalyticsService instance;
    public EventDatabase database;
    public AppMeasurementReceiver2 dispatcher;
    public ServiceComponent component;
    public AdIdHelper batchState;
    public boolean dirty;
    public int failureCount;
    public int retryCount;
    public boolean uploadNecessary;
    public FileLock fileLock;
    public List<Long> failedIds;
    public boolean initialized = false;
    public final MeasurementService2 app;
    public long lastTimestamp;
    public final EventHelper cache;
    public final BundleCodec eventUtils;
    public final ConfigManager configManager;
    public final RemoteConfigStore appInfo;
    public final Map<String, ConsentSettings> counters;

    // Loads the stored record for the app and brings it in line with the given metadata,
    // saving it when anything changed.
    public final AppMetadata updateAppRecord(AppMetadata3 meta) {
        getUploader().resumeExecutor();
        checkInitialized();
        Preconditions.checkNotNull(meta);
        Preconditions.checkNotEmpty(meta.packageName);
        EventDatabase database = this.database;
        requireInitialized(database);
        AppMetadata appRecord = database.readAppRecord(meta.packageName);
        ConsentSettings consent = ConsentSettings.DEFAULT;
        ConsentLazyProvider.warmUp();
        if (getSettings().getBooleanFlag(null, FlagRegistry.flagOnP)) {
            consent = loadCacheEntry(meta.packageName).merge(ConsentSettings.parseConsentString(meta.extraField));
        }
        ConsentLazyProvider.warmUp();
        String hashedAdId;
        if (getSettings().getBooleanFlag(null, FlagRegistry.flagOnP) && !consent.isAnalyticsAllowed()) {
            hashedAdId = "";
        } else {
            hashedAdId = this.batchState.getHashedAdId(meta.packageName);
        }
        ServiceLazyProvider.INSTANCE.get().warmUp();
        if (getSettings().getBooleanFlag(null, FlagRegistry.flagOnH)) {
            if (appRecord == null) {
                appRecord = new AppMetadata(app, meta.packageName);
                ConsentLazyProvider.warmUp();
                if (getSettings().getBooleanFlag(null, FlagRegistry.flagOnP)) {
                    if (consent.isAdAllowed()) {
                        appRecord.setAppId(generateIdIfConsented(consent));
                    }
                    if (consent.isAnalyticsAllowed()) {
                        appRecord.setFirebaseInstanceId(hashedAdId);
                    }
                } else {
                    appRecord.setAppId(generateRandomId());
                    appRecord.setFirebaseInstanceId(hashedAdId);
                }
            } else {
                ConsentLazyProvider.warmUp();
                String appId;
                if (getSettings().getBooleanFlag(null, FlagRegistry.flagOnP) && !consent.isAnalyticsAllowed()
                        || hashedAdId == null || hashedAdId.equals(appRecord.getFirebaseInstanceId())) {
                    ConsentLazyProvider.warmUp();
                    if (getSettings().getBooleanFlag(null, FlagRegistry.flagOnP)
                            && TextUtils.isEmpty(appRecord.getAppId()) && consent.isAdAllowed()) {
                        appId = generateIdIfConsented(consent);
                        appRecord.setAppId(appId);
                    }
                } else {
                    appRecord.setFirebaseInstanceId(hashedAdId);
                    ConsentLazyProvider.warmUp();
                    if (!getSettings().getBooleanFlag(null, FlagRegistry.flagOnP)) {
                        appId = generateRandomId();
                    } else {
                        appId = generateIdIfConsented(consent);
                    }
                    appRecord.setAppId(appId);
                }
            }
            appRecord.setAppName(meta.appInstanceId);
            appRecord.setAppStoreType(meta.appStoreId);
            LazyProvider2.warmUp();
            if (getSettings().getBooleanFlag(appRecord.getPackageName(), FlagRegistry.flagOffI)) {
                appRecord.setAdSourceName(meta.dynamicBundleName);
            }
            if (!TextUtils.isEmpty(meta.gmpVersion)) {
                appRecord.setGoogleAppId(meta.gmpVersion);
            }
            long firstOpenTimestamp = meta.firstOpenTimestamp;
            if (firstOpenTimestamp != 0L) {
                appRecord.setLastUpdateTime(firstOpenTimestamp);
            }
            if (!TextUtils.isEmpty(meta.googleAppId)) {
                appRecord.setInstallerPackage(meta.googleAppId);
            }
            appRecord.setCreatedTime(meta.lastUpdateTimestamp);
            String appVersionName = meta.appVersionName;
            if (appVersionName != null) {
                appRecord.setTrackingId(appVersionName);
            }
            appRecord.setLastNotificationTime(meta.installTimestamp);
            appRecord.setConsentGranted(meta.usageEnabled);
            if (!TextUtils.isEmpty(meta.firebaseInstanceId)) {
                appRecord.setPendingUserId(meta.firebaseInstanceId);
            }
            if (!getSettings().getBooleanFlag(null, FlagRegistry.flagOnM)) {
                appRecord.setMaxEventTime(meta.trialStartTimestamp);
            }
            appRecord.setAnalyticsEnabled(meta.defaultUsageEnabled);
            appRecord.setAdPersonalization(meta.adIdEnabled);
            appRecord.setLastFetchTime(meta.startTimestamp);
            appRecord.service.getUploader().resumeExecutor();
            if (appRecord.changed) {
                EventDatabase recordStore = this.database;
                requireInitialized(recordStore);
                recordStore.upsertAppMetadata(appRecord);
            }
            return appRecord;
        }
        String packageName = Preconditions.checkNotNull(meta.packageName);
        ConsentSettings packageConsent = ConsentSettings.DEFAULT;
        ConsentLazyProvider.warmUp();
        if (getSettings().getBooleanFlag(null, FlagRegistry.flagOnP)) {
            packageConsent = loadCacheEntry(packageName).merge(ConsentSettings.parseConsentString(meta.extraField));
        }
        boolean changed = false;
        boolean needsSave = true;
        if (appRecord == null) {
            appRecord = new AppMetadata(app, packageName);
            ConsentLazyProvider.warmUp();
            if (getSettings().getBooleanFlag(null, FlagRegistry.flagOnP)) {
                if (packageConsent.isAdAllowed()) {
                    appRecord.setAppId(generateIdIfConsented(packageConsent));
                }
                if (packageConsent.isAnalyticsAllowed()) {
                    appRecord.setFirebaseInstanceId(hashedAdId);
                }
            } else {
                appRecord.setAppId(generateRandomId());
                appRecord.setFirebaseInstanceId(hashedAdId);
            }
            changed = true;
        } else {
            ConsentLazyProvider.warmUp();
            String appId;
            if (getSettings().getBooleanFlag(null, FlagRegistry.flagOnP) && !packageConsent.isAnalyticsAllowed()
                    || hashedAdId == null || hashedAdId.equals(appRecord.getFirebaseInstanceId())) {
                ConsentLazyProvider.warmUp();
                if (getSettings().getBooleanFlag(null, FlagRegistry.flagOnP)
                        && TextUtils.isEmpty(appRecord.getAppId()) && packageConsent.isAdAllowed()) {
                    appId = generateIdIfConsented(packageConsent);
                    appRecord.setAppId(appId);
                    changed = true;
                }
            } else {
                appRecord.setFirebaseInstanceId(hashedAdId);
                ConsentLazyProvider.warmUp();
                if (!getSettings().getBooleanFlag(null, FlagRegistry.flagOnP)) {
                    appId = generateRandomId();
                    appRecord.setAppId(appId);
                } else if (packageConsent.isAdAllowed()) {
                    appId = generateIdIfConsented(packageConsent);
                    appRecord.setAppId(appId);
                }
                changed = true;
            }
        }
        if (!TextUtils.equals(meta.appInstanceId, appRecord.getAppName())) {
            appRecord.setAppName(meta.appInstanceId);
            changed = true;
        }
        if (!TextUtils.equals(meta.appStoreId, appRecord.getAppStoreType())) {
            appRecord.setAppStoreType(meta.appStoreId);
            changed = true;
        }
        LazyProvider2.warmUp();
        if (getSettings().getBooleanFlag(appRecord.getPackageName(), FlagRegistry.flagOffI)
                && !TextUtils.equals(meta.dynamicBundleName, appRecord.getAdSourceName())) {
            appRecord.setAdSourceName(meta.dynamicBundleName);
            changed = true;
        }
        if (!TextUtils.isEmpty(meta.gmpVersion) && !meta.gmpVersion.equals(appRecord.getGoogleAppId())) {
            appRecord.setGoogleAppId(meta.gmpVersion);
            changed = true;
        }
        long firstOpenTimestamp = meta.firstOpenTimestamp;
        if (firstOpenTimestamp != 0L && firstOpenTimestamp != appRecord.getLastUpdateTime()) {
            appRecord.setLastUpdateTime(meta.firstOpenTimestamp);
            changed = true;
        }
        if (!TextUtils.isEmpty(meta.googleAppId) && !meta.googleAppId.equals(appRecord.getInstallerPackage())) {
            appRecord.setInstallerPackage(meta.googleAppId);
            changed = true;
        }
        if (meta.lastUpdateTimestamp != appRecord.getCreatedTime()) {
            appRecord.setCreatedTime(meta.lastUpdateTimestamp);
            changed = true;
        }
        String appVersionName = meta.appVersionName;
        if (appVersionName != null && !appVersionName.equals(appRecord.getTrackingId())) {
            appRecord.setTrackingId(meta.appVersionName);
            changed = true;
        }
        if (meta.installTimestamp != appRecord.getLastNotificationTime()) {
            appRecord.setLastNotificationTime(meta.installTimestamp);
            changed = true;
        }
        if (meta.usageEnabled != appRecord.getConsentGranted()) {
            appRecord.setConsentGranted(meta.usageEnabled);
            changed = true;
        }
        if (!TextUtils.isEmpty(meta.firebaseInstanceId)) {
            String pendingUserId = meta.firebaseInstanceId;
            appRecord.service.getUploader().resumeExecutor();
            if (!pendingUserId.equals(appRecord.pendingUserId)) {
                appRecord.setPendingUserId(meta.firebaseInstanceId);
                changed = true;
            }
        }
        if (!getSettings().getBooleanFlag(null, FlagRegistry.flagOnM)
                && meta.trialStartTimestamp != appRecord.getMaxEventTime()) {
            appRecord.setMaxEventTime(meta.trialStartTimestamp);
            changed = true;
        }
        if (meta.defaultUsageEnabled != appRecord.getAnalyticsEnabled()) {
            appRecord.setAnalyticsEnabled(meta.defaultUsageEnabled);
            changed = true;
        }
        if (meta.adIdEnabled != appRecord.getAdPersonalization()) {
            appRecord.setAdPersonalization(meta.adIdEnabled);
        } else {
            needsSave = changed;
        }
        long startTimestamp = meta.startTimestamp;
        if (startTimestamp != 0L && startTimestamp != appRecord.getLastFetchTime()) {
            appRecord.setLastFetchTime(meta.startTimestamp);
        } else if (!needsSave) {
            return appRecord;
        }
        EventDatabase recordStore = this.database;
        requireInitialized(recordStore);
        recordStore.upsertAppMetadata(appRecord);
        return appRecord;
    }

    public final String fetchAppInstanceId(AppMetadata3 meta) {
        Future future = getUploader().submit(new AppIdCallable(this, meta));
        Exception error;
        try {
            FutureTask task = (FutureTask) future;
            return (String) task.get(30000L, TimeUnit.MILLISECONDS);
        } catch (TimeoutException | InterruptedException | ExecutionException e) {
            error = e;
        }
        LogChannel errorLogger = getLogger().errorLogger;
        int seed = StringDecoder.primeSeed();
        errorLogger.logError(StringDecoder.decodeShifted(seed * 4 % seed == 0 ? ""
                : StringDecoder.decodeSimple("", 29), 1, 84), Logger2.redact(meta.packageName), error);
        return null;
    }

    public AnalyticsService(ContextHolder holder, MeasurementService2 service) {
        Preconditions.checkNotNull(holder);
        this.app = MeasurementService2.getInstance(holder.context, null, null);
        lastTimestamp = -1L;
        cache = new EventHelper(this);
        BundleCodec codec = new BundleCodec(this);
        codec.initialize();
        eventUtils = codec;
        ConfigManager manager = new ConfigManager(this);
        manager.initialize();
        configManager = manager;
        RemoteConfigStore store = new RemoteConfigStore(this);
        store.initialize();
        appInfo = store;
        counters = new HashMap<>();
        getUploader().postToWorker(new InitTask(this, holder));
    }

    public static AnalyticsService getInstance(Context context) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(context.getApplicationContext());
        if (instance == null) {
            synchronized (AnalyticsService.class) {
                if (instance == null) {
                    ContextHolder holder = Preconditions.checkNotNull(new ContextHolder(context));
                    instance = new AnalyticsService(holder, null);
                }
            }
        }
        return instance;
    }

    public final boolean hasIdentifiers(AppMetadata3 meta) {
        LazyProvider2.warmUp();
        if (getSettings().getBooleanFlag(meta.packageName, FlagRegistry.flagOffI)) {
            return !TextUtils.isEmpty(meta.appInstanceId) || !TextUtils.isEmpty(meta.dynamicBundleName)
                    || !TextUtils.isEmpty(meta.appStoreId);
        }
        return !TextUtils.isEmpty(meta.appInstanceId) || !TextUtils.isEmpty(meta.appStoreId);
    }

    public final EventDatabase getDatabase() {
        EventDatabase database = this.database;
        requireInitialized(database);
        return database;
    }

    public final AppMeasurementReceiver2 requireService() {
        AppMeasurementReceiver2 dispatcher = this.dispatcher;
        if (dispatcher == null) {
            int seed;
            throw new IllegalStateException(StringDecoder.decodeKeyed(100, 2,
                    (seed = StringDecoder.baseSeed()) * 2 % seed == 0 ? ""
                    : StringDecoder.decodeMasked("", 62, 72)));
        }
        return dispatcher;
    }

    public final BundleCodec getDataManager() {
        BundleCodec eventUtils = this.eventUtils;
        requireInitialized(eventUtils);
        return eventUtils;
    }

    public final LogMessageFormatter getSystemInfo() {
        return app.getAppHelper();
    }

    public final EventValidator getAppUtils() {
        return Preconditions.checkNotNull(app).getUtils();
    }

    public final void checkInitialized() {
        if (!initialized) {
            int seed;
            throw new IllegalStateException(StringDecoder.decodeOffset(66, 1,
                    (seed = StringDecoder.offsetSeed()) * 2 % seed != 0 ? StringDecoder.decodeKeyed(44, 59, "")
                    : ""));
        }
    }

    // Day number since the epoch, shifted by a random per-install offset that is stored once.
    public final long getDayIndex() {
        long currentTimeMillis = getClock().currentTimeMillis();
        AdIdHelper helper = this.batchState;
        helper.checkInitialized();
        helper.checkOnWorkerThread();
        long offset = helper.rateLimitPref.get();
        if (offset == 0L) {
            offset = helper.service.getUtils().getSecureRandom().nextInt(86400000) + 1L;
            helper.rateLimitPref.set(offset);
        }
        return (currentTimeMillis + offset) / 1000L / 60L / 60L / 24L;
    }

    public final void processEvent(EventParcel event, AppMetadata3 meta) {
        Preconditions.checkNotEmpty(meta.packageName);
        EventSnapshot snapshot = EventSnapshot.fromEvent(event);
        EventValidator validator = getAppUtils();
        Bundle params = snapshot.params;
        EventDatabase database = this.database;
        requireInitialized(database);
        validator.copyMissing(params, database.readBundle(meta.packageName));
        getAppUtils().trimEventParams(snapshot, getSettings().getBatchSizeLimit(meta.packageName));
        EventParcel processed = snapshot.toEvent();
        if (getSettings().getBooleanFlag(null, FlagRegistry.flagOnE)) {
            int seed1 = StringDecoder.shiftSeed();
            if (StringDecoder.decodeRotated(seed1 * 5 % seed1 == 0 ? "" : StringDecoder.decodeMasked("", 110, 112), 4, 82)
                    .equals(processed.name)) {
                int seed2 = StringDecoder.shiftSeed();
                String expected = StringDecoder.decodeRotated(seed2 * 4 % seed2 != 0 ? StringDecoder.decodeRotated("", 90, 35) : "",
                        5, 121);
                EventParams eventParams = processed.params;
                int seed3 = StringDecoder.shiftSeed();
                if (expected.equals(eventParams.getStringValue(StringDecoder.decodeRotated(seed3 * 2 % seed3 == 0 ? "" : StringDecoder.decodeKeyed(11, 10, ""), 3,
                        110)))) {
                    EventParams valueParams = processed.params;
                    int seed4 = StringDecoder.shiftSeed();
                    String value = valueParams.getStringValue(StringDecoder.decodeRotated(seed4 * 3 % seed4 != 0
                            ? StringDecoder.decodeXor("", 5) : "", 3,
                            112));
                    if (!TextUtils.isEmpty(value)) {
                        int seed5;
                        int seed6;
                        UserAttributeParcel attribute;
                        attribute = new UserAttributeParcel(StringDecoder.decodeRotated((seed5 = StringDecoder.shiftSeed()) * 2 % seed5 == 0 ? ""
                                : StringDecoder.decodeXor("",
                                38), 3, 50), processed.timestamp, value,
                                StringDecoder.decodeRotated((seed6 = StringDecoder.shiftSeed()) * 4 % seed6 != 0
                                ? StringDecoder.decodeKeyed(57, 56, "") : "", 2, 47));
                        applyUserAttribute(attribute, meta);
                    }
                }
            }
        }
        handleBatch(processed, meta);
    }

    @Override
    public final ThreadUtils getEventStore() {
        throw null;
    }

    public final String generateIdIfConsented(ConsentSettings consent) {
        ConsentLazyProvider.warmUp();
        if (getSettings().getBooleanFlag(null, FlagRegistry.flagOnP) && !consent.isAdAllowed()) {
            return null;
        }
        return generateRandomId();
    }

    @Deprecated
    public final String generateRandomId() {
        byte[] bytes = new byte[16];
        getAppUtils().getSecureRandom().nextBytes(bytes);
        Locale locale = Locale.US;
        Object[] args = {new BigInteger(1, bytes)};
        int seed = StringDecoder.baseSeed();
        return String.format(locale,
                StringDecoder.decodeKeyed(50, 5,
                seed * 2 % seed != 0 ? StringDecoder.decodeMasked("", 120, 88) : ""), args);
    }
}
