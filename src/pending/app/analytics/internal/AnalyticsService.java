package app.analytics.internal;

import android.text.TextUtils;
import app.analytics.remote.ConfigEntry;
import app.analytics.remote.DeviceInfoBuilder;
import app.analytics.remote.EventBuilder;
import app.analytics.remote.EventData;
import app.analytics.remote.EventDataBuilder;
import app.analytics.remote.Item;
import app.analytics.remote.ParamsBuilder;
import app.analytics.remote.ParamsMessage;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.VisibleForTesting;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.List;
import java.util.Map;
import unnamed.StringDecoder;

public final class AnalyticsService implements AppEnvironment {

    public static volatile AnalyticsService instance;
    public EventDatabase database;
    public AppMeasurementReceiver2 dispatcher;
    public AlarmJobScheduler networkClient;
    public FilterLoader serviceConfig;
    public StorageManager storageManager;
    public AdIdHelper batchState;
    public boolean dirty;
    // Elapsed-realtime mark; uploads are held back until an hour after it.
    @VisibleForTesting
    public long clock;
    public List<Runnable> pendingTasks;
    public int retryCount;
    public int failureCount;
    public boolean hasPendingUpload;
    public boolean hasPendingFlush;
    public boolean initialized2;
    public FileLock fileLock;
    public FileChannel fileChannel;
    public List<Long> failedIds;
    public List<Long> pendingIds;
    public boolean initialized = false;
    public final EventCallback callback = new AppEventListener(this);
    public final MeasurementService2 app;
    public long lastTimestamp;
    public final EventHelper cache;
    public final BundleCodec eventUtils;
    public final ConfigManager configManager;
    public final RemoteConfigStore appInfo;
    public final Map<String, ConsentSettings> counters;

    public static final LifecycleGuardedTask requireInitialized(LifecycleGuardedTask task) {
        if (task == null) {
            int key = StringDecoder.keyAlpha();
            String message = StringDecoder.decodeAlpha((key * 2) % key != 0 ? StringDecoder.decodeDelta(87, "") : "", 1, 5);
            throw new IllegalStateException(message);
        }
        else if (!task.initialized) {
            String className = String.valueOf(task.getClass());
            StringBuilder sb = new StringBuilder(className.length() + 27);
            int key = StringDecoder.keyAlpha();
            sb.append(StringDecoder.decodeAlpha((key * 3) % key != 0 ? StringDecoder.decodeZeta("", 83, 53) : "", 87, 4));
            sb.append(className);
            String message = sb.toString();
            throw new IllegalStateException(message);
        }
        else {
            return task;
        }
    }

    /**
     * Creates and initializes the service's helper components and reports a mismatch of the
     * two startup counters.
     */
    public static void initialize(AnalyticsService service, ContextHolder context) {
        service.getUploader().checkOnWorkerThread();
        EventDatabase eventDatabase = new EventDatabase(service);
        eventDatabase.initialize();
        service.database = eventDatabase;
        service.getSettings().settings = Preconditions.checkNotNull(service.appInfo);
        AdIdHelper adIdHelper = new AdIdHelper(service);
        adIdHelper.initialize();
        service.batchState = adIdHelper;
        FilterLoader filterLoader = new FilterLoader(service);
        filterLoader.initialize();
        service.serviceConfig = filterLoader;
        StorageManager storage = new StorageManager(service);
        storage.initialize();
        service.storageManager = storage;
        AlarmJobScheduler scheduler = new AlarmJobScheduler(service);
        scheduler.initialize();
        service.networkClient = scheduler;
        service.dispatcher = new AppMeasurementReceiver2(service);
        if (service.retryCount != service.failureCount) {
            ComponentLogger errorLogger = service.getLogger().errorLogger;
            int key = StringDecoder.keyBeta();
            String message = StringDecoder.decodeBeta((key * 3) % key != 0 ? StringDecoder.decodeDelta(54, "") : "", 4);
            errorLogger.logError(message, service.retryCount, service.failureCount);
        }
        service.initialized = true;
    }

    @VisibleForTesting
    public static final void addDefaultParam(ParamsBuilder builder, int i, String s) {
        List<ConfigEntry> entries = builder.getEntries();
        for (int index = 0; index < entries.size(); index++) {
            int key = StringDecoder.keyGamma();
            if (StringDecoder.decodeGamma(1, (key * 3) % key != 0 ? StringDecoder.decodeKappa(117, 4, "") : "").equals(entries.get(index).name)) {
                return;
            }
        }

        DeviceInfoBuilder countBuilder = ConfigEntry.newBuilder2();
        int key = StringDecoder.keyGamma();
        countBuilder.setName(StringDecoder.decodeGamma(3, (key * 3) % key == 0 ? "" : StringDecoder.decodeTheta("", 64)));
        countBuilder.setTimestamp(Long.valueOf(i));
        ConfigEntry countEntry = countBuilder.build();

        DeviceInfoBuilder labelBuilder = ConfigEntry.newBuilder2();
        int labelKey = StringDecoder.keyGamma();
        labelBuilder.setName(StringDecoder.decodeGamma(1, (labelKey * 4) % labelKey != 0 ? StringDecoder.decodeEpsilon(3, 5, "") : ""));
        labelBuilder.setLabel(s);
        ConfigEntry labelEntry = labelBuilder.build();

        // copy the built message before changing it
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ParamsMessage message = builder.instance;
        // null check
        countEntry.getClass();
        message.ensureEntriesMutable();
        message.entries.add(countEntry);

        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ParamsMessage message2 = builder.instance;
        labelEntry.getClass();
        message2.ensureEntriesMutable();
        message2.entries.add(labelEntry);
    }

    @VisibleForTesting
    public static final void removeParam(ParamsBuilder paramsBuilder, String s) {
        List<ConfigEntry> entries = paramsBuilder.getEntries();
        int i = 0;
        for (; i < entries.size(); ++i) {
            if (!s.equals(entries.get(i).name)) continue;
            paramsBuilder.removeEntryAt(i);
            return;
        }
    }

    @VisibleForTesting
    public final void recordEvent(EventBuilder event, long increment, boolean useAlternateName) {
        int key = StringDecoder.keyDelta();
        String s2 = (true != useAlternateName) ? StringDecoder.decodeDelta(2, (key * 4) % key != 0 ? StringDecoder.decodeZeta("", 68, 75) : "") : StringDecoder.decodeDelta(4, (key * 3) % key != 0 ? StringDecoder.decodeDelta(20, "") : "");

        EventDatabase eventDatabase = this.database;
        requireInitialized(eventDatabase);
        UserPropertyRecord existing = eventDatabase.findRecord(event.getOrigin(), s2);

        UserPropertyRecord updated;
        if (existing != null && existing.value != null) {
            int key1 = StringDecoder.keyDelta();
            updated = new UserPropertyRecord(event.getOrigin(), StringDecoder.decodeDelta(2, (key1 * 3) % key1 != 0 ? StringDecoder.decodeEta(44, 5, "") : ""), s2, this.getClock().currentTimeMillis(), (Long) existing.value + increment);
        } else {
            int key1 = StringDecoder.keyDelta();
            updated = new UserPropertyRecord(event.getOrigin(), StringDecoder.decodeDelta(3, (key1 * 2) % key1 == 0 ? "" : StringDecoder.decodeAlpha("", 57, 119)), s2, this.getClock().currentTimeMillis(), increment);
        }

        EventDataBuilder propertyBuilder = EventData.newBuilder();
        propertyBuilder.setName(s2);
        propertyBuilder.setEventTimestamp(this.getClock().currentTimeMillis());
        propertyBuilder.setDuration((Long) updated.value);

        // replace the property of that name or append it
        EventData property = propertyBuilder.build();
        int indexOfName = BundleCodec.indexOfName(event, s2);
        if (indexOfName >= 0) {
            if (event.isBuilt) {
                event.copyOnWrite();
                event.isBuilt = false;
            }
            Item item = event.instance;
            property.getClass();
            item.ensurePropertiesMutable();
            item.properties.set(indexOfName, property);
        } else {
            if (event.isBuilt) {
                event.copyOnWrite();
                event.isBuilt = false;
            }
            Item item = event.instance;
            property.getClass();
            item.ensurePropertiesMutable();
            item.properties.add(property);
        }

        if (increment > 0L) {
            EventDatabase storedDatabase = this.database;
            requireInitialized(storedDatabase);
            storedDatabase.insertRecord(updated);
            int key2 = StringDecoder.keyDelta();
            String label = (true != useAlternateName) ? StringDecoder.decodeDelta(4, (key2 * 3) % key2 == 0 ? "" : StringDecoder.decodeGamma(42, "")) : StringDecoder.decodeDelta(2, (key2 * 5) % key2 != 0 ? StringDecoder.decodeAlpha("", 49, 10) : "");
            ComponentLogger verboseLogger = this.getLogger().verboseLogger;
            int key3 = StringDecoder.keyDelta();
            String message = StringDecoder.decodeDelta(3, (key3 * 4) % key3 == 0 ? "" : StringDecoder.decodeEta(89, 57, ""));
            verboseLogger.logError(message, label, updated.value);
        }
    }

    public final boolean mergeIfMatching(ParamsBuilder event, ParamsBuilder other) {
        int key = StringDecoder.keyEpsilon();
        Preconditions.checkArgument(StringDecoder.decodeEpsilon(92, 5, (key * 2) % key != 0 ? StringDecoder.decodeGamma(10, "") : "")
                .equals(event.getName()));
        requireInitialized(eventUtils);
        ParamsMessage message = event.build();
        int key1 = StringDecoder.keyEpsilon();
        ConfigEntry entry = BundleCodec.findParam(message,
                StringDecoder.decodeEpsilon(12, 5, (key1 * 2) % key1 == 0 ? "" : StringDecoder.decodeEta(82, 93, "")));
        String otherValue = null;
        String value = entry == null ? null : entry.stringValue;
        requireInitialized(eventUtils);
        ParamsMessage otherMessage = other.build();
        int key2 = StringDecoder.keyEpsilon();
        ConfigEntry otherEntry = BundleCodec.findParam(otherMessage,
                StringDecoder.decodeEpsilon(93, 3, (key2 * 2) % key2 != 0 ? StringDecoder.decodeAlpha("", 10, 68) : ""));
        if (otherEntry != null) {
            otherValue = otherEntry.stringValue;
        }
        if (otherValue != null && otherValue.equals(value)) {
            mergeCount(event, other);
            return true;
        }
        return false;
    }

    // Adds the event's count to the other event's and sets the event's own count to 1.
    public final void mergeCount(ParamsBuilder event, ParamsBuilder other) {
        int key = StringDecoder.keyEpsilon();
        Preconditions.checkArgument(StringDecoder.decodeEpsilon(34, 2, (key * 4) % key != 0 ? StringDecoder.decodeIota("", 20, 2) : "")
                .equals(event.getName()));
        requireInitialized(eventUtils);
        ParamsMessage message = event.build();
        int key1 = StringDecoder.keyEpsilon();
        ConfigEntry entry = BundleCodec.findParam(message,
                StringDecoder.decodeEpsilon(47, 3, (key1 * 4) % key1 == 0 ? "" : StringDecoder.decodeBeta("", 54)));
        if (entry != null && entry.hasLongValue()) {
            long total = entry.longValue;
            if (total > 0L) {
                requireInitialized(eventUtils);
                ParamsMessage otherMessage = other.build();
                int key2 = StringDecoder.keyEpsilon();
                ConfigEntry otherEntry = BundleCodec.findParam(otherMessage,
                        StringDecoder.decodeEpsilon(72, 2, (key2 * 3) % key2 == 0 ? "" : StringDecoder.decodeZeta("", 70, 17)));
                if (otherEntry != null) {
                    long otherTotal = otherEntry.longValue;
                    if (otherTotal > 0L) {
                        total += otherTotal;
                    }
                }
                requireInitialized(eventUtils);
                int key3 = StringDecoder.keyEpsilon();
                BundleCodec.setParam(other, StringDecoder.decodeEpsilon(102, 6, (key3 * 5) % key3 == 0 ? "" : StringDecoder.decodeBeta("", 48)), total);
                requireInitialized(eventUtils);
                int key4 = StringDecoder.keyEpsilon();
                BundleCodec.setParam(event, StringDecoder.decodeEpsilon(7, 5, (key4 * 4) % key4 == 0 ? "" : StringDecoder.decodeIota("", 17, 17)), 1L);
            }
        }
    }

    public final boolean isUploadAllowed() {
        this.getUploader().checkOnWorkerThread();
        checkInitialized();
        EventDatabase eventDatabase = this.database;
        requireInitialized(eventDatabase);
        int key = StringDecoder.keyAlpha();
        if (eventDatabase.queryForLong(StringDecoder.decodeAlpha((key * 4) % key == 0 ? "" : StringDecoder.decodeZeta("", 76, 68), 84, 6), null) == 0L) {
            EventDatabase pendingDatabase = this.database;
            requireInitialized(pendingDatabase);
            if (TextUtils.isEmpty(pendingDatabase.getPendingAppId())) {
                return false;
            }
        }
        return true;
    }

    public final void scheduleUpload() {
        this.getUploader().checkOnWorkerThread();
        checkInitialized();

        if (this.clock > 0L) {
            long remaining = 3600000L - Math.abs(this.getClock().elapsedRealtime() - this.clock);
            if (remaining > 0L) {
                ComponentLogger verboseLogger = this.getLogger().verboseLogger;
                int key = StringDecoder.keyZeta();
                String message = StringDecoder.decodeZeta((key * 3) % key == 0 ? "" : StringDecoder.decodeEpsilon(14, 10, ""), 5, 24);
                verboseLogger.logWarning(message, remaining);
                this.requireService().unregister();
                AlarmJobScheduler scheduler = this.networkClient;
                requireInitialized(scheduler);
                scheduler.cancel();
                return;
            }
            this.clock = 0L;
        }

        if (this.app.isEnabled() && this.isUploadAllowed()) {
            long now = this.getClock().currentTimeMillis();
            this.getSettings();
            long interval = Math.max(0L, FlagRegistry.ttlOneHour.get(null).longValue());

            EventDatabase eventDatabase = this.database;
            requireInitialized(eventDatabase);
            int key = StringDecoder.keyEpsilon();
            boolean hasActiveWork;
            if (eventDatabase.queryForLong(StringDecoder.decodeEpsilon(78, 4, (key * 4) % key == 0 ? "" : StringDecoder.decodeEta(68, 118, "")), null) == 0L) {
                EventDatabase secondDatabase = this.database;
                requireInitialized(secondDatabase);
                int key1 = StringDecoder.keyEta();
                hasActiveWork = secondDatabase.queryForLong(StringDecoder.decodeEta(63, 5, (key1 * 4) % key1 == 0 ? "" : StringDecoder.decodeEpsilon(38, 54, "")), null) != 0L;
            } else {
                hasActiveWork = true;
            }

            Long delay;
            if (hasActiveWork) {
                String setting = this.getSettings().getUploadSetting();
                if (!TextUtils.isEmpty(setting)) {
                    int key2 = StringDecoder.keyZeta();
                    if (!StringDecoder.decodeZeta((key2 * 4) % key2 != 0 ? StringDecoder.decodeTheta("", 45) : "", 3, 31).equals(setting)) {
                        this.getSettings();
                        delay = FlagRegistry.timeoutHalfSecond.get(null);
                    } else {
                        this.getSettings();
                        delay = FlagRegistry.timeoutOneSecond.get(null);
                    }
                } else {
                    this.getSettings();
                    delay = FlagRegistry.timeoutOneSecond.get(null);
                }
            } else {
                this.getSettings();
                delay = FlagRegistry.timeout15Seconds.get(null);
            }

            long backoff = Math.max(0L, delay.longValue());
            long lastAttempt = this.batchState.lastEventPref.get();
            long lastFailure = this.batchState.sessionPref.get();

            EventDatabase firstDatabase = this.database;
            requireInitialized(firstDatabase);
            int key3 = StringDecoder.keyBeta();
            long firstPending = firstDatabase.queryForLongOrDefault(StringDecoder.decodeBeta((key3 * 3) % key3 == 0 ? "" : StringDecoder.decodeTheta("", 26), 1), null, 0L);
            EventDatabase secondPendingDatabase = this.database;
            requireInitialized(secondPendingDatabase);
            int key4 = StringDecoder.keyTheta();
            long latestPending = Math.max(firstPending,
                    secondPendingDatabase.queryForLongOrDefault(StringDecoder.decodeTheta((key4 * 5) % key4 != 0 ? StringDecoder.decodeEpsilon(65, 35, "") : "", 5), null, 0L));

            long nextUpload = 0L;
            if (latestPending != 0L) {
                long pendingTime = now - Math.abs(latestPending - now);
                long attemptAge = Math.abs(lastAttempt - now);
                long failureTime = now - Math.abs(lastFailure - now);
                long lastTry = Math.max(now - attemptAge, failureTime);
                nextUpload = interval + pendingTime;
                if (hasActiveWork && lastTry > 0L) {
                    nextUpload = Math.min(pendingTime, lastTry) + backoff;
                }
                BundleCodec codec = this.eventUtils;
                requireInitialized(codec);
                if (!codec.isTimedOut(lastTry, backoff)) {
                    nextUpload = lastTry + backoff;
                }
                // after a failure, back off exponentially; give up once the retries run out
                if (failureTime != 0L && failureTime >= pendingTime) {
                    for (int attempt = 0; ; attempt++) {
                        this.getSettings();
                        if (attempt >= Math.min(20, Math.max(0, FlagRegistry.maxAttempts6.get(null).intValue()))) {
                            nextUpload = 0L;
                            break;
                        }
                        this.getSettings();
                        nextUpload += Math.max(0L, FlagRegistry.ttlOneHourBackoff.get(null).longValue()) * (1L << attempt);
                        if (nextUpload > failureTime) {
                            break;
                        }
                    }
                }
            }

            if (nextUpload != 0L) {
                ConfigManager manager = this.configManager;
                requireInitialized(manager);
                if (manager.isEnabled()) {
                    long lastInstall = this.batchState.installPref.get();
                    this.getSettings();
                    long minGap = Math.max(0L, FlagRegistry.ttlOneHourAlt.get(null).longValue());
                    BundleCodec codec = this.eventUtils;
                    requireInitialized(codec);
                    long target = !codec.isTimedOut(lastInstall, minGap) ? Math.max(nextUpload, lastInstall + minGap) : nextUpload;
                    this.requireService().unregister();
                    long wait = target - this.getClock().currentTimeMillis();
                    if (wait <= 0L) {
                        this.getSettings();
                        wait = Math.max(0L, FlagRegistry.timeoutFiveSeconds.get(null).longValue());
                        this.batchState.lastEventPref.set(this.getClock().currentTimeMillis());
                    }

                    ComponentLogger verboseLogger = this.getLogger().verboseLogger;
                    int key5 = StringDecoder.keyZeta();
                    String message = StringDecoder.decodeZeta(((key5 * 5) % key5 == 0) ? "" : StringDecoder.decodeTheta("", 19), 2, 25);
                    verboseLogger.logWarning(message, wait);
                    AlarmJobScheduler scheduler = this.networkClient;
                    requireInitialized(scheduler);
                    scheduler.scheduleJob(wait);
                    return;
                }
                ComponentLogger verboseLogger = this.getLogger().verboseLogger;
                int key5 = StringDecoder.keyZeta();
                String message = StringDecoder.decodeZeta(((key5 * 3) % key5 != 0) ? StringDecoder.decodeEta(61, 12, "") : "", 4, 111);
                verboseLogger.logInfo(message);
                this.requireService().register();
                AlarmJobScheduler scheduler = this.networkClient;
                requireInitialized(scheduler);
                scheduler.cancel();
                return;
            }
            ComponentLogger verboseLogger = this.getLogger().verboseLogger;
            int key5 = StringDecoder.keyZeta();
            String message = StringDecoder.decodeZeta(((key5 * 2) % key5 == 0) ? "" : StringDecoder.decodeEta(108, 69, ""), 4, 2);
            verboseLogger.logInfo(message);
            this.requireService().unregister();
            AlarmJobScheduler scheduler = this.networkClient;
            requireInitialized(scheduler);
            scheduler.cancel();
            return;
        }

        ComponentLogger verboseLogger = this.getLogger().verboseLogger;
        int key = StringDecoder.keyZeta();
        String message = StringDecoder.decodeZeta((key * 2) % key != 0 ? StringDecoder.decodeEpsilon(38, 24, "") : "", 2, 27);
        verboseLogger.logInfo(message);
        this.requireService().unregister();
        AlarmJobScheduler scheduler = this.networkClient;
        requireInitialized(scheduler);
        scheduler.cancel();
    }

    // Runs the queued tasks once none of the three state flags is set.
    public final void drainPendingTasks() {
        this.getUploader().checkOnWorkerThread();
        if (!hasPendingUpload && !hasPendingFlush && !initialized2) {
            ComponentLogger verboseLogger = this.getLogger().verboseLogger;
            int key = StringDecoder.keyAlpha();
            String message = StringDecoder.decodeAlpha(((key * 5) % key == 0) ? "" : StringDecoder.decodeIota("", 52, 65), 74, 3);
            verboseLogger.logInfo(message);
            List<Runnable> tasks = this.pendingTasks;
            if (tasks == null) {
                return;
            }

            for (Runnable task : tasks) {
                task.run();
            }

            Preconditions.checkNotNull(this.pendingTasks).clear();
            return;
        }

        ComponentLogger verboseLogger = this.getLogger().verboseLogger;
        int key = StringDecoder.keyAlpha();
        String message = StringDecoder.decodeAlpha(((key * 3) % key != 0) ? StringDecoder.decodeEta(18, 38, "") : "", 10, 4);
        verboseLogger.logDebug(message, hasPendingUpload, hasPendingFlush, initialized2);
    }
}
