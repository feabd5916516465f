/*
 * Coordinates a measurement pipeline. Incoming events, user properties and conditional properties
 * are validated, checked against per-app and per-day limits and written to an SQLite-backed
 * EventDatabase inside transactions. processBatch later folds stored rows into one bundle per app,
 * and upload sends queued bundles through ConfigManager, where handleUploadResponse deletes or
 * marks the sent rows. scheduleUpload derives the next job time from preference timestamps,
 * flag-driven backoff and the one-hour hold kept in clock, while fetchRemoteConfig and
 * handleConfigResponse refresh per-app config. The singleton is built in two phases, and
 * checkInitialized rejects work until initialize has finished.
 */
package app.analytics.internal;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.collection.ArrayMap;

import app.analytics.remote.ConfigEntry;
import app.analytics.remote.DeviceInfoBuilder;
import app.analytics.remote.EventDataBuilder;
import app.analytics.remote.EventDataMessage;
import app.analytics.remote.GeneratedMessageBuilder;
import app.analytics.remote.Item;
import app.analytics.remote.ItemBuilder;
import app.analytics.remote.ItemList;
import app.analytics.remote.LazyProvider2;
import app.analytics.remote.MessageBuilder2;
import app.analytics.remote.ParamList;
import app.analytics.remote.ParamListBuilder;
import app.analytics.remote.RemoteConfigMessage;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.stats.ConnectionTracker;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.common.wrappers.Wrappers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.zip.GZIPInputStream;

import unnamed.StringDecoder;

/**
 * One instance per process, obtained through getInstance. Its helpers are created in two phases:
 * the constructor builds the codec, config manager and remote config store, and initialize later
 * builds the database, preference helper, filter loader, storage and scheduler. Almost every
 * public entry point starts with getUploader().resumeExecutor() and checkInitialized(), so it must
 * run after initialize. Each component field is passed through requireInitialized right before
 * use, which throws IllegalStateException if the component has not finished its own setup.
 */
public final class AnalyticsService implements AppEnvironment {

    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed service, not one still inside its constructor.
     */
    public static volatile AnalyticsService instance;
    /**
     * Set by initialize and read again before every database step; most methods fetch this field
     * into a new local each time and pass it through requireInitialized first.
     */
    public EventDatabase database;
    /**
     * Created last in initialize; requireService throws while it is still null. scheduleUpload
     * calls register on it when it must wait for connectivity and unregister on every other path.
     */
    public AppMeasurementReceiver2 dispatcher;
    /**
     * Job scheduler driven by scheduleUpload: scheduleJob with a delay in milliseconds when an
     * upload is due, cancel otherwise.
     */
    public AlarmJobScheduler networkClient;
    /**
     * Filter source used near the end of processBatch to compute the filter results stored with
     * each bundle.
     */
    public FilterLoader serviceConfig;
    public StorageManager storageManager;
    /**
     * Preference helper holding the timestamps behind upload scheduling: lastEventPref (last
     * attempt), sessionPref (last send or failure, reset to 0 on success), installPref (last 503
     * or 429) and rateLimitPref (the day offset used by getDayIndex).
     */
    public AdIdHelper batchState;
    /**
     * Set on the first call to checkVersionFile so its locking and version check run at most once
     * per instance, even when the lock could not be taken.
     */
    public boolean dirty;
    // Elapsed-realtime mark; uploads are held back until an hour after it.
    @VisibleForTesting
    public long clock;
    /**
     * Runnables waiting for the service to go idle; drainPendingTasks runs and clears them only
     * when hasPendingUpload, hasPendingFlush and initialized2 are all false.
     */
    public List<Runnable> pendingTasks;
    /**
     * Compared with failureCount at the end of initialize; a mismatch is only logged as an error
     * and does not stop startup.
     */
    public int retryCount;
    public int failureCount;
    public boolean uploadNecessary;
    public boolean serviceStarted;
    /**
     * True while a remote config request queued by fetchRemoteConfig awaits its response;
     * handleConfigResponse clears it in its outer finally block.
     */
    public boolean hasPendingUpload;
    /**
     * True while an upload queued by upload awaits its response; handleUploadResponse clears it in
     * its outer finally block.
     */
    public boolean hasPendingFlush;
    /**
     * True for the whole run of upload and reset in its finally block, so tasks queued during an
     * upload round wait until the round ends.
     */
    public boolean initialized2;
    /**
     * Lock on the version file taken by checkVersionFile; kept in a field so it stays held after
     * the method returns, and reused when flagOnG is on and the lock is still valid.
     */
    public FileLock fileLock;
    /**
     * Channel of the locked version file; it stays open because closing it would release fileLock,
     * and the stored version is read from and written to it.
     */
    public FileChannel fileChannel;
    /**
     * Row ids that were in flight when deleteByAppId removed an app's data; handleUploadResponse
     * tolerates a failed row delete only for ids in this list, then sets it back to null.
     */
    public List<Long> failedIds;
    /**
     * Row ids of the bundles sent by the outstanding upload. Non-null means a request is in
     * flight, so upload refuses to start another; handleUploadResponse takes the list and nulls
     * it.
     */
    public List<Long> pendingIds;
    /**
     * Set as the very last step of initialize; checkInitialized throws IllegalStateException while
     * it is false.
     */
    public boolean initialized = false;
    /**
     * Callback passed to every logValidationError call so validation failures can be reported back
     * for the app concerned.
     */
    public final EventCallback callback = new AppEventListener(this);
    public final MeasurementService2 app;
    /**
     * Row-id cutoff handed to forEachRecord in processBatch. -1 means unknown: upload then reads
     * it with a query before sending, and it is reset to -1 when no app has queued items or when a
     * successful upload cannot immediately continue.
     */
    public long lastTimestamp;
    /**
     * Helper used by fetchRemoteConfig only to reach the feature flags through its own app
     * reference.
     */
    public final EventHelper cache;
    /**
     * Codec for bundles, params and hashes; created and initialized in the constructor, so it is
     * usable before initialize runs.
     */
    public final BundleCodec eventUtils;
    /**
     * Connectivity check and request queue: isConnected gates uploads, and requests are queued on
     * it as HttpRequestTask objects with a callback adapter.
     */
    public final ConfigManager configManager;
    /**
     * Per-app remote config store: event and property filters, sampling rates, cached config
     * messages and the origin sent with config requests.
     */
    public final RemoteConfigStore appInfo;
    /**
     * In-memory cache of consent settings keyed by package name. storeCacheEntry fills it before
     * writing the database row, and loadCacheEntry checks it before querying.
     */
    public final Map<String, ConsentSettings> counters;

    /**
     * Guard used before every component call: returns the task unchanged when it is non-null and
     * its initialized flag is set, and otherwise throws IllegalStateException. The message for an
     * uninitialized task includes the task's class so the unready component can be identified.
     */
    public static final LifecycleGuardedTask requireInitialized(LifecycleGuardedTask task) {
        if (task == null) {
            int key = StringDecoder.keyAlpha();
            String message = StringDecoder.decodeAlpha((key * 2) % key != 0 ? StringDecoder.decodeDelta(87, "") : "", 1, 5);
            throw new IllegalStateException(message);
        }
        else if (!task.initialized) {
            String className = String.valueOf(task.getClass());
            // Pre-sized for the class name plus the fixed prefix appended first, so the builder
            // does not need to grow.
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
        // Confirms the call is on the worker executor before any component is created.
        service.getUploader().resumeExecutor();
        // Each component below is created, initialized and only then stored in its field, so no
        // field ever holds a component whose initialized flag is still false.
        EventDatabase eventDatabase = new EventDatabase(service);
        eventDatabase.initialize();
        service.database = eventDatabase;
        // Points the feature-flag holder at the remote config store built in the constructor;
        // checkNotNull throws if that store is missing, since later flag lookups depend on it.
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
        // The dispatcher is stored without an initialize step; requireService only checks that it
        // is non-null.
        service.dispatcher = new AppMeasurementReceiver2(service);
        // The two counters are expected to match by the end of startup; a mismatch is logged as an
        // error with both values and startup continues.
        if (service.retryCount != service.failureCount) {
            ComponentLogger errorLogger = service.getLogger().errorLogger;
            int key = StringDecoder.keyBeta();
            String message = StringDecoder.decodeBeta((key * 3) % key != 0 ? StringDecoder.decodeDelta(54, "") : "", 4);
            errorLogger.logError(message, service.retryCount, service.failureCount);
        }
        // Set last, so checkInitialized keeps rejecting every entry point until all the components
        // above exist.
        service.initialized = true;
    }

    @VisibleForTesting
    public static final void addDefaultParam(ParamListBuilder builder, int i, String s) {
        // The lookup is a linear scan by name; it returns on the first match.
        List<ConfigEntry> entries = builder.getParamsList();
        for (int index = 0; index < entries.size(); index++) {
            int key = StringDecoder.keyGamma();
            if (StringDecoder.decodeGamma(1, (key * 3) % key != 0 ? StringDecoder.decodeKappa(117, 4, "") : "").equals(entries.get(index).name)) {
                return;
            }
        }

        // Both entries are built fully before the builder is touched, so a failure while building
        // leaves the builder unchanged.
        DeviceInfoBuilder countBuilder = ConfigEntry.newBuilder();
        int key = StringDecoder.keyGamma();
        countBuilder.setPrimaryString(StringDecoder.decodeGamma(3, (key * 3) % key == 0 ? "" : StringDecoder.decodeTheta("", 64)));
        countBuilder.setLongValue(i);
        ConfigEntry countEntry = countBuilder.build();

        DeviceInfoBuilder labelBuilder = ConfigEntry.newBuilder();
        int labelKey = StringDecoder.keyGamma();
        labelBuilder.setPrimaryString(StringDecoder.decodeGamma(1, (labelKey * 4) % labelKey != 0 ? StringDecoder.decodeEpsilon(3, 5, "") : ""));
        labelBuilder.setSecondaryString(s);
        ConfigEntry labelEntry = labelBuilder.build();

        // copy the built message before changing it
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ParamList message = builder.instance;
        // null check
        countEntry.getClass();
        // The params list must be made mutable before add, since the message may still share its
        // list with an earlier built copy.
        message.ensureParamsIsMutable();
        message.params.add(countEntry);

        // Same copy-on-write guard before the second add; after the first block isBuilt is already
        // false, so this one only matters if the order of the two blocks changes.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ParamList message2 = builder.instance;
        labelEntry.getClass();
        message2.ensureParamsIsMutable();
        message2.params.add(labelEntry);
    }

    @VisibleForTesting
    public static final void removeParam(ParamListBuilder paramsBuilder, String s) {
        // The list is read once; removeParams acts on the builder, and the method returns right
        // after so the stale list is not scanned again.
        List<ConfigEntry> entries = paramsBuilder.getParamsList();
        int i = 0;
        for (; i < entries.size(); ++i) {
            if (!s.equals(entries.get(i).name)) continue;
            paramsBuilder.removeParams(i);
            return;
        }
    }

    @VisibleForTesting
    public final void recordEvent(ItemBuilder event, long increment, boolean useAlternateName) {
        int key = StringDecoder.keyDelta();
        // The name is chosen once and used for the lookup, the new record and the item property,
        // so all three always agree.
        String s2 = (true != useAlternateName) ? StringDecoder.decodeDelta(2, (key * 4) % key != 0 ? StringDecoder.decodeZeta("", 68, 75) : "") : StringDecoder.decodeDelta(4, (key * 3) % key != 0 ? StringDecoder.decodeDelta(20, "") : "");

        EventDatabase eventDatabase = this.database;
        requireInitialized(eventDatabase);
        // A missing record and a record with a null value are treated alike below: both start the
        // total at increment.
        UserPropertyRecord existing = eventDatabase.findRecord(event.getAppId(), s2);

        UserPropertyRecord updated;
        // The stored value is cast to Long, so this property must only ever be written with a
        // numeric value.
        if (existing != null && existing.value != null) {
            int key1 = StringDecoder.keyDelta();
            updated = new UserPropertyRecord(event.getAppId(), StringDecoder.decodeDelta(2, (key1 * 3) % key1 != 0 ? StringDecoder.decodeEta(44, 5, "") : ""), s2, this.getClock().currentTimeMillis(), (Long) existing.value + increment);
        } else {
            int key1 = StringDecoder.keyDelta();
            updated = new UserPropertyRecord(event.getAppId(), StringDecoder.decodeDelta(3, (key1 * 2) % key1 == 0 ? "" : StringDecoder.decodeAlpha("", 57, 119)), s2, this.getClock().currentTimeMillis(), increment);
        }

        EventDataBuilder propertyBuilder = EventDataMessage.newBuilder();
        propertyBuilder.setName(s2);
        propertyBuilder.setEventTimestamp(this.getClock().currentTimeMillis());
        // The total travels as the property's duration field, next to its name and the current
        // time.
        propertyBuilder.setDuration((Long) updated.value);

        // replace the property of that name or append it
        EventDataMessage property = propertyBuilder.build();
        // Looks for an existing user property of this name on the item; a negative index means
        // none, and the property is appended instead of replaced, so the item never carries two
        // copies.
        int indexOfName = BundleCodec.findParamIndex(event, s2);
        if (indexOfName >= 0) {
            if (event.isBuilt) {
                event.copyOnWrite();
                event.isBuilt = false;
            }
            Item item = event.instance;
            property.getClass();
            item.ensureUserPropertiesIsMutable();
            item.userProperties.set(indexOfName, property);
        } else {
            if (event.isBuilt) {
                event.copyOnWrite();
                event.isBuilt = false;
            }
            Item item = event.instance;
            property.getClass();
            item.ensureUserPropertiesIsMutable();
            item.userProperties.add(property);
        }

        // Zero or negative increments skip the write; the item has already been updated above
        // either way.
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

    /**
     * Requires event to carry a fixed name, since checkArgument throws otherwise. Builds both
     * builders and reads one string param from each; when other's value is non-null and equal to
     * event's value, event's count is folded into other through mergeCount and true is returned. A
     * missing param on other, or differing values, returns false and changes nothing. processBatch
     * uses this to combine two related events that arrive close together.
     */
    public final boolean mergeIfMatching(ParamListBuilder event, ParamListBuilder other) {
        int key = StringDecoder.keyEpsilon();
        Preconditions.checkArgument(StringDecoder.decodeEpsilon(92, 5, (key * 2) % key != 0 ? StringDecoder.decodeGamma(10, "") : "")
                .equals(event.getName()));
        requireInitialized(eventUtils);
        // build() gives an immutable snapshot to search; the builders themselves are only changed
        // later by mergeCount.
        ParamList message = event.build();
        int key1 = StringDecoder.keyEpsilon();
        ConfigEntry entry = BundleCodec.findParam(message,
                StringDecoder.decodeEpsilon(12, 5, (key1 * 2) % key1 == 0 ? "" : StringDecoder.decodeEta(82, 93, "")));
        String otherValue = null;
        // A missing param yields null, and a null value on event never matches because
        // otherValue.equals(null) is false.
        String value = entry == null ? null : entry.stringValue;
        requireInitialized(eventUtils);
        ParamList otherMessage = other.build();
        int key2 = StringDecoder.keyEpsilon();
        ConfigEntry otherEntry = BundleCodec.findParam(otherMessage,
                StringDecoder.decodeEpsilon(93, 3, (key2 * 2) % key2 != 0 ? StringDecoder.decodeAlpha("", 10, 68) : ""));
        if (otherEntry != null) {
            otherValue = otherEntry.stringValue;
        }
        // Equality is exact and case-sensitive.
        if (otherValue != null && otherValue.equals(value)) {
            mergeCount(event, other);
            return true;
        }
        return false;
    }

    // Adds the event's count to the other event's and sets the event's own count to 1.
    public final void mergeCount(ParamListBuilder event, ParamListBuilder other) {
        // The name check throws IllegalArgumentException for any other event, so callers must only
        // pass the paired event here.
        int key = StringDecoder.keyEpsilon();
        Preconditions.checkArgument(StringDecoder.decodeEpsilon(34, 2, (key * 4) % key != 0 ? StringDecoder.decodeIota("", 20, 2) : "")
                .equals(event.getName()));
        requireInitialized(eventUtils);
        ParamList message = event.build();
        int key1 = StringDecoder.keyEpsilon();
        ConfigEntry entry = BundleCodec.findParam(message,
                StringDecoder.decodeEpsilon(47, 3, (key1 * 4) % key1 == 0 ? "" : StringDecoder.decodeBeta("", 54)));
        // Nothing changes unless event's count param exists, reports a timestamp, and is positive.
        if (entry != null && entry.hasTimestamp()) {
            long total = entry.longValue;
            if (total > 0L) {
                requireInitialized(eventUtils);
                ParamList otherMessage = other.build();
                int key2 = StringDecoder.keyEpsilon();
                ConfigEntry otherEntry = BundleCodec.findParam(otherMessage,
                        StringDecoder.decodeEpsilon(72, 2, (key2 * 3) % key2 == 0 ? "" : StringDecoder.decodeZeta("", 70, 17)));
                // other's own count is added only when positive; for example 3 and 4 give 7, while
                // 3 and 0 leave 3.
                if (otherEntry != null) {
                    long otherTotal = otherEntry.longValue;
                    if (otherTotal > 0L) {
                        total += otherTotal;
                    }
                }
                requireInitialized(eventUtils);
                int key3 = StringDecoder.keyEpsilon();
                // other receives the combined total and event is reset to 1, so the sum over both
                // never counts the same occurrences twice.
                BundleCodec.upsertParam(other, StringDecoder.decodeEpsilon(102, 6, (key3 * 5) % key3 == 0 ? "" : StringDecoder.decodeBeta("", 48)), total);
                requireInitialized(eventUtils);
                int key4 = StringDecoder.keyEpsilon();
                BundleCodec.upsertParam(event, StringDecoder.decodeEpsilon(7, 5, (key4 * 4) % key4 == 0 ? "" : StringDecoder.decodeIota("", 17, 17)), 1L);
            }
        }
    }

    /**
     * Returns true when the first count query is non-zero; otherwise only when getPendingAppId
     * yields a non-empty id. It returns false only when both find nothing, which lets
     * scheduleUpload and the response handlers skip uploading when no work is queued.
     */
    public final boolean isUploadAllowed() {
        this.getUploader().resumeExecutor();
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

    /**
     * Decides when the next upload job should run. The job is held for an hour after a failure
     * mark, cancelled when measurement or uploading is not allowed, deferred until connectivity
     * when offline, or scheduled after a computed delay. Every path ends with cancel or
     * scheduleJob on networkClient, with register or unregister on the dispatcher, so calling it
     * again simply replaces the previous decision.
     */
    public final void scheduleUpload() {
        this.getUploader().resumeExecutor();
        checkInitialized();

        // A positive clock is the elapsed-realtime mark set when deleting uploaded rows failed.
        // For example with the mark at 10,000,000 and elapsed time 11,000,000, remaining is
        // 3,600,000 minus 1,000,000, which is 2,600,000 ms, so the job is cancelled and nothing is
        // scheduled. Math.abs keeps an earlier elapsed time from lengthening the hold past one
        // hour.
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
            // Once the hour has passed the mark is cleared, so later calls skip this check
            // entirely.
            this.clock = 0L;
        }

        // Both conditions must hold; otherwise the final block unregisters and cancels.
        if (this.app.isMeasurementAllowed() && this.isUploadAllowed()) {
            long now = this.getClock().currentTimeMillis();
            this.getSettings();
            // Default spacing between uploads when nothing speeds them up, clamped so a negative
            // flag value cannot move the time backwards.
            long interval = Math.max(0L, FlagRegistry.ttlOneHour.resolve(null).longValue());

            EventDatabase eventDatabase = this.database;
            requireInitialized(eventDatabase);
            int key = StringDecoder.keyEpsilon();
            // True when either of two count queries returns non-zero; the second query runs only
            // when the first returns zero.
            boolean hasActiveWork;
            if (eventDatabase.queryForLong(StringDecoder.decodeEpsilon(78, 4, (key * 4) % key == 0 ? "" : StringDecoder.decodeEta(68, 118, "")), null) == 0L) {
                EventDatabase secondDatabase = this.database;
                requireInitialized(secondDatabase);
                int key1 = StringDecoder.keyEta();
                hasActiveWork = secondDatabase.queryForLong(StringDecoder.decodeEta(63, 5, (key1 * 4) % key1 == 0 ? "" : StringDecoder.decodeEpsilon(38, 54, "")), null) != 0L;
            } else {
                hasActiveWork = true;
            }

            // With active work the delay depends on a lookup setting: empty, or equal to one fixed
            // value, gives timeoutOneSecond, and any other non-empty value gives
            // timeoutHalfSecond. Without active work the delay is timeout15Seconds.
            Long delay;
            if (hasActiveWork) {
                String setting = this.getSettings().getLookupValue();
                if (!TextUtils.isEmpty(setting)) {
                    int key2 = StringDecoder.keyZeta();
                    if (!StringDecoder.decodeZeta((key2 * 4) % key2 != 0 ? StringDecoder.decodeTheta("", 45) : "", 3, 31).equals(setting)) {
                        this.getSettings();
                        delay = FlagRegistry.timeoutHalfSecond.resolve(null);
                    } else {
                        this.getSettings();
                        delay = FlagRegistry.timeoutOneSecond.resolve(null);
                    }
                } else {
                    this.getSettings();
                    delay = FlagRegistry.timeoutOneSecond.resolve(null);
                }
            } else {
                this.getSettings();
                delay = FlagRegistry.timeout15Seconds.resolve(null);
            }

            // Clamped at zero so the additions below never schedule earlier than the base time.
            long backoff = Math.max(0L, delay.longValue());
            // lastEventPref is stamped on a successful upload and when a past-due target is forced
            // below; sessionPref is stamped when an upload is sent or fails and reset to 0 on
            // success.
            long lastAttempt = this.batchState.lastEventPref.getValue();
            long lastFailure = this.batchState.sessionPref.getValue();

            EventDatabase firstDatabase = this.database;
            requireInitialized(firstDatabase);
            int key3 = StringDecoder.keyBeta();
            long firstPending = firstDatabase.queryForLongOrDefault(StringDecoder.decodeBeta((key3 * 3) % key3 == 0 ? "" : StringDecoder.decodeTheta("", 26), 1), null, 0L);
            EventDatabase secondPendingDatabase = this.database;
            requireInitialized(secondPendingDatabase);
            int key4 = StringDecoder.keyTheta();
            // The later of two stored timestamps, each query defaulting to 0 when there is no row.
            long latestPending = Math.max(firstPending,
                    secondPendingDatabase.queryForLongOrDefault(StringDecoder.decodeTheta((key4 * 5) % key4 != 0 ? StringDecoder.decodeEpsilon(65, 35, "") : "", 5), null, 0L));

            long nextUpload = 0L;
            // Zero means nothing is pending, so nextUpload stays 0 and the job is cancelled
            // further down.
            if (latestPending != 0L) {
                // Each timestamp t is folded into the past as now minus the absolute value of t
                // minus now; with now 1,000 and t 1,200 the result is 800, so a timestamp ahead of
                // the current clock cannot push the schedule later.
                long pendingTime = now - Math.abs(latestPending - now);
                long attemptAge = Math.abs(lastAttempt - now);
                long failureTime = now - Math.abs(lastFailure - now);
                // lastTry is the more recent of the last attempt and the last send or failure,
                // both folded as above.
                long lastTry = Math.max(now - attemptAge, failureTime);
                // Default target: one interval after the most recent pending time.
                nextUpload = interval + pendingTime;
                // With active work and a recorded attempt, the target is instead the earlier of
                // the pending and attempt times plus the short backoff.
                if (hasActiveWork && lastTry > 0L) {
                    nextUpload = Math.min(pendingTime, lastTry) + backoff;
                }
                BundleCodec codec = this.eventUtils;
                requireInitialized(codec);
                // When isTimedOut reports false for lastTry and backoff, the target is reset to
                // exactly lastTry plus backoff.
                if (!codec.isTimedOut(lastTry, backoff)) {
                    nextUpload = lastTry + backoff;
                }
                // after a failure, back off exponentially; give up once the retries run out
                if (failureTime != 0L && failureTime >= pendingTime) {
                    // Each round adds ttlOneHourBackoff times 2 to the power of the round until
                    // the target passes failureTime. The round limit is maxAttempts6 clamped to
                    // 0..20; reaching it sets the target to 0, which cancels the job. For example
                    // with a base of 60,000, a target of 1,000,000 and failureTime 1,150,000,
                    // round 0 adds 60,000 to reach 1,060,000 and round 1 adds 120,000 to reach
                    // 1,180,000, which ends the loop.
                    for (int attempt = 0; ; attempt++) {
                        this.getSettings();
                        if (attempt >= Math.min(20, Math.max(0, FlagRegistry.maxAttempts6.resolve(null).intValue()))) {
                            nextUpload = 0L;
                            break;
                        }
                        this.getSettings();
                        nextUpload += Math.max(0L, FlagRegistry.ttlOneHourBackoff.resolve(null).longValue()) * (1L << attempt);
                        if (nextUpload > failureTime) {
                            break;
                        }
                    }
                }
            }

            // A zero target cancels the job through the block after this one.
            if (nextUpload != 0L) {
                ConfigManager manager = this.configManager;
                requireInitialized(manager);
                // Only when connected is a job scheduled; the target then also respects
                // ttlOneHourAlt after installPref, which is stamped on 503 and 429 responses,
                // whenever isTimedOut reports false for that pair.
                if (manager.isConnected()) {
                    long lastInstall = this.batchState.installPref.getValue();
                    this.getSettings();
                    long minGap = Math.max(0L, FlagRegistry.ttlOneHourAlt.resolve(null).longValue());
                    BundleCodec codec = this.eventUtils;
                    requireInitialized(codec);
                    long target = !codec.isTimedOut(lastInstall, minGap) ? Math.max(nextUpload, lastInstall + minGap) : nextUpload;
                    // Unregisters before scheduling, since the scheduled job replaces waiting for
                    // connectivity.
                    this.requireService().unregister();
                    // Delay from now until the target; a target already in the past is replaced by
                    // timeoutFiveSeconds, and lastEventPref is stamped so the next run counts this
                    // as an attempt.
                    long wait = target - this.getClock().currentTimeMillis();
                    if (wait <= 0L) {
                        this.getSettings();
                        wait = Math.max(0L, FlagRegistry.timeoutFiveSeconds.resolve(null).longValue());
                        this.batchState.lastEventPref.setValue(this.getClock().currentTimeMillis());
                    }

                    ComponentLogger verboseLogger = this.getLogger().verboseLogger;
                    int key5 = StringDecoder.keyZeta();
                    String message = StringDecoder.decodeZeta(((key5 * 5) % key5 == 0) ? "" : StringDecoder.decodeTheta("", 19), 2, 25);
                    verboseLogger.logWarning(message, wait);
                    AlarmJobScheduler scheduler = this.networkClient;
                    requireInitialized(scheduler);
                    // The delay is in milliseconds relative to now.
                    scheduler.scheduleJob(wait);
                    return;
                }
                // Offline: registers the dispatcher to wait for connectivity and cancels any
                // scheduled job instead of polling.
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
            // Nothing is due: both the dispatcher registration and the job are dropped.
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

        // Measurement is not allowed or no work is queued: same teardown as above.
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
        this.getUploader().resumeExecutor();
        // Runs each queued task in order and then clears the list. Tasks added while any flag is
        // set stay queued until a later call. upload, handleUploadResponse and
        // handleConfigResponse call this from their finally blocks right after clearing their own
        // flag.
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

            // Cleared only after every task ran; a task that throws leaves the whole list,
            // including tasks that already ran, in place.
            Preconditions.checkNotNull(this.pendingTasks).clear();
            return;
        }

        ComponentLogger verboseLogger = this.getLogger().verboseLogger;
        int key = StringDecoder.keyAlpha();
        String message = StringDecoder.decodeAlpha(((key * 3) % key != 0) ? StringDecoder.decodeEta(18, 38, "") : "", 10, 4);
        // When busy, the three flags are logged so it is visible which operation is holding the
        // queue.
        verboseLogger.logDebug(message, hasPendingUpload, hasPendingFlush, initialized2);
    }

    /**
     * Compares a stored app record with the installed package. Returns TRUE on a match, FALSE on a
     * mismatch, and null when the package is not installed, reported by NameNotFoundException.
     * Callers treat null differently from FALSE, so both must be kept distinct.
     */
    public final Boolean checkVersionMatch(AppMetadata appRecord) {
        try {
            // -2147483648 is Integer.MIN_VALUE widened to long.
            if (appRecord.getCreatedTime() != -2147483648L) {
                int versionCode = Wrappers.packageManager(this.app.context).getPackageInfo(appRecord.getPackageName(), 0).versionCode;
                // The long stored value is compared against the int version code after widening,
                // so equal values compare equal.
                if (appRecord.getCreatedTime() == versionCode) {
                    return Boolean.TRUE;
                }
            } else {
                // No version code recorded: compare by version name instead
                String appVersion = Wrappers.packageManager(this.app.context).getPackageInfo(appRecord.getPackageName(), 0).versionName;
                String currentVersion = appRecord.getInstallerPackage();
                // A null recorded name never matches, so such a record returns FALSE.
                if (currentVersion != null && currentVersion.equals(appVersion)) {
                    return Boolean.TRUE;
                }
            }
            return Boolean.FALSE;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Builds an AppMetadata3 snapshot from the stored record for packageName. Returns null with a
     * warning when there is no record or its installer-package value is empty, and null with an
     * error when checkVersionMatch reports FALSE. A package that is not installed (null) is not
     * rejected here.
     */
    public final AppMetadata3 getAppRecord(String packageName) {
        EventDatabase db = this.database;
        requireInitialized(db);
        AppMetadata appRecord = db.readAppRecord(packageName);

        if (appRecord == null || TextUtils.isEmpty(appRecord.getInstallerPackage())) {
            ComponentLogger warnLogger = this.getLogger().warnLogger;
            int seed = StringDecoder.checkValue();
            String decoded = StringDecoder.decodeText(
                    seed * 3 % seed == 0 ? "" : StringDecoder.decodeString("", 34), 5);
            warnLogger.logWarning(decoded, packageName);
            return null;
        }

        Boolean versionMatch = this.checkVersionMatch(appRecord);
        // Only an explicit FALSE rejects the record; null passes.
        if (versionMatch != null && !versionMatch.booleanValue()) {
            ComponentLogger warnLogger = this.getLogger().errorLogger;
            int seed = StringDecoder.checkValue();
            String decoded = StringDecoder.decodeText(
                    seed * 4 % seed != 0 ? StringDecoder.decodeRange(92, 44, "") : "", 2);
            warnLogger.logWarning(decoded, Logger2.redact(packageName));
            return null;
        }

        // Values are copied field by field from the record; getAppStoreType supplies both the
        // sourceName and trackingId arguments.
        String appId = appRecord.getAppName();
        String versionName = appRecord.getInstallerPackage();
        long versionCode = appRecord.getCreatedTime();
        String sourceName = appRecord.getAppStoreType();
        long sourceVersion = appRecord.getLastUpdateTime();
        long checksum = appRecord.getLastNotificationTime();
        boolean enabled = appRecord.getConsentGranted();
        String secondaryId = appRecord.getGoogleAppId();
        long updateTime = appRecord.getMaxEventTime();
        boolean trackingEnabled = appRecord.getAnalyticsEnabled();
        String trackingId = appRecord.getAppStoreType();
        Boolean storageFlag = appRecord.getAdPersonalization();
        long windowMillis = appRecord.getLastFetchTime();
        List<String> allowedEvents = appRecord.getExperimentIds();
        LazyProvider2.warmUp();
        // The ad source name is included only when flagOffB is on for this package; otherwise the
        // argument is null.
        String tagId = this.getSettings().getBooleanFlag(packageName, FlagRegistry.flagOffB)
                ? appRecord.getAdSourceName()
                : null;
        LazyProvider2.warmUp();
        // With flagOnA on, the stored consent for the package is loaded, which may query and cache
        // it, and its compact string is passed; otherwise an empty string.
        String consent = this.getSettings().getBooleanFlag(null, FlagRegistry.flagOnA)
                ? this.loadCacheEntry(packageName).toCompactString()
                : "";
        // The null, the false values, 0L and 0 in this call are fixed for every snapshot built
        // here and do not come from the record.
        return new AppMetadata3(
                packageName,
                appId,
                versionName,
                versionCode,
                sourceName,
                sourceVersion,
                checksum,
                null,
                enabled,
                false,
                secondaryId,
                updateTime,
                0L,
                0,
                trackingEnabled,
                false,
                trackingId,
                storageFlag,
                windowMillis,
                allowedEvents,
                tagId,
                consent
        );
    }

    /**
     * Feature flags of the measurement service; checkNotNull throws if app is null.
     */
    public final ManifestConfig getSettings() {
        return Preconditions.checkNotNull(this.app).featureFlags;
    }

    /**
     * With flagOnA on, caches the consent settings for packageName in counters and writes them to
     * the database as a compact string, replacing any existing row, since conflict algorithm 5 is
     * SQLiteDatabase.CONFLICT_REPLACE. Write failures are only logged, so the in-memory cache can
     * hold a value that never reached storage. With the flag off nothing happens.
     */
    public final void storeCacheEntry(String packageName, ConsentSettings consentSettings) {
        LazyProvider2.warmUp();
        if (this.getSettings().getBooleanFlag(null, FlagRegistry.flagOnA)) {
            this.getUploader().resumeExecutor();
            this.checkInitialized();
            // The cache is updated before the database write, so later loadCacheEntry calls see
            // the new value even if the write below fails.
            this.counters.put(packageName, consentSettings);
            EventDatabase db = this.database;
            requireInitialized(db);

            LazyProvider2.warmUp();
            // The flag is read again through the database's own service; if it reads false there,
            // the row is not written but the cache entry above stays.
            if (!db.app.featureFlags.getBooleanFlag(null, FlagRegistry.flagOnA)) {
                return;
            }

            Preconditions.checkNotNull(packageName);
            Preconditions.checkNotNull(consentSettings);
            db.resumeExecutor();
            db.ensureInitialized();

            ContentValues values = new ContentValues();
            int seed = StringDecoder.guardValue();
            values.put(
                    StringDecoder.decodeString(seed * 2 % seed == 0 ? "" :
                            StringDecoder.decodeSpan(29, 12, ""), 5),
                    packageName
            );
            int seed1 = StringDecoder.guardValue();
            values.put(
                    StringDecoder.decodeString(seed1 * 4 % seed1 == 0 ? "" :
                            StringDecoder.decodeKeyed(38, ""), 1),
                    consentSettings.toCompactString()
            );

            try {
                SQLiteDatabase sqlite = db.openWritableDatabase();
                int seed2 = StringDecoder.guardValue();
                // A return of -1 from insertWithOnConflict means the row was not written; this is
                // logged with the redacted package name.
                if (sqlite.insertWithOnConflict(
                        StringDecoder.decodeString(seed2 * 4 % seed2 != 0 ?
                                StringDecoder.decodeString("", 57) : "", 3),
                        null, values, 5) == -1L) {

                    ComponentLogger warnLogger = db.app.getLogger().errorLogger;
                    int seed3 = StringDecoder.guardValue();
                    warnLogger.logWarning(
                            StringDecoder.decodeString(seed3 * 4 % seed3 != 0 ?
                                    StringDecoder.decodeMixed("", 61, 90) : "", 5),
                            Logger2.redact(packageName)
                    );
                    return;
                }
            } catch (SQLiteException ex) {
                ComponentLogger errLogger = db.app.getLogger().errorLogger;
                int seed2 = StringDecoder.guardValue();
                errLogger.logError(
                        StringDecoder.decodeString(seed2 * 4 % seed2 == 0 ? "" :
                                StringDecoder.decodeKeyed(39, ""), 3),
                        Logger2.redact(packageName),
                        ex
                );
            }
        }
    }

    /**
     * With flagOnA off, always returns ConsentSettings.DEFAULT without querying. Otherwise returns
     * the cached settings, or reads the stored string for the package from the first column of the
     * first row, parses it, stores the result through storeCacheEntry and returns it. When no row
     * exists, a fixed default string is parsed instead. A SQLiteException is logged and rethrown
     * to the caller.
     */
    public final ConsentSettings loadCacheEntry(String packageName) {
        ConsentSettings settings = ConsentSettings.DEFAULT;
        LazyProvider2.warmUp();
        Cursor cursor = null;

        if (this.getSettings().getBooleanFlag(null, FlagRegistry.flagOnA)) {
            this.getUploader().resumeExecutor();
            this.checkInitialized();

            // A hit in counters skips the database entirely; a null entry means the package has
            // not been loaded yet.
            settings = this.counters.get(packageName);
            if (settings == null) {
                EventDatabase db = this.database;
                requireInitialized(db);
                Preconditions.checkNotNull(packageName);
                db.resumeExecutor();
                db.ensureInitialized();
                String[] args = new String[]{packageName};
                SQLiteDatabase sqlite = db.openWritableDatabase();
                int seed = StringDecoder.pivotValue();
                String query = StringDecoder.decodeBlock(116, 1,
                        seed * 4 % seed == 0 ? "" : StringDecoder.decodeText("", 40));
                String dbValue;

                try {
                    cursor = sqlite.rawQuery(query, args);
                    if (cursor.moveToFirst()) {
                        dbValue = cursor.getString(0);
                    } else {
                        int seed1 = StringDecoder.pivotValue();
                        dbValue = StringDecoder.decodeBlock(97, 4,
                                seed1 * 5 % seed1 != 0 ? StringDecoder.decodeSeeded(72, "") : "");
                    }
                } catch (SQLiteException ex) {
                    ComponentLogger errLogger = db.app.getLogger().errorLogger;
                    int seed1 = StringDecoder.pivotValue();
                    String format = StringDecoder.decodeBlock(45, 5,
                            seed1 * 2 % seed1 != 0 ? StringDecoder.decodeKeyed(66, "") : "");
                    errLogger.logError(format, query, ex);
                    // Rethrown after logging, so callers see the failure instead of silently
                    // getting defaults.
                    throw ex;
                } finally {
                    // The cursor is closed on every path, including when the query throws.
                    if (cursor != null) {
                        cursor.close();
                    }
                }

                ConsentSettings parsed = ConsentSettings.parseConsentString(dbValue);
                // Writing the parsed value back means a missing row becomes a stored row, and
                // later calls are served from counters.
                this.storeCacheEntry(packageName, parsed);
                return parsed;
            }
        }
        return settings;
    }

    /**
     * Sends an event for packageName through processEvent using metadata rebuilt from the stored
     * record. A missing record or empty installer-package value drops the event with a warning.
     * When the package is not installed (null from checkVersionMatch), the event still goes
     * through and only events other than one fixed name are logged; an explicit version mismatch
     * drops it with an error.
     */
    public final void updateApp(EventParcel event, String packageName) {
        EventDatabase db = this.database;
        requireInitialized(db);
        AppMetadata app = db.readAppRecord(packageName);

        if (app == null || TextUtils.isEmpty(app.getInstallerPackage())) {
            ComponentLogger warnLogger = this.getLogger().warnLogger;
            int seed = StringDecoder.baseValue();
            String decoded = StringDecoder.decodeKeyed(3,
                    seed * 4 % seed == 0 ? "" :
                            StringDecoder.decodeRange(118, 76, ""));
            warnLogger.logWarning(decoded, packageName);
            return;
        }

        Boolean versionMatch = this.checkVersionMatch(app);
        // Null means the package was not found on the device; the event is still processed.
        if (versionMatch == null) {
            int seed = StringDecoder.baseValue();
            String property = StringDecoder.decodeKeyed(4,
                    seed * 3 % seed == 0 ? "" :
                            StringDecoder.decodeSpan(16, 118, ""));
            if (!property.equals(event.name)) {
                ComponentLogger infoLogger = this.getLogger().infoLogger;
                int seed1 = StringDecoder.baseValue();
                String tag = StringDecoder.decodeKeyed(4,
                        seed1 * 5 % seed1 != 0 ? StringDecoder.decodeShifted("", 60, 59) : "");
                infoLogger.logWarning(tag, Logger2.redact(packageName));
            }
        } else if (!versionMatch.booleanValue()) {
            ComponentLogger warnLogger = this.getLogger().errorLogger;
            int seed = StringDecoder.baseValue();
            warnLogger.logWarning(
                    StringDecoder.decodeKeyed(4,
                            seed * 3 % seed == 0 ? "" :
                                    StringDecoder.decodeSeeded(39, "")),
                    Logger2.redact(packageName)
            );
            return;
        }

        String appId = app.getAppName();
        String versionName = app.getInstallerPackage();
        long versionCode = app.getCreatedTime();
        String sourceName = app.getAppStoreType();
        long sourceVersion = app.getLastUpdateTime();
        long checksum = app.getLastNotificationTime();
        boolean enabled = app.getConsentGranted();
        String secondaryId = app.getGoogleAppId();
        long updateTime = app.getMaxEventTime();
        boolean trackingEnabled = app.getAnalyticsEnabled();
        String trackingId = app.getAppStoreType();
        Boolean storageFlag = app.getAdPersonalization();
        long windowMillis = app.getLastFetchTime();
        List<String> allowedEvents = app.getExperimentIds();
        LazyProvider2.warmUp();
        // Unlike getAppRecord, the flag is checked for the package name stored in the record
        // rather than the argument.
        String tagId = this.getSettings().getBooleanFlag(app.getPackageName(), FlagRegistry.flagOffB)
                ? app.getAdSourceName()
                : null;
        LazyProvider2.warmUp();
        String consent = this.getSettings().getBooleanFlag(null, FlagRegistry.flagOnA)
                ? this.loadCacheEntry(packageName).toCompactString()
                : "";
        // Built with the same fixed arguments as getAppRecord, so both paths hand processEvent
        // identical shapes.
        this.processEvent(event, new AppMetadata3(
                packageName,
                appId,
                versionName,
                versionCode,
                sourceName,
                sourceVersion,
                checksum,
                null,
                enabled,
                false,
                secondaryId,
                updateTime,
                0L,
                0,
                trackingEnabled,
                false,
                trackingId,
                storageFlag,
                windowMillis,
                allowedEvents,
                tagId,
                consent
        ));
    }

    /**
     * Processes one event inside a database transaction. First, conditional properties from a
     * query on package and timestamp have their timedOutEvent handled and are deleted; then a
     * second set loses its user property and conditional row and queues its triggeredEvent; then
     * properties matched by this event's name become active and queue their timeoutEvent. The
     * event itself is handled next, followed by the queued events re-stamped with its timestamp.
     * markTxSuccessful runs only if all of that completes; endTx runs in finally either way.
     */
    public final void ingestEvent(EventParcel event, AppMetadata3 metadata0) {
        Preconditions.checkNotNull(metadata0);
        Preconditions.checkNotEmpty(metadata0.packageName);

        this.getUploader().resumeExecutor();
        this.checkInitialized();
        String packageName = metadata0.packageName;
        long timestamp = event.timestamp;
        requireInitialized(this.eventUtils);
        // Events whose metadata lacks client info are dropped with no database work.
        if (!BundleCodec.hasClientInfo(event, metadata0)) {
            return;
        }
        // When usage is disabled only the app record is refreshed; the event is not stored.
        if (!metadata0.usageEnabled) {
            this.updateAppRecord(metadata0);
            return;
        }

        // A non-null permissions list acts as an allow-list of event names: an event outside it is
        // dropped with a debug log. An allowed event is rebuilt with one extra long param set to
        // 1, keeping name, origin and timestamp.
        List<String> permissions = metadata0.permissions;
        if (permissions != null) {
            if (!permissions.contains(event.name)) {
                ComponentLogger warnLogger = this.getLogger().warnLogger;
                int seed = StringDecoder.guardValue();
                warnLogger.logDebug(
                        StringDecoder.decodeString(seed * 2 % seed == 0 ? "" :
                                StringDecoder.decodeMixed("", 14, 100), 4),
                        packageName, event.name, event.origin);
                return;
            }

            Bundle params = event.params.toBundle();
            int seed = StringDecoder.guardValue();
            params.putLong(StringDecoder.decodeString(seed * 5 % seed != 0 ?
                    StringDecoder.decodeString("", 29) : "", 5), 1L);
            event = new EventParcel(event.name, new EventParams(params), event.origin, event.timestamp);
        }

        EventDatabase db = this.database;
        requireInitialized(db);
        db.beginTx();

        try {
            EventDatabase db1 = this.database;
            requireInitialized(db1);
            Preconditions.checkNotEmpty(packageName);
            db1.resumeExecutor();
            db1.ensureInitialized();
            List<ConditionalUserProperty> timedOutProperties;
            // A negative timestamp is logged and replaced by an empty list instead of being used
            // as a query argument; the same guard appears before each of the three queries.
            if (timestamp < 0L) {
                ComponentLogger infoLogger = db1.app.getLogger().infoLogger;
                int seed = StringDecoder.guardValue();
                infoLogger.logError(
                        StringDecoder.decodeString(seed * 4 % seed == 0 ? "" :
                                StringDecoder.decodeMixed("", 40, 98), 2),
                        Logger2.redact(packageName), timestamp);
                timedOutProperties = Collections.emptyList();
            } else {
                String[] args = new String[]{packageName, String.valueOf(timestamp)};
                int seed = StringDecoder.guardValue();
                timedOutProperties = db1.queryConditionalProperties(
                        StringDecoder.decodeString(seed * 2 % seed == 0 ? "" :
                                StringDecoder.decodeWindowed("", 44, 7), 5), args);
            }

            // Null entries in the result are skipped.
            for (ConditionalUserProperty property : timedOutProperties) {
                if (property != null) {
                    ComponentLogger verboseLogger = this.getLogger().verboseLogger;
                    int seed = StringDecoder.guardValue();
                    verboseLogger.logDebug(
                            StringDecoder.decodeString(seed * 5 % seed == 0 ? "" :
                                    StringDecoder.decodeSeeded(80, ""), 2),
                            property.origin,
                            this.app.getAppHelper().scrubKey(property.value.name),
                            property.value.getValue());
                    EventParcel timedOutEvent = property.timedOutEvent;
                    if (timedOutEvent != null) {
                        // The stored event is re-stamped with the current event's timestamp before
                        // it is handled.
                        this.handleEvent(new EventParcel(timedOutEvent, timestamp), metadata0);
                    }

                    EventDatabase db2 = this.database;
                    requireInitialized(db2);
                    db2.deleteConditionalProperty(packageName, property.value.name);
                }
            }

            EventDatabase db2 = this.database;
            requireInitialized(db2);
            Preconditions.checkNotEmpty(packageName);
            db2.resumeExecutor();
            db2.ensureInitialized();
            List<ConditionalUserProperty> expiredProperties;
            if (timestamp < 0L) {
                ComponentLogger infoLogger = db2.app.getLogger().infoLogger;
                int seed = StringDecoder.guardValue();
                infoLogger.logError(
                        StringDecoder.decodeString(seed * 2 % seed != 0 ?
                                StringDecoder.decodeSpan(19, 46, "") : "", 5),
                        Logger2.redact(packageName), timestamp);
                expiredProperties = Collections.emptyList();
            } else {
                String[] args = new String[]{packageName, String.valueOf(timestamp)};
                int seed = StringDecoder.guardValue();
                expiredProperties = db2.queryConditionalProperties(
                        StringDecoder.decodeString(seed * 3 % seed == 0 ? "" :
                                StringDecoder.decodeSpan(82, 45, ""), 3), args);
            }

            // Triggered events are collected and handled after the loop, so every expired row is
            // deleted before any of their events runs.
            List<EventParcel> expiredEvents = new ArrayList<>(expiredProperties.size());
            for (ConditionalUserProperty property : expiredProperties) {
                if (property != null) {
                    ComponentLogger verboseLogger = this.getLogger().verboseLogger;
                    int seed = StringDecoder.guardValue();
                    verboseLogger.logDebug(
                            StringDecoder.decodeString(seed * 2 % seed != 0 ?
                                    StringDecoder.decodeSeeded(120, "") : "", 3),
                            property.origin,
                            this.app.getAppHelper().scrubKey(property.value.name),
                            property.value.getValue());
                    EventDatabase db4 = this.database;
                    requireInitialized(db4);
                    // The user property is removed together with the conditional row, so an
                    // expired property leaves nothing behind.
                    db4.deleteUserProperty(packageName, property.value.name);
                    EventParcel triggeredEvent = property.triggeredEvent;
                    if (triggeredEvent != null) {
                        expiredEvents.add(triggeredEvent);
                    }

                    EventDatabase db5 = this.database;
                    requireInitialized(db5);
                    db5.deleteConditionalProperty(packageName, property.value.name);
                }
            }

            for (EventParcel expiredEvent : expiredEvents) {
                this.handleEvent(new EventParcel(expiredEvent, timestamp), metadata0);
            }

            EventDatabase db4 = this.database;
            requireInitialized(db4);
            String eventName = event.name;
            Preconditions.checkNotEmpty(packageName);
            Preconditions.checkNotEmpty(eventName);
            db4.resumeExecutor();
            db4.ensureInitialized();
            List<ConditionalUserProperty> triggeredProperties;
            if (timestamp < 0L) {
                ComponentLogger infoLogger = db4.app.getLogger().infoLogger;
                int seed = StringDecoder.guardValue();
                infoLogger.logDebug(
                        StringDecoder.decodeString(seed * 2 % seed != 0 ?
                                StringDecoder.decodeText("", 70) : "", 4),
                        Logger2.redact(packageName),
                        db4.app.getAppHelper().scrubName(eventName),
                        timestamp);
                triggeredProperties = Collections.emptyList();
            } else {
                // This query also binds the event name, so only properties waiting for this event
                // are returned.
                String[] args = new String[]{packageName, eventName, String.valueOf(timestamp)};
                int seed = StringDecoder.guardValue();
                triggeredProperties = db4.queryConditionalProperties(
                        StringDecoder.decodeString(seed * 2 % seed != 0 ?
                                StringDecoder.decodeMixed("", 73, 99) : "", 4), args);
            }

            List<EventParcel> activatedEvents = new ArrayList<>(triggeredProperties.size());
            for (ConditionalUserProperty property : triggeredProperties) {
                if (property != null) {
                    UserAttributeParcel attribute = property.value;
                    // The record takes the property's origin and name, the attribute name, the
                    // event timestamp and the value; checkNotNull throws on a null origin or
                    // value, which aborts the transaction.
                    UserPropertyRecord record = new UserPropertyRecord(
                            Preconditions.checkNotNull(property.origin),
                            property.name,
                            attribute.name,
                            timestamp,
                            Preconditions.checkNotNull(attribute.getValue())
                    );
                    EventDatabase db6 = this.database;
                    requireInitialized(db6);
                    // A failed insert is logged but the property is still marked active and saved
                    // below.
                    if (db6.insertRecord(record)) {
                        ComponentLogger verboseLogger = this.getLogger().verboseLogger;
                        int seed = StringDecoder.guardValue();
                        verboseLogger.logDebug(
                                StringDecoder.decodeString(seed * 3 % seed == 0 ? "" :
                                        StringDecoder.decodeBlock(41, 61, ""), 1),
                                property.origin,
                                this.app.getAppHelper().scrubKey(record.name),
                                record.value
                        );
                    } else {
                        ComponentLogger errLogger = this.getLogger().errorLogger;
                        int seed = StringDecoder.guardValue();
                        errLogger.logDebug(
                                StringDecoder.decodeString(seed * 4 % seed != 0 ?
                                        StringDecoder.decodeText("", 69) : "", 3),
                                Logger2.redact(property.origin),
                                this.app.getAppHelper().scrubKey(record.name),
                                record.value
                        );
                    }

                    EventParcel timeoutEvent = property.timeoutEvent;
                    if (timeoutEvent != null) {
                        activatedEvents.add(timeoutEvent);
                    }

                    // The conditional property now carries the stored record as its value and is
                    // saved as active, so the next query by event name no longer activates it
                    // again.
                    property.value = new UserAttributeParcel(record);
                    property.active = true;
                    EventDatabase db7 = this.database;
                    requireInitialized(db7);
                    db7.insertConditionalProperty(property);
                }
            }

            // The event itself is handled after all activations are written, then the queued
            // timeout events run with this event's timestamp.
            this.handleEvent(event, metadata0);
            for (EventParcel activatedEvent : activatedEvents) {
                this.handleEvent(new EventParcel(activatedEvent, timestamp), metadata0);
            }

            EventDatabase db5 = this.database;
            requireInitialized(db5);
            db5.markTxSuccessful();
        } finally {
            EventDatabase db1 = this.database;
            requireInitialized(db1);
            db1.endTx();
        }
    }

    /**
     * Validates one event, updates counters and limits, builds the item metadata for its app and
     * stores both the item and the event row in one transaction, then reschedules the upload and
     * logs the elapsed time. When the remote config store's isEventAllowed returns true, the event
     * is not stored, and the app's config may be refetched instead. A limit that is exceeded
     * usually commits the counter updates and returns early.
     */
    public final void handleEvent(EventParcel eventParcel, AppMetadata3 appMetadata3) {
        String str;
        long j2;
        String str3;
        int seed1;
        EventCounter counterUpdated;
        UserPropertyRecord userPropertyRecord;
        Preconditions.checkNotNull(appMetadata3);
        Preconditions.checkNotEmpty(appMetadata3.packageName);
        // Start time for the elapsed-time log written at the very end.
        long nanoTime = System.nanoTime();
        getUploader().resumeExecutor();
        checkInitialized();
        String str4 = appMetadata3.packageName;
        requireInitialized(this.eventUtils);
        if (BundleCodec.hasClientInfo(eventParcel, appMetadata3)) {
            if (!appMetadata3.usageEnabled) {
                updateAppRecord(appMetadata3);
                return;
            }
            RemoteConfigStore remoteConfigStore = this.appInfo;
            requireInitialized(remoteConfigStore);
            if (remoteConfigStore.isEventAllowed(str4, eventParcel.name)) {
                ComponentLogger componentLoggerO = getLogger().warnLogger;
                int seed12 = StringDecoder.seed();
                componentLoggerO.logError(StringDecoder.decode(seed12 * 4 % seed12 == 0 ? "" : StringDecoder.decode("", 126, 40), 1, 8), Logger2.redact(str4), this.app.getAppHelper().scrubName(eventParcel.name));
                RemoteConfigStore remoteConfigStore2 = this.appInfo;
                requireInitialized(remoteConfigStore2);
                // When both filters are non-empty, the event is reported with error code 11 unless
                // it has one fixed name; it is not stored in either case.
                if (!remoteConfigStore2.isEventFilterEmpty(str4)) {
                    RemoteConfigStore remoteConfigStore3 = this.appInfo;
                    requireInitialized(remoteConfigStore3);
                    if (!remoteConfigStore3.isPropertyFilterEmpty(str4)) {
                        int seed115 = StringDecoder.seed();
                        if (!StringDecoder.decode(seed115 * 5 % seed115 == 0 ? "" : StringDecoder.unmask(98, ""), 3, 70).equals(eventParcel.name)) {
                            EventValidator blockedAppUtils = getAppUtils();
                            EventCallback blockedCallback = this.callback;
                            int seed16c = StringDecoder.seed();
                            blockedAppUtils.logValidationError(blockedCallback, str4, 11, StringDecoder.decode(seed16c * 3 % seed16c != 0 ? StringDecoder.decipher(42, 47, "") : "", 6, 76), eventParcel.name, 0, getSettings().getBooleanFlag(null, FlagRegistry.flagOnQ));
                            return;
                        }
                        return;
                    }
                }
                // When a filter is empty, the stored record decides whether config should be
                // refreshed.
                EventDatabase eventDatabase = this.database;
                requireInitialized(eventDatabase);
                AppMetadata appMetadataReadAppRecord = eventDatabase.readAppRecord(str4);
                if (appMetadataReadAppRecord == null) {
                    return;
                }
                // The later of the times handleConfigResponse stamps on failure and on success;
                // more than ttlHalfDay since then triggers fetchRemoteConfig.
                long jMax = Math.max(appMetadataReadAppRecord.getLastSessionStartTime(), appMetadataReadAppRecord.getLastActivityTime());
                long jAbs = Math.abs(getClock().currentTimeMillis() - jMax);
                getSettings();
                if (jAbs > FlagRegistry.ttlHalfDay.resolve(null).longValue()) {
                    ComponentLogger componentLoggerT = getLogger().infoLogger;
                    int seed13 = StringDecoder.seed();
                    componentLoggerT.logInfo(StringDecoder.decode(seed13 * 2 % seed13 != 0 ? StringDecoder.decipher(92, 14, "") : "", 4, 27));
                    fetchRemoteConfig(appMetadataReadAppRecord);
                    return;
                }
                return;
            }
            // The snapshot is trimmed to the per-app batch size limit before anything is stored.
            EventSnapshot eventSnapshotFromEvent = EventSnapshot.fromEvent(eventParcel);
            getAppUtils().trimEventParams(eventSnapshotFromEvent, getSettings().getBatchSizeLimit(str4));
            EventParcel eventParcelToEvent = eventSnapshotFromEvent.toEvent();
            // Level 2 is Log.VERBOSE, so the event description is built only when verbose logging
            // is on for the tag.
            if (Log.isLoggable(getLogger().getLogTag(), 2)) {
                ComponentLogger componentLoggerU = getLogger().verboseLogger;
                LogMessageFormatter appHelper = this.app.getAppHelper();
                // Without debug logging, the event's own toString is used; otherwise origin,
                // scrubbed name and params are joined.
                if (!appHelper.isDebugLoggable()) {
                    str = eventParcelToEvent.toString();
                } else {
                    StringBuilder sb = new StringBuilder();
                    int seed1number = StringDecoder.seed();
                    StringBuilder sb2 = sb.append(StringDecoder.decode(seed1number * 2 % seed1number == 0 ? "" : StringDecoder.reveal(25, ""), 2, 75)).append(eventParcelToEvent.origin);
                    int seed1number4 = StringDecoder.seed();
                    StringBuilder sbAppend = sb2.append(StringDecoder.decode(seed1number4 * 4 % seed1number4 == 0 ? "" : StringDecoder.unscramble("", 58), 2, 1)).append(appHelper.scrubName(eventParcelToEvent.name));
                    int seed1number5 = StringDecoder.seed();
                    StringBuilder sbAppend2 = sbAppend.append(StringDecoder.decode(seed1number5 * 5 % seed1number5 == 0 ? "" : StringDecoder.restore(44, 104, ""), 2, 104));
                    EventParams eventParams = eventParcelToEvent.params;
                    str = sbAppend2.append(eventParams == null ? null : !appHelper.isDebugLoggable() ? eventParams.toString() : appHelper.bundleToString(eventParams.toBundle())).toString();
                }
                int seed15x = StringDecoder.seed();
                componentLoggerU.logWarning(StringDecoder.decode(seed15x * 2 % seed15x != 0 ? StringDecoder.reveal(7, "") : "", 3, 44), str);
            }
            EventDatabase eventDatabase2 = this.database;
            requireInitialized(eventDatabase2);
            // From here every exit either ends the transaction itself or goes through the
            // Throwable handler, which calls endTx and rethrows.
            eventDatabase2.beginTx();
            try {
                // The app record is refreshed first, so the record read further down exists even
                // for an app seen for the first time.
                updateAppRecord(appMetadata3);
                int seed15y = StringDecoder.seed();
                // seed1 is used as a flag here: 1 when the event name matches any of three fixed
                // names, else 0.
                if (StringDecoder.decode(seed15y * 5 % seed15y != 0 ? StringDecoder.reveal(96, "") : "", 4, 1).equals(eventParcelToEvent.name)) {
                    seed1 = 1;
                } else {
                    int seed16 = StringDecoder.seed();
                    if (StringDecoder.decode(seed16 * 3 % seed16 != 0 ? StringDecoder.decode("", 43, 87) : "", 4, 80).equals(eventParcelToEvent.name)) {
                        seed1 = 1;
                    } else {
                        int seed17 = StringDecoder.seed();
                        if (StringDecoder.decode(seed17 * 2 % seed17 != 0 ? StringDecoder.unwrap("", 99) : "", 2, 103).equals(eventParcelToEvent.name)) {
                            seed1 = 1;
                        } else {
                            seed1 = 0;
                        }
                    }
                }
                int seed18 = StringDecoder.seed();
                // These four names carry an amount that is added to a per-key numeric user
                // property below.
                if (StringDecoder.decode(seed18 * 5 % seed18 != 0 ? StringDecoder.recover("", 25, 88) : "", 1, 115).equals(eventParcelToEvent.name) || seed1 != 0) {
                    EventParams eventParams2 = eventParcelToEvent.params;
                    int seed18x = StringDecoder.seed();
                    String strD0 = eventParams2.getStringValue(StringDecoder.decode(seed18x * 3 % seed18x != 0 ? StringDecoder.translate("", 37, 15) : "", 4, 101));
                    if (seed1 != 0) {
                        EventParams eventParams3 = eventParcelToEvent.params;
                        int seed19 = StringDecoder.seed();
                        StringDecoder.decode(seed19 * 4 % seed19 != 0 ? StringDecoder.translate("", 125, 90) : "", 4, 7);
                        // The double value is scaled by 1,000,000; zero falls back to the long
                        // value, so 2.5 becomes 2,500,000 and a long 3 becomes 3,000,000.
                        double dC0 = eventParams3.getDoubleValue() * 1000000.0d;
                        if (dC0 == 0.0d) {
                            EventParams eventParams4 = eventParcelToEvent.params;
                            int seed110 = StringDecoder.seed();
                            StringDecoder.decode(seed110 * 2 % seed110 == 0 ? "" : StringDecoder.unscramble("", 73), 4, 125);
                            dC0 = 1000000.0d * eventParams4.getLongValue().longValue();
                        }
                        // the negated form also rejects NaN
                        if (!(dC0 <= 9.223372036854776E18d) || !(dC0 >= -9.223372036854776E18d)) {
                            ComponentLogger componentLoggerO2 = getLogger().warnLogger;
                            int seed111x = StringDecoder.seed();
                            componentLoggerO2.logError(StringDecoder.decode(seed111x * 5 % seed111x != 0 ? StringDecoder.restore(39, 3, "") : "", 3, 46), Logger2.redact(str4), Double.valueOf(dC0));
                            EventDatabase eventDatabase3 = this.database;
                            requireInitialized(eventDatabase3);
                            eventDatabase3.markTxSuccessful();
                            EventDatabase eventDatabase4 = this.database;
                            requireInitialized(eventDatabase4);
                            eventDatabase4.endTx();
                            return;
                        }
                        // Rounded to the nearest long, and negated for one fixed name, so that
                        // event lowers the total.
                        j2 = Math.round(dC0);
                        int seed112x = StringDecoder.seed();
                        if (StringDecoder.decode(seed112x * 5 % seed112x != 0 ? StringDecoder.demangle(78, 42, "") : "", 4, 84).equals(eventParcelToEvent.name)) {
                            j2 = -j2;
                        }
                    } else {
                        // For the fourth name the long value is used as-is, without scaling.
                        EventParams eventParams5 = eventParcelToEvent.params;
                        int seed113x = StringDecoder.seed();
                        StringDecoder.decode(seed113x * 4 % seed113x == 0 ? "" : StringDecoder.decode("", 74, 60), 5, 51);
                        j2 = eventParams5.getLongValue().longValue();
                    }
                    // Only a non-empty key that, upper-cased with Locale.US, matches a fixed
                    // pattern gets a property; the property name is a fixed prefix followed by
                    // that key.
                    if (!TextUtils.isEmpty(strD0)) {
                        String upperCase = strD0.toUpperCase(Locale.US);
                        int seed114x = StringDecoder.seed();
                        if (upperCase.matches(StringDecoder.decode(seed114x * 2 % seed114x != 0 ? StringDecoder.decipher(44, 75, "") : "", 3, 23))) {
                            int seed115x = StringDecoder.seed();
                            String strK1 = StringDecoder.decode(seed115x * 3 % seed115x == 0 ? "" : StringDecoder.demangle(123, 40, ""), 5, 19);
                            if (upperCase.length() != 0) {
                                str3 = strK1.concat(upperCase);
                            } else {
                                str3 = new String(strK1);
                            }
                            EventDatabase eventDatabase5 = this.database;
                            requireInitialized(eventDatabase5);
                            UserPropertyRecord userPropertyRecordFindRecord = eventDatabase5.findRecord(str4, str3);
                            // No record, or a value that is not a Long, starts a new total from
                            // the amount; before that, a statement bound to the package twice and
                            // limit25 minus one runs, and its errors are only logged.
                            if (userPropertyRecordFindRecord == null || !(userPropertyRecordFindRecord.value instanceof Long)) {
                                EventDatabase eventDatabase6 = this.database;
                                requireInitialized(eventDatabase6);
                                int intFlag = getSettings().getIntFlag(str4, FlagRegistry.limit25);
                                Preconditions.checkNotEmpty(str4);
                                eventDatabase6.resumeExecutor();
                                eventDatabase6.ensureInitialized();
                                try {
                                    SQLiteDatabase sQLiteDatabaseOpenWritableDatabase = eventDatabase6.openWritableDatabase();
                                    String[] strArr = {str4, str4, String.valueOf(intFlag - 1)};
                                    int seed116x = StringDecoder.seed();
                                    sQLiteDatabaseOpenWritableDatabase.execSQL(StringDecoder.decode(seed116x * 4 % seed116x == 0 ? "" : StringDecoder.translate("", 73, 78), 5, 61), strArr);
                                } catch (SQLiteException e) {
                                    ComponentLogger componentLoggerN = eventDatabase6.app.getLogger().errorLogger;
                                    int seed117 = StringDecoder.seed();
                                    componentLoggerN.logError(StringDecoder.decode(seed117 * 4 % seed117 != 0 ? StringDecoder.unmask(28, "") : "", 1, 96), Logger2.redact(str4), e);
                                }
                                userPropertyRecord = new UserPropertyRecord(str4, eventParcelToEvent.origin, str3, getClock().currentTimeMillis(), j2);
                            } else {
                                // An existing Long total is increased by the amount, e.g.
                                // 5,000,000 plus 2,500,000 gives 7,500,000.
                                userPropertyRecord = new UserPropertyRecord(str4, eventParcelToEvent.origin, str3, getClock().currentTimeMillis(), ((Long) userPropertyRecordFindRecord.value).longValue() + j2);
                            }
                            EventDatabase eventDatabase7 = this.database;
                            requireInitialized(eventDatabase7);
                            // A rejected insert is logged and reported with error code 9; the
                            // event is still stored below.
                            if (!eventDatabase7.insertRecord(userPropertyRecord)) {
                                ComponentLogger componentLoggerN2 = getLogger().errorLogger;
                                int seed118 = StringDecoder.seed();
                                componentLoggerN2.logDebug(StringDecoder.decode(seed118 * 2 % seed118 != 0 ? StringDecoder.reveal(116, "") : "", 5, 63), Logger2.redact(str4), this.app.getAppHelper().scrubKey(userPropertyRecord.name), userPropertyRecord.value);
                                getAppUtils().logValidationError(this.callback, str4, 9, null, null, 0, getSettings().getBooleanFlag(null, FlagRegistry.flagOnQ));
                            }
                        }
                    }
                }
                boolean zIsPublicName = EventValidator.isPublicName(eventParcelToEvent.name);
                int seed119 = StringDecoder.seed();
                boolean zEquals = StringDecoder.decode(seed119 * 5 % seed119 == 0 ? "" : StringDecoder.unscramble("", 120), 4, 77).equals(eventParcelToEvent.name);
                getAppUtils();
                EventParams eventParams6 = eventParcelToEvent.params;
                long j3;
                // Counts the entries of array-valued params; j5 adds one for the event itself, so
                // an event with one array of 3 entries counts as 4.
                if (eventParams6 == null) {
                    j3 = 0L;
                } else {
                    // counts the entries of array-valued parameters
                    Iterator<String> iterator = eventParams6.params.keySet().iterator();
                    j3 = 0L;
                    while (iterator.hasNext()) {
                        Object obj = eventParams6.getObject(iterator.next());
                        if (obj instanceof Parcelable[]) {
                            j3 += (long) ((Parcelable[]) obj).length;
                        }
                    }
                }
                long j5 = j3 + 1L;
                EventDatabase eventDatabase8 = this.database;
                requireInitialized(eventDatabase8);
                // Bumps today's counters, keyed by getDayIndex, and returns the updated totals
                // used by the three limit checks below.
                TimingStats eventAggregate = eventDatabase8.bumpCounters(getDayIndex(), str4, j5, true, zIsPublicName, false, zEquals, false);
                long j6 = eventAggregate.events;
                getSettings();
                // Every count above maxItems10000 drops the event after committing the counter
                // update; only counts 10,001, 11,001, 12,001 and so on log, since the excess
                // modulo 1,000 is then 1.
                long overLimit = j6 - FlagRegistry.maxItems10000.resolve(null).intValue();
                if (overLimit > 0L) {
                    if (overLimit % 1000L == 1L) {
                        ComponentLogger componentLoggerN3 = getLogger().errorLogger;
                        int seed120 = StringDecoder.seed();
                        componentLoggerN3.logError(StringDecoder.decode(seed120 * 4 % seed120 != 0 ? StringDecoder.recover("", 78, 86) : "", 5, 7), Logger2.redact(str4), Long.valueOf(eventAggregate.events));
                    }
                    EventDatabase eventDatabase9 = this.database;
                    requireInitialized(eventDatabase9);
                    eventDatabase9.markTxSuccessful();
                    EventDatabase eventDatabase10 = this.database;
                    requireInitialized(eventDatabase10);
                    eventDatabase10.endTx();
                    return;
                }
                // Public-named events have their own higher limit; going over it also reports
                // error code 16.
                if (zIsPublicName) {
                    long j7 = eventAggregate.publicEvents;
                    getSettings();
                    long overPublicLimit = j7 - FlagRegistry.maxEntries100000.resolve(null).intValue();
                    if (overPublicLimit > 0L) {
                        if (overPublicLimit % 1000L == 1L) {
                            ComponentLogger componentLoggerN4 = getLogger().errorLogger;
                            int seed121 = StringDecoder.seed();
                            componentLoggerN4.logError(StringDecoder.decode(seed121 * 4 % seed121 != 0 ? StringDecoder.unwrap("", 50) : "", 5, 83), Logger2.redact(str4), Long.valueOf(eventAggregate.publicEvents));
                        }
                        EventValidator appUtils = getAppUtils();
                        EventCallback eventCallback = this.callback;
                        int seed122 = StringDecoder.seed();
                        appUtils.logValidationError(eventCallback, str4, 16, StringDecoder.decode(seed122 * 2 % seed122 != 0 ? StringDecoder.unwrap("", 7) : "", 1, 18), eventParcelToEvent.name, 0, getSettings().getBooleanFlag(null, FlagRegistry.flagOnQ));
                        EventDatabase eventDatabase11 = this.database;
                        requireInitialized(eventDatabase11);
                        eventDatabase11.markTxSuccessful();
                        EventDatabase eventDatabase12 = this.database;
                        requireInitialized(eventDatabase12);
                        eventDatabase12.endTx();
                        return;
                    }
                }
                if (zEquals) {
                    // The limit comes from maxPayloadSize100000 clamped to 0..1,000,000; only the
                    // first count over it (j8 equal to 1) logs.
                    long j8 = eventAggregate.namedEvents - Math.max(0, Math.min(1000000, getSettings().getIntFlag(appMetadata3.packageName, FlagRegistry.maxPayloadSize100000)));
                    if (j8 > 0L) {
                        if (j8 == 1L) {
                            ComponentLogger componentLoggerN5 = getLogger().errorLogger;
                            int seed123 = StringDecoder.seed();
                            componentLoggerN5.logError(StringDecoder.decode(seed123 * 5 % seed123 != 0 ? StringDecoder.unmask(44, "") : "", 5, 98), Logger2.redact(str4), Long.valueOf(eventAggregate.namedEvents));
                        }
                        EventDatabase eventDatabase13 = this.database;
                        requireInitialized(eventDatabase13);
                        eventDatabase13.markTxSuccessful();
                        EventDatabase eventDatabase14 = this.database;
                        requireInitialized(eventDatabase14);
                        eventDatabase14.endTx();
                        return;
                    }
                }
                // The bundle stored with the event gets the origin, and for a configured app two
                // extra values set to 1.
                Bundle bundleE02 = eventParcelToEvent.params.toBundle();
                EventValidator appUtils2 = getAppUtils();
                int seed124 = StringDecoder.seed();
                appUtils2.putValue(bundleE02, StringDecoder.decode(seed124 * 5 % seed124 == 0 ? "" : StringDecoder.unmask(71, ""), 2, 74), eventParcelToEvent.origin);
                if (getAppUtils().isConfiguredAppId(str4)) {
                    EventValidator appUtils3 = getAppUtils();
                    Long lValueOf = 1L;
                    int seed125 = StringDecoder.seed();
                    appUtils3.putValue(bundleE02, StringDecoder.decode(seed125 * 4 % seed125 == 0 ? "" : StringDecoder.demangle(80, 122, ""), 4, 53), lValueOf);
                    EventValidator appUtils4 = getAppUtils();
                    int seed126 = StringDecoder.seed();
                    appUtils4.putValue(bundleE02, StringDecoder.decode(seed126 * 5 % seed126 != 0 ? StringDecoder.unmask(126, "") : "", 3, 60), lValueOf);
                }
                int seed127 = StringDecoder.seed();
                // For one fixed event name a stored Long user property is copied into the bundle.
                if (StringDecoder.decode(seed127 * 3 % seed127 == 0 ? "" : StringDecoder.unwrap("", 124), 2, 58).equals(eventParcelToEvent.name)) {
                    EventDatabase eventDatabase15 = this.database;
                    requireInitialized(eventDatabase15);
                    String str6 = appMetadata3.packageName;
                    int seed128 = StringDecoder.seed();
                    UserPropertyRecord userPropertyRecordFindRecord2 = eventDatabase15.findRecord(str6, StringDecoder.decode(seed128 * 2 % seed128 == 0 ? "" : StringDecoder.recover("", 90, 95), 4, 14));
                    if (userPropertyRecordFindRecord2 != null && (userPropertyRecordFindRecord2.value instanceof Long)) {
                        EventValidator appUtils5 = getAppUtils();
                        int seed129 = StringDecoder.seed();
                        appUtils5.putValue(bundleE02, StringDecoder.decode(seed129 * 4 % seed129 == 0 ? "" : StringDecoder.decode("", 32, 23), 5, 61), userPropertyRecordFindRecord2.value);
                    }
                }
                EventDatabase eventDatabase17 = this.database;
                requireInitialized(eventDatabase17);
                Preconditions.checkNotEmpty(str4);
                eventDatabase17.resumeExecutor();
                eventDatabase17.ensureInitialized();
                long j9;
                try {
                    SQLiteDatabase sQLiteDatabaseOpenWritableDatabase2 = eventDatabase17.openWritableDatabase();
                    // Deletes rows for this package beyond maxRecords50000, clamped to
                    // 0..1,000,000; failures count as 0 deleted and are only logged.
                    String[] strArr2 = {str4, String.valueOf(Math.max(0, Math.min(1000000, eventDatabase17.app2.getSettings().getIntFlag(str4, FlagRegistry.maxRecords50000))))};
                    int seed132 = StringDecoder.seed();
                    String strK12 = StringDecoder.decode(seed132 * 2 % seed132 != 0 ? StringDecoder.recover("", 3, 1) : "", 3, 107);
                    int seed133 = StringDecoder.seed();
                    j9 = sQLiteDatabaseOpenWritableDatabase2.delete(strK12, StringDecoder.decode(seed133 * 3 % seed133 != 0 ? StringDecoder.unwrap("", 97) : "", 5, 43), strArr2);
                } catch (SQLiteException e2) {
                    ComponentLogger componentLoggerN6 = eventDatabase17.app.getLogger().errorLogger;
                    int seed134 = StringDecoder.seed();
                    componentLoggerN6.logError(StringDecoder.decode(seed134 * 2 % seed134 == 0 ? "" : StringDecoder.demangle(125, 45, ""), 2, 68), Logger2.redact(str4), e2);
                    j9 = 0L;
                }
                if (j9 > 0L) {
                    ComponentLogger componentLoggerO4 = getLogger().warnLogger;
                    int seed135 = StringDecoder.seed();
                    componentLoggerO4.logError(StringDecoder.decode(seed135 * 4 % seed135 != 0 ? StringDecoder.unmask(75, "") : "", 1, 90), Logger2.redact(str4), Long.valueOf(j9));
                }
                // Flag stored with the event row; set to 1 below under two conditions.
                int seed15f = 0;
                Event event = new Event(this.app, eventParcelToEvent.origin, str4, eventParcelToEvent.name, eventParcelToEvent.timestamp, 0L, bundleE02);
                EventDatabase eventDatabase18 = this.database;
                requireInitialized(eventDatabase18);
                EventCounter counterQueryEntry = eventDatabase18.queryEntry(str4, event.name);
                // A new event name is refused once the app already has getMaxEventCountLimit names
                // and the event is public; this path reports code 8 and ends the transaction
                // without calling markTxSuccessful, unlike the other early returns.
                if (counterQueryEntry == null) {
                    EventDatabase eventDatabase19 = this.database;
                    requireInitialized(eventDatabase19);
                    if (eventDatabase19.countByPackage(str4) >= getSettings().getMaxEventCountLimit(str4) && zIsPublicName) {
                        ComponentLogger componentLoggerN7 = getLogger().errorLogger;
                        int seed136 = StringDecoder.seed();
                        componentLoggerN7.logDebug(StringDecoder.decode(seed136 * 2 % seed136 != 0 ? StringDecoder.decipher(95, 91, "") : "", 2, 82), Logger2.redact(str4), this.app.getAppHelper().scrubName(event.name), Integer.valueOf(getSettings().getMaxEventCountLimit(str4)));
                        getAppUtils().logValidationError(this.callback, str4, 8, null, null, 0, getSettings().getBooleanFlag(null, FlagRegistry.flagOnQ));
                        EventDatabase eventDatabase21 = this.database;
                        requireInitialized(eventDatabase21);
                        eventDatabase21.endTx();
                        return;
                    }
                    // A first occurrence starts a counter at zero with the event's timestamp.
                    counterUpdated = new EventCounter(str4, event.name, 0L, 0L, 0L, event.timestamp, 0L, null, null, null, null);
                } else {
                    // A repeat occurrence is re-stamped from the counter's last fire time and the
                    // counter advanced to that timestamp.
                    Event event2 = event.withTimestamp(this.app, counterQueryEntry.lastFireTimestamp);
                    counterUpdated = counterQueryEntry.updatedAt(event2.timestamp);
                    event = event2;
                }
                EventDatabase eventDatabase22 = this.database;
                requireInitialized(eventDatabase22);
                eventDatabase22.insertEntry(counterUpdated);
                getUploader().resumeExecutor();
                checkInitialized();
                Preconditions.checkNotNull(event);
                Preconditions.checkNotNull(appMetadata3);
                Preconditions.checkNotEmpty(event.appId);
                // The event must belong to the same app as the metadata; checkArgument throws
                // otherwise.
                Preconditions.checkArgument(event.appId.equals(appMetadata3.packageName));
                ItemBuilder itemBuilder = Item.newBuilder();
                itemBuilder.copyOnWrite();
                int seed137 = StringDecoder.seed();
                StringDecoder.decode(seed137 * 5 % seed137 == 0 ? "" : StringDecoder.unmask(88, ""), 2, 120);
                itemBuilder.copyOnWrite();
                if (!TextUtils.isEmpty(appMetadata3.packageName)) {
                    itemBuilder.setAppId(appMetadata3.packageName);
                }
                if (!TextUtils.isEmpty(appMetadata3.appVersionName)) {
                    itemBuilder.setAppStore(appMetadata3.appVersionName);
                }
                if (!TextUtils.isEmpty(appMetadata3.googleAppId)) {
                    itemBuilder.setAppVersion(appMetadata3.googleAppId);
                }
                long j10 = appMetadata3.lastUpdateTimestamp;
                // Integer.MIN_VALUE means no version code, so the field is left unset; otherwise
                // the long is narrowed to int.
                if (j10 != -2147483648L) {
                    itemBuilder.setVersionCode((int) j10);
                }
                itemBuilder.setSdkVersion(appMetadata3.firstOpenTimestamp);
                if (!TextUtils.isEmpty(appMetadata3.appStoreId)) {
                    itemBuilder.setAppKey(appMetadata3.appStoreId);
                }
                LazyProvider2.warmUp();
                if (getSettings().getBooleanFlag(null, FlagRegistry.flagOnP)) {
                    itemBuilder.setConsentString(loadCacheEntry(Preconditions.checkNotNull(appMetadata3.packageName)).merge(ConsentSettings.parseConsentString(appMetadata3.extraField)).toCompactString());
                }
                LazyProvider2.warmUp();
                // With flagOffI, the primary id comes from appInstanceId, and the fallback id is
                // set only when both ids are still empty; without it, the fallback is set whenever
                // the primary id is empty.
                if (getSettings().getBooleanFlag(appMetadata3.packageName, FlagRegistry.flagOffI)) {
                    if (TextUtils.isEmpty(itemBuilder.getPrimaryId()) && !TextUtils.isEmpty(appMetadata3.appInstanceId)) {
                        itemBuilder.setPrimaryId(appMetadata3.appInstanceId);
                    }
                    if (TextUtils.isEmpty(itemBuilder.getPrimaryId()) && TextUtils.isEmpty(itemBuilder.getFallbackId()) && !TextUtils.isEmpty(appMetadata3.dynamicBundleName)) {
                        itemBuilder.setFallbackId(appMetadata3.dynamicBundleName);
                    }
                } else if (TextUtils.isEmpty(itemBuilder.getPrimaryId()) && !TextUtils.isEmpty(appMetadata3.dynamicBundleName)) {
                    itemBuilder.setFallbackId(appMetadata3.dynamicBundleName);
                }
                long j11 = appMetadata3.installTimestamp;
                if (j11 != 0L) {
                    itemBuilder.setCertHash(j11);
                }
                itemBuilder.setModuleVersion(appMetadata3.startTimestamp);
                BundleCodec bundleCodec = this.eventUtils;
                requireInitialized(bundleCodec);
                Map<String, String> map = FlagRegistry.readFlagsFromProvider(bundleCodec.app.getContext());
                ArrayList arrayList = null;
                // Numeric flags whose keys start with a fixed prefix are collected as ints; zero
                // values are skipped, unparsable ones logged and skipped, and collection stops
                // once maxDepth10 entries are gathered.
                if (map != null && map.size() != 0) {
                    ArrayList arrayList2 = new ArrayList();
                    int intValue = FlagRegistry.maxDepth10.resolve(null).intValue();
                    for (Map.Entry<String, String> entry : map.entrySet()) {
                        int seed138x = StringDecoder.seed();
                        if (entry.getKey().startsWith(StringDecoder.decode(seed138x * 4 % seed138x != 0 ? StringDecoder.decode("", 88, 81) : "", 2, 91))) {
                            try {
                                int parseInt = Integer.parseInt(entry.getValue());
                                if (parseInt != 0) {
                                    arrayList2.add(Integer.valueOf(parseInt));
                                    if (arrayList2.size() >= intValue) {
                                        ComponentLogger componentLoggerO6 = bundleCodec.app.getLogger().warnLogger;
                                        int seed140 = StringDecoder.seed();
                                        componentLoggerO6.logWarning(StringDecoder.decode(seed140 * 5 % seed140 != 0 ? StringDecoder.decode("", 11, 103) : "", 2, 109), arrayList2.size());
                                        break;
                                    }
                                }
                            } catch (NumberFormatException e3) {
                                ComponentLogger componentLoggerO5 = bundleCodec.app.getLogger().warnLogger;
                                int seed139 = StringDecoder.seed();
                                componentLoggerO5.logWarning(StringDecoder.decode(seed139 * 5 % seed139 != 0 ? StringDecoder.demangle(47, 109, "") : "", 5, 106), e3);
                            }
                        }
                    }
                    // An empty result leaves the list unset on the item.
                    if (arrayList2.size() != 0) {
                        arrayList = arrayList2;
                    }
                }
                if (arrayList != null) {
                    itemBuilder.setIdList(arrayList);
                }
                // Cached consent is merged with the consent string carried in the metadata; the
                // merge decides below whether ad and instance ids may be attached.
                ConsentSettings consentSettingsParseConsentString2 = loadCacheEntry(Preconditions.checkNotNull(appMetadata3.packageName)).merge(ConsentSettings.parseConsentString(appMetadata3.extraField));
                LazyProvider2.warmUp();
                if (!getSettings().getBooleanFlag(null, FlagRegistry.flagOnP) || consentSettingsParseConsentString2.isAdAllowed()) {
                    Pair pairJ = this.batchState.getAdIdIfAllowed(appMetadata3.packageName, consentSettingsParseConsentString2);
                    // The ad id is attached only when one exists and ads are enabled for the app;
                    // the limit flag only when the pair carries one.
                    if (!TextUtils.isEmpty((CharSequence) pairJ.first) && appMetadata3.adsEnabled) {
                        itemBuilder.setAdId((String) pairJ.first);
                        if (pairJ.second != null) {
                            itemBuilder.setLimitAdTracking((Boolean) pairJ.second);
                        }
                    }
                }
                this.app.getDeferredHelper().checkStarted();
                itemBuilder.setDeviceModel(Build.MODEL);
                this.app.getDeferredHelper().checkStarted();
                itemBuilder.setOsVersion(Build.VERSION.RELEASE);
                itemBuilder.setTimeOffset((int) this.app.getDeferredHelper().getTimezoneOffsetMinutes());
                itemBuilder.setLocale(this.app.getDeferredHelper().getLocaleTag());
                if (!getSettings().getBooleanFlag(null, FlagRegistry.flagOnM)) {
                    itemBuilder.setLegacyId(appMetadata3.trialStartTimestamp);
                }
                if (this.app.hasNoAppId()) {
                    LazyProvider2.warmUp();
                    getSettings().getBooleanFlag(null, FlagRegistry.flagOnP);
                    itemBuilder.getAppId();
                    if (!TextUtils.isEmpty(null)) {
                        itemBuilder.setDebugFlag();
                        throw null;
                    }
                }
                EventDatabase eventDatabase23 = this.database;
                requireInitialized(eventDatabase23);
                // A missing app record is created here with fresh ids, subject to consent when
                // flagOnP is on, and saved, so the item below always has a record to read ids
                // from.
                AppMetadata appMetadataReadAppRecord2 = eventDatabase23.readAppRecord(appMetadata3.packageName);
                if (appMetadataReadAppRecord2 == null) {
                    AppMetadata appMetadata = new AppMetadata(this.app, appMetadata3.packageName);
                    LazyProvider2.warmUp();
                    appMetadata.setAppId(getSettings().getBooleanFlag(null, FlagRegistry.flagOnP) ? generateIdIfConsented(consentSettingsParseConsentString2) : generateRandomId());
                    appMetadata.setAppName(appMetadata3.appInstanceId);
                    appMetadata.setAppStoreType(appMetadata3.appStoreId);
                    LazyProvider2.warmUp();
                    if (!getSettings().getBooleanFlag(null, FlagRegistry.flagOnP) || consentSettingsParseConsentString2.isAdAllowed()) {
                        appMetadata.setFirebaseInstanceId(this.batchState.getHashedAdId(appMetadata3.packageName));
                    }
                    appMetadata.setPendingEventTime(0L);
                    appMetadata.setPendingBundleTime(0L);
                    appMetadata.setPendingBatchTime(0L);
                    appMetadata.setInstallerPackage(appMetadata3.googleAppId);
                    appMetadata.setCreatedTime(appMetadata3.lastUpdateTimestamp);
                    appMetadata.setTrackingId(appMetadata3.appVersionName);
                    appMetadata.setLastUpdateTime(appMetadata3.firstOpenTimestamp);
                    appMetadata.setLastNotificationTime(appMetadata3.installTimestamp);
                    appMetadata.setConsentGranted(appMetadata3.usageEnabled);
                    if (!getSettings().getBooleanFlag(null, FlagRegistry.flagOnM)) {
                        appMetadata.setMaxEventTime(appMetadata3.trialStartTimestamp);
                    }
                    appMetadata.setLastFetchTime(appMetadata3.startTimestamp);
                    EventDatabase eventDatabase24 = this.database;
                    requireInitialized(eventDatabase24);
                    eventDatabase24.upsertAppMetadata(appMetadata);
                    appMetadataReadAppRecord2 = appMetadata;
                }
                LazyProvider2.warmUp();
                // The instance id is attached only when analytics consent allows it, or flagOnP is
                // off, and the record has one.
                if ((!getSettings().getBooleanFlag(null, FlagRegistry.flagOnP) || consentSettingsParseConsentString2.isAnalyticsAllowed()) && !TextUtils.isEmpty(appMetadataReadAppRecord2.getAppId())) {
                    itemBuilder.setAppInstanceId(Preconditions.checkNotNull(appMetadataReadAppRecord2.getAppId()));
                }
                if (!TextUtils.isEmpty(appMetadataReadAppRecord2.getFirebaseInstanceId())) {
                    itemBuilder.setMeasurementId(Preconditions.checkNotNull(appMetadataReadAppRecord2.getFirebaseInstanceId()));
                }
                EventDatabase eventDatabase25 = this.database;
                requireInitialized(eventDatabase25);
                // Every stored user property of the app is copied onto the item.
                List<UserPropertyRecord> listLoadRecords = eventDatabase25.loadRecords(appMetadata3.packageName);
                for (int i = 0; i < listLoadRecords.size(); i++) {
                    EventDataBuilder eventDataBuilderR = EventDataMessage.newBuilder();
                    eventDataBuilderR.setName(listLoadRecords.get(i).name);
                    eventDataBuilderR.setEventTimestamp(listLoadRecords.get(i).timestamp);
                    BundleCodec bundleCodec2 = this.eventUtils;
                    requireInitialized(bundleCodec2);
                    bundleCodec2.setFieldValue(eventDataBuilderR, listLoadRecords.get(i).value);
                    itemBuilder.addUserProperties(eventDataBuilderR);
                }
                try {
                    // no call below declares IOException; this keeps the handler legal
                    if (false) {
                        throw (IOException) null;
                    }
                    EventDatabase eventDatabase26 = this.database;
                    requireInitialized(eventDatabase26);
                    Item itemH = itemBuilder.build();
                    eventDatabase26.resumeExecutor();
                    eventDatabase26.ensureInitialized();
                    Preconditions.checkNotNull(itemH);
                    Preconditions.checkNotEmpty(itemH.getAppId());
                    // The item's bytes are hashed; the same hash is stored with the event row
                    // below to link the two.
                    byte[] bArrG = itemH.toByteArray();
                    BundleCodec bundleCodec3 = eventDatabase26.app2.eventUtils;
                    requireInitialized(bundleCodec3);
                    long jHashToLong = bundleCodec3.hashToLong(bArrG);
                    ContentValues contentValues = new ContentValues();
                    int seed141 = StringDecoder.seed();
                    contentValues.put(StringDecoder.decode(seed141 * 2 % seed141 == 0 ? "" : StringDecoder.demangle(11, 39, ""), 5, 92), itemH.getAppId());
                    int seed142 = StringDecoder.seed();
                    contentValues.put(StringDecoder.decode(seed142 * 2 % seed142 == 0 ? "" : StringDecoder.translate("", 117, 106), 3, 37), Long.valueOf(jHashToLong));
                    int seed143 = StringDecoder.seed();
                    contentValues.put(StringDecoder.decode(seed143 * 3 % seed143 == 0 ? "" : StringDecoder.demangle(66, 93, ""), 5, 119), bArrG);
                    try {
                        SQLiteDatabase metadataDatabase = eventDatabase26.openWritableDatabase();
                        int seed143b = StringDecoder.seed();
                        // Conflict algorithm 4 is SQLiteDatabase.CONFLICT_IGNORE, so an existing
                        // row with the same key is kept; a SQLiteException is logged and rethrown,
                        // which rolls through the outer handler.
                        metadataDatabase.insertWithOnConflict(StringDecoder.decode(seed143b * 2 % seed143b == 0 ? "" : StringDecoder.decipher(8, 15, ""), 3, 62), null, contentValues, 4);
                    } catch (SQLiteException e4) {
                        ComponentLogger componentLoggerN8 = eventDatabase26.app.getLogger().errorLogger;
                        int seed144 = StringDecoder.seed();
                        componentLoggerN8.logError(StringDecoder.decode(seed144 * 4 % seed144 == 0 ? "" : StringDecoder.unwrap("", 83), 2, 95), Logger2.redact(itemH.getAppId()), e4);
                        throw e4;
                    }
                    EventDatabase eventDatabase27 = this.database;
                    requireInitialized(eventDatabase27);
                    boolean keyFound = false;
                    // The flag becomes 1 when the event carries one fixed param key, or when the
                    // property is allowed and today's second-flag count is still under
                    // maxQueueSize1000.
                    Iterator<String> it = event.params.params.keySet().iterator();
                    while (it.hasNext()) {
                        int seed146 = StringDecoder.seed();
                        if (StringDecoder.decode(seed146 * 3 % seed146 == 0 ? "" : StringDecoder.decipher(6, 64, ""), 1, 86).equals(it.next())) {
                            keyFound = true;
                            break;
                        }
                    }
                    if (keyFound) {
                        seed15f = 1;
                    } else {
                        RemoteConfigStore remoteConfigStore4 = this.appInfo;
                        requireInitialized(remoteConfigStore4);
                        boolean flaggedEvent = remoteConfigStore4.isPropertyAllowed(event.appId, event.name);
                        EventDatabase eventDatabase28 = this.database;
                        requireInitialized(eventDatabase28);
                        TimingStats dayStats = eventDatabase28.queryEvents(getDayIndex(), event.appId, false, false);
                        if (flaggedEvent && dayStats.secondFlagCount < getSettings().getIntFlag(event.appId, FlagRegistry.maxQueueSize1000)) {
                            seed15f = 1;
                        }
                    }
                    eventDatabase27.resumeExecutor();
                    eventDatabase27.ensureInitialized();
                    Preconditions.checkNotNull(event);
                    Preconditions.checkNotEmpty(event.appId);
                    BundleCodec bundleCodec4 = eventDatabase27.app2.eventUtils;
                    requireInitialized(bundleCodec4);
                    byte[] bArrG2 = bundleCodec4.toParamList(event).toByteArray();
                    ContentValues contentValues2 = new ContentValues();
                    int seed147 = StringDecoder.seed();
                    contentValues2.put(StringDecoder.decode(seed147 * 5 % seed147 == 0 ? "" : StringDecoder.recover("", 53, 109), 2, 123), event.appId);
                    int seed148 = StringDecoder.seed();
                    contentValues2.put(StringDecoder.decode(seed148 * 5 % seed148 == 0 ? "" : StringDecoder.decode("", 97, 89), 4, 23), event.name);
                    int seed149 = StringDecoder.seed();
                    contentValues2.put(StringDecoder.decode(seed149 * 3 % seed149 == 0 ? "" : StringDecoder.restore(39, 27, ""), 3, 26), Long.valueOf(event.timestamp));
                    int seed150 = StringDecoder.seed();
                    contentValues2.put(StringDecoder.decode(seed150 * 3 % seed150 == 0 ? "" : StringDecoder.decipher(37, 68, ""), 3, 78), Long.valueOf(jHashToLong));
                    int seed151 = StringDecoder.seed();
                    contentValues2.put(StringDecoder.decode(seed151 * 4 % seed151 != 0 ? StringDecoder.reveal(118, "") : "", 4, 52), bArrG2);
                    int seed152 = StringDecoder.seed();
                    contentValues2.put(StringDecoder.decode(seed152 * 5 % seed152 == 0 ? "" : StringDecoder.demangle(80, 70, ""), 6, 59), Integer.valueOf(seed15f));
                    try {
                        SQLiteDatabase sQLiteDatabaseOpenWritableDatabase3 = eventDatabase27.openWritableDatabase();
                        int seed153 = StringDecoder.seed();
                        // A failed insert is only logged; a successful one clears clock so new
                        // data lifts any one-hour hold.
                        if (sQLiteDatabaseOpenWritableDatabase3.insert(StringDecoder.decode(seed153 * 2 % seed153 == 0 ? "" : StringDecoder.demangle(34, 124, ""), 4, 12), null, contentValues2) == -1L) {
                            ComponentLogger componentLoggerN10 = eventDatabase27.app.getLogger().errorLogger;
                            int seed154 = StringDecoder.seed();
                            componentLoggerN10.logWarning(StringDecoder.decode(seed154 * 3 % seed154 != 0 ? StringDecoder.translate("", 33, 6) : "", 5, 102), Logger2.redact(event.appId));
                        } else {
                            this.clock = 0L;
                        }
                    } catch (SQLiteException e7) {
                        ComponentLogger componentLoggerN11 = eventDatabase27.app.getLogger().errorLogger;
                        int seed155 = StringDecoder.seed();
                        componentLoggerN11.logError(StringDecoder.decode(seed155 * 5 % seed155 == 0 ? "" : StringDecoder.reveal(92, ""), 5, 23), Logger2.redact(event.appId), e7);
                    }
                } catch (IOException e5) {
                    ComponentLogger componentLoggerN9 = getLogger().errorLogger;
                    int seed145 = StringDecoder.seed();
                    componentLoggerN9.logError(StringDecoder.decode(seed145 * 5 % seed145 != 0 ? StringDecoder.demangle(11, 19, "") : "", 3, 47), Logger2.redact(itemBuilder.getAppId()), e5);
                }
                EventDatabase eventDatabase29 = this.database;
                requireInitialized(eventDatabase29);
                eventDatabase29.markTxSuccessful();
            } catch (Throwable th) {
                EventDatabase eventDatabase31 = this.database;
                requireInitialized(eventDatabase31);
                eventDatabase31.endTx();
                throw th;
            }
            EventDatabase eventDatabase30 = this.database;
            requireInitialized(eventDatabase30);
            eventDatabase30.endTx();
            // Runs after the transaction closed, so the schedule sees the newly stored rows.
            scheduleUpload();
            ComponentLogger componentLoggerU = getLogger().verboseLogger;
            int seed156 = StringDecoder.seed();
            // Elapsed time rounded to the nearest millisecond: 2,600,000 ns plus 500,000 gives 3
            // ms after integer division.
            componentLoggerU.logWarning(StringDecoder.decode(seed156 * 3 % seed156 == 0 ? "" : StringDecoder.decipher(80, 57, ""), 1, 45), (System.nanoTime() - nanoTime + 500000L) / 1000000L);
        }
    }

    @Override
    public final Clock getClock() {
        return Preconditions.checkNotNull(this.app).getClock();
    }

    /**
     * Completes an upload started by upload. It takes pendingIds and nulls the field so the next
     * upload may start. A 200 or 204 without error records success, deletes each sent row in one
     * transaction, then uploads again when possible or reschedules. Any other result stamps the
     * failure time, marks the rows failed and reschedules. In all cases hasPendingFlush is cleared
     * and pending tasks are drained.
     */
    @VisibleForTesting
    public final void handleUploadResponse(int statusCode, Throwable error, byte[] body, String tag) {
        this.getUploader().resumeExecutor();
        this.checkInitialized();
        try {
            // A null body becomes empty so body.length can be logged.
            if (body == null) {
                body = new byte[0];
            }
            // Throws if no upload is outstanding; the field is cleared before any work so a
            // failure below still frees it.
            List<Long> successfulIds = Preconditions.checkNotNull(this.pendingIds);
            this.pendingIds = null;
            boolean success = false;
            switch (statusCode) {
                // 204 falls through to 200; both count as success only when error is null.
                case 204:
                    statusCode = 204;
                case 200:
                    if (error == null) {
                        success = true;
                    }
                    break;
                default:
                    success = false;
                    break;
            }
            if (success) {
                try {
                    // lastEventPref becomes now and sessionPref 0, which clears the failure time
                    // used by the backoff in scheduleUpload.
                    this.batchState.lastEventPref.setValue(this.getClock().currentTimeMillis());
                    this.batchState.sessionPref.setValue(0L);
                    this.scheduleUpload();
                    ComponentLogger verboseLogger = this.getLogger().verboseLogger;
                    int seed = StringDecoder.keySeed();
                    String str = StringDecoder.decode(seed * 5 % seed != 0
                            ? StringDecoder.decode("", 92, 78) : "", 5, 71);
                    verboseLogger.logError(str, statusCode, body.length);
                    EventDatabase db = this.database;
                    requireInitialized(db);
                    db.beginTx();
                    try {
                        for (Long l : successfulIds) {
                            try {
                                EventDatabase db2 = this.database;
                                requireInitialized(db2);
                                long rowId = l;
                                db2.resumeExecutor();
                                db2.ensureInitialized();
                                SQLiteDatabase writableDb = db2.openWritableDatabase();
                                String[] whereArgs = {String.valueOf(rowId)};
                                try {
                                    int tableSeed = StringDecoder.keySeed();
                                    String table = StringDecoder.decode(tableSeed * 2 % tableSeed == 0 ? ""
                                            : StringDecoder.shiftDecode(111, 83, ""), 1, 15);
                                    int whereSeed = StringDecoder.keySeed();
                                    // Each delete must remove exactly one row; any other count is
                                    // turned into a SQLiteException.
                                    if (writableDb.delete(table,
                                            StringDecoder.decode(whereSeed * 2 % whereSeed != 0
                                            ? StringDecoder.xorDecode(116, 12, "")
                                            : "", 2, 120), whereArgs) != 1) {
                                        int errorSeed = StringDecoder.keySeed();
                                        throw new SQLiteException(StringDecoder.decode(errorSeed * 5 % errorSeed != 0
                                                ? StringDecoder.rotateDecode("", 55, 96)
                                                : "", 3, 31));
                                    }
                                } catch (SQLiteException sqlE) {
                                    ComponentLogger errorLogger = db2.app.getLogger().errorLogger;
                                    int logSeed = StringDecoder.keySeed();
                                    errorLogger.logWarning(StringDecoder.decode(logSeed * 4 % logSeed != 0
                                            ? StringDecoder.decodeKeyed(108, 84, "")
                                            : "", 5, 27), sqlE);
                                    throw sqlE;
                                }
                            } catch (SQLiteException sqlE) {
                                // Deletion failures are tolerated only for rows already known to have failed.
                                List<Long> failedEntries = this.failedIds;
                                // Otherwise the failure is rethrown, the finally ends the
                                // transaction without success, and the catch below sets the
                                // one-hour hold.
                                if (failedEntries == null || !failedEntries.contains(l)) {
                                    throw sqlE;
                                }
                            }
                        }
                        EventDatabase txDb = this.database;
                        requireInitialized(txDb);
                        txDb.markTxSuccessful();
                    } finally {
                        EventDatabase txDb = this.database;
                        requireInitialized(txDb);
                        txDb.endTx();
                    }
                    // Cleared only after every row was processed.
                    this.failedIds = null;
                    ConfigManager configManager = this.configManager;
                    requireInitialized(configManager);
                    // With more work and a connection, the next upload starts at once; otherwise
                    // the cutoff is reset and the schedule recomputed.
                    if (configManager.isConnected() && this.isUploadAllowed()) {
                        this.upload();
                    } else {
                        this.lastTimestamp = -1L;
                        this.scheduleUpload();
                    }
                    this.clock = 0L;
                } catch (SQLiteException sqlE2) {
                    ComponentLogger errorLogger = this.getLogger().errorLogger;
                    int seed = StringDecoder.keySeed();
                    errorLogger.logWarning(StringDecoder.decode(seed * 2 % seed == 0
                            ? ""
                            : StringDecoder.xorDecode(31, 121, ""),
                            5, 50), sqlE2);
                    // Marks the failure in elapsed realtime; scheduleUpload and upload hold
                    // further uploads for an hour from this mark.
                    this.clock = this.getClock().elapsedRealtime();
                    ComponentLogger verboseLogger = this.getLogger().verboseLogger;
                    int seed2 = StringDecoder.keySeed();
                    String str = StringDecoder.decode(seed2 * 4 % seed2 != 0
                            ? StringDecoder.maskDecode("", 36)
                            : "", 5, 113);
                    verboseLogger.logWarning(str, this.clock);
                }
            } else {
                ComponentLogger verboseLogger = this.getLogger().verboseLogger;
                int seed = StringDecoder.keySeed();
                String str2 = StringDecoder.decode(seed * 2 % seed == 0
                        ? ""
                        : StringDecoder.offsetDecode(52, ""), 4, 70);
                verboseLogger.logError(str2, statusCode, error);
                // A failed response stamps sessionPref, and 503 or 429 also stamps installPref,
                // which scheduleUpload uses to add extra spacing.
                this.batchState.sessionPref.setValue(this.getClock().currentTimeMillis());
                if (statusCode == 503 || statusCode == 429) {
                    this.batchState.installPref.setValue(this.getClock().currentTimeMillis());
                }
                EventDatabase db = this.database;
                requireInitialized(db);
                // The sent rows are marked failed rather than deleted, so they stay queued for a
                // later retry.
                db.markUploadFailed(successfulIds);
                this.scheduleUpload();
            }
        } finally {
            this.hasPendingFlush = false;
            this.drainPendingTasks();
        }
    }

    /**
     * Requests remote config for an app. When the record has none of the identifiers the URL
     * needs, handleConfigResponse is called directly with 204 and no body, which counts as success
     * without a request. Otherwise a URL is built and an HttpRequestTask is queued; its response
     * arrives later through ServiceCallbackAdapter.
     */
    public final void fetchRemoteConfig(AppMetadata metadata) {
        this.getUploader().resumeExecutor();
        LazyProvider2.warmUp();
        if (this.getSettings().getBooleanFlag(metadata.getPackageName(), FlagRegistry.flagOffI)) {
            // With flagOffI the ad source name also counts as an identifier; without it only
            // appName and appStoreType do.
            if (TextUtils.isEmpty(metadata.getAppName()) && TextUtils.isEmpty(metadata.getAdSourceName()) && TextUtils.isEmpty(metadata.getAppStoreType())) {
                this.handleConfigResponse(Preconditions.checkNotNull(metadata.getPackageName()), 204, null, null, null);
                return;
            }
        } else if (TextUtils.isEmpty(metadata.getAppName()) && TextUtils.isEmpty(metadata.getAppStoreType())) {
            this.handleConfigResponse(Preconditions.checkNotNull(metadata.getPackageName()), 204, null, null, null);
            return;
        }
        EventHelper component = this.cache;
        Uri.Builder builder = new Uri.Builder();
        // The path identifier falls back from appName to the ad source name (with flagOffI) and
        // then to appStoreType.
        String appName = metadata.getAppName();
        if (TextUtils.isEmpty(appName)) {
            LazyProvider2.warmUp();
            if (component.app.featureFlags.getBooleanFlag(metadata.getPackageName(), FlagRegistry.flagOffI)) {
                appName = metadata.getAdSourceName();
                if (TextUtils.isEmpty(appName)) {
                    appName = metadata.getAppStoreType();
                }
            } else {
                appName = metadata.getAppStoreType();
            }
        }
        ArrayMap<String, String> headers = null;
        // Scheme and authority both come from flags, so the endpoint can change without code
        // changes.
        builder.scheme(FlagRegistry.configSourceKey.resolve(null))
                .encodedAuthority(FlagRegistry.tagKey.resolve(null));
        int pathSeed = StringDecoder.indexSeed();
        String pathPrefix = StringDecoder.decodeIndexed(2, pathSeed * 2 % pathSeed != 0 ? StringDecoder.decode("", 121, 8) : "");
        builder.path(pathPrefix + appName);
        String gmpAppId = metadata.getAppId();
        int appIdSeed = StringDecoder.indexSeed();
        builder.appendQueryParameter(StringDecoder.decodeIndexed(3,
                appIdSeed * 5 % appIdSeed != 0 ? StringDecoder.decodeKeyed(43, 75, "") : ""), gmpAppId);
        int platformSeed = StringDecoder.indexSeed();
        String platformKey = StringDecoder.decodeIndexed(2,
                platformSeed * 3 % platformSeed != 0 ? StringDecoder.mixDecode("", 3, 111) : "");
        int platformValueSeed = StringDecoder.indexSeed();
        builder.appendQueryParameter(platformKey,
                StringDecoder.decodeIndexed(5,
                platformValueSeed * 5 % platformValueSeed == 0 ? "" : StringDecoder.xorDecode(57, 20, "")));
        component.app.featureFlags.getVersion();
        int versionSeed = StringDecoder.indexSeed();
        // The last query parameter is the fixed value 39065.
        builder.appendQueryParameter(StringDecoder.decodeIndexed(4,
                versionSeed * 4 % versionSeed == 0 ? "" : StringDecoder.decodeIndexed(71, "")), String.valueOf(39065L));
        String configUrl = builder.build().toString();
        try {
            String appId = Preconditions.checkNotNull(metadata.getPackageName());
            URL url = new URL(configUrl);
            ComponentLogger verboseLogger = this.getLogger().verboseLogger;
            int logSeed = StringDecoder.indexSeed();
            verboseLogger.logWarning(StringDecoder.decodeIndexed(4,
                    logSeed * 3 % logSeed != 0 ? StringDecoder.reverseDecode("", 52) : ""), appId);
            RemoteConfigStore component2 = this.appInfo;
            requireInitialized(component2);
            RemoteConfigMessage config = component2.getConfig(appId);
            RemoteConfigStore component3 = this.appInfo;
            requireInitialized(component3);
            component3.resumeExecutor();
            String installerPkg = component3.appOrigins.get(appId);
            // The extra header is sent only when a config is cached and an origin is stored;
            // handleConfigResponse clears the origin on failure, so no header follows a failed
            // fetch.
            if (config != null && !TextUtils.isEmpty(installerPkg)) {
                headers = new ArrayMap<>();
                int headerSeed = StringDecoder.indexSeed();
                headers.put(StringDecoder.decodeIndexed(3,
                        headerSeed * 5 % headerSeed == 0 ? "" : StringDecoder.decodeIndexed(60, "")),
                        installerPkg);
            }
            // Set just before queuing; a malformed URL throws earlier, so the flag is never left
            // set without a request in flight.
            this.hasPendingUpload = true;

            ConfigManager configManager = this.configManager;
            requireInitialized(configManager);
            ServiceCallbackAdapter callback = new ServiceCallbackAdapter(this);
            configManager.resumeExecutor();
            configManager.ensureInitialized();
            Preconditions.checkNotNull(url);
            Preconditions.checkNotNull(callback);
            HttpRequestTask task = new HttpRequestTask(configManager, appId, url, null, headers, callback);
            configManager.app.getUploader().enqueueBackground(task);
        } catch (MalformedURLException e) {
            ComponentLogger errorLogger = this.getLogger().errorLogger;
            int errorSeed = StringDecoder.indexSeed();
            errorLogger.logError(StringDecoder.decodeIndexed(3,
                    errorSeed * 2 % errorSeed == 0 ? ""
                    : StringDecoder.rotateDecode("", 89, 68)),
                    Logger2.redact(metadata.getPackageName()), configUrl);
        }
    }

    @Override
    public final Context getContext() {
        return this.app.context;
    }

    /**
     * Applies a remote config response inside a transaction; 200, 204 and 304 without error count
     * as success. On success or 404, 404 and 304 keep the cached config, storing an empty one when
     * none exists, other successes store the body with the first value of a fixed response header,
     * the record's activity time is stamped and an upload starts or is scheduled. On failure the
     * session-start time and failure time are stamped, the stored origin cleared, and 503 or 429
     * also stamp the throttle time.
     */
    @VisibleForTesting
    public final void handleConfigResponse(String appId, int statusCode, Throwable error, byte[] body, Map<String, List<String>> headers) {
        this.getUploader().resumeExecutor();
        this.checkInitialized();
        Preconditions.checkNotEmpty(appId);
        try {
            if (body == null) {
                body = new byte[0];
            }
            ComponentLogger verboseLogger = this.getLogger().verboseLogger;
            int lengthSeed = StringDecoder.shiftSeed();
            String suffix = lengthSeed * 5 % lengthSeed != 0 ? StringDecoder.xorDecode(15, 49, "")
                    : "";
            verboseLogger.logWarning(StringDecoder.decodeKeyed(67, 1, suffix), body.length);
            EventDatabase beginDb = this.database;
            requireInitialized(beginDb);
            beginDb.beginTx();
            try {
                EventDatabase db = this.database;
                requireInitialized(db);
                AppMetadata appMetadata = db.readAppRecord(appId);
                // Stays null unless the fixed header has at least one value.
                List<String> cacheHeader = null;
                boolean success = false;
                switch (statusCode) {
                    case 200:
                        success = error == null;
                        break;
                    case 204:
                        statusCode = 204;
                        success = error == null;
                        break;
                    case 304:
                        statusCode = 304;
                        success = error == null;
                        break;
                    default:
                        success = false;
                }

                // A response for an app with no record is only logged; the transaction still
                // commits.
                if (appMetadata == null) {
                    ComponentLogger infoLogger = this.getLogger().infoLogger;
                    int missingSeed = StringDecoder.shiftSeed();
                    infoLogger.logWarning(StringDecoder.decodeKeyed(2, 4,
                            missingSeed * 3 % missingSeed == 0 ? ""
                            : StringDecoder.shiftDecode(70, 18, "")), Logger2.redact(appId));
                } else {
                    if (success || statusCode == 404) {
                        if (headers != null) {
                            int headerSeed = StringDecoder.shiftSeed();
                            List<String> h1 = headers.get(StringDecoder.decodeKeyed(46, 2,
                                    headerSeed * 4 % headerSeed != 0 ? StringDecoder.decodeIndexed(18, "")
                                    : ""));
                            if (h1 != null && h1.size() > 0) {
                                cacheHeader = h1;
                            }
                        }
                        if (statusCode == 404 || statusCode == 304) {
                            RemoteConfigStore component = this.appInfo;
                            requireInitialized(component);
                            RemoteConfigMessage config = component.getConfig(appId);
                            if (config == null) {
                                RemoteConfigStore component2 = this.appInfo;
                                requireInitialized(component2);
                                component2.storeRemoteConfig(appId, null, null);
                            }
                        } else {
                            RemoteConfigStore component = this.appInfo;
                            requireInitialized(component);
                            // cacheHeader is only ever non-empty when set, so this passes its
                            // first value or null.
                            component.storeRemoteConfig(appId, body, cacheHeader != null ?
                                    (!cacheHeader.isEmpty() ? cacheHeader.get(0) : null) : null);
                        }
                        // Stamps the time that handleEvent compares against ttlHalfDay to decide
                        // on a refetch.
                        appMetadata.setLastActivityTime(this.getClock().currentTimeMillis());
                        EventDatabase upsertDb = this.database;
                        requireInitialized(upsertDb);
                        upsertDb.upsertAppMetadata(appMetadata);
                        if (statusCode == 404) {
                            ComponentLogger warnLogger = this.getLogger().warnSecureLogger;
                            int notFoundSeed = StringDecoder.shiftSeed();
                            warnLogger.logWarning(StringDecoder.decodeKeyed(80, 4,
                                    notFoundSeed * 4 % notFoundSeed != 0
                                    ? StringDecoder.xorDecode(17, 75, "")
                                    : ""), appId);
                        } else {
                            ComponentLogger verboseLogger2 = this.getLogger().verboseLogger;
                            int successSeed = StringDecoder.shiftSeed();
                            String str2 = StringDecoder.decodeKeyed(100, 2,
                                    successSeed * 5 % successSeed == 0 ? ""
                                    : StringDecoder.xorDecode(12, 67, ""));
                            verboseLogger2.logError(str2, statusCode, body.length);
                        }
                        ConfigManager configManager = this.configManager;
                        requireInitialized(configManager);
                        if (configManager.isConnected() && this.isUploadAllowed()) {
                            this.upload();
                        } else {
                            this.scheduleUpload();
                        }
                    } else {
                        appMetadata.setLastSessionStartTime(this.getClock().currentTimeMillis());
                        EventDatabase upsertDb = this.database;
                        requireInitialized(upsertDb);
                        upsertDb.upsertAppMetadata(appMetadata);
                        ComponentLogger verboseLogger3 = this.getLogger().verboseLogger;
                        int failureSeed = StringDecoder.shiftSeed();
                        String str3 = StringDecoder.decodeKeyed(118, 3,
                                failureSeed * 4 % failureSeed == 0 ? ""
                                : StringDecoder.offsetDecode(44, ""));
                        verboseLogger3.logError(str3, statusCode, error);
                        RemoteConfigStore component3 = this.appInfo;
                        requireInitialized(component3);
                        component3.resumeExecutor();
                        // Clearing the origin means the next request goes out without the extra
                        // header.
                        component3.appOrigins.put(appId, null);
                        this.batchState.sessionPref.setValue(this.getClock().currentTimeMillis());
                        if (statusCode == 503 || statusCode == 429) {
                            this.batchState.installPref.setValue(this.getClock().currentTimeMillis());
                        }
                        this.scheduleUpload();
                    }
                }

                EventDatabase txDb = this.database;
                requireInitialized(txDb);
                txDb.markTxSuccessful();
            } finally {
                EventDatabase endDb = this.database;
                requireInitialized(endDb);
                endDb.endTx();
            }
        } finally {
            // Runs even when the body above throws, so a failed response never leaves later tasks
            // waiting.
            this.hasPendingUpload = false;
            this.drainPendingTasks();
        }
    }

    /**
     * Runs once per instance, guarded by dirty. Takes an exclusive lock on a file in the app's
     * files directory, reads a 4-byte int from its start, compares it with the current app version
     * code and rewrites the file when the stored value is lower. A stored value higher than the
     * current one is logged as an error and left as is. Without the lock nothing is read or
     * written.
     */
    @VisibleForTesting
    public final void checkVersionFile() {
        getUploader().resumeExecutor();
        checkInitialized();
        if (dirty) {
            return;
        }
        dirty = true;
        getUploader().resumeExecutor();
        boolean locked = false;
        int seed;
        // With flagOnG, a lock still held from before is reused instead of opening the file again.
        if (getSettings().getBooleanFlag(null, FlagRegistry.flagOnG) && fileLock != null && fileLock.isValid()) {
            ComponentLogger componentLogger = getLogger().verboseLogger;
            seed = StringDecoder.seed();
            componentLogger.logInfo(StringDecoder.decode(seed * 3 % seed != 0 ? StringDecoder.decodeWithKey("", 82) : "", 6));
            locked = true;
        } else {
            ManifestConfig featureFlags = this.database.app.featureFlags;
            File filesDir = this.app.context.getFilesDir();
            seed = StringDecoder.seed();
            File file = new File(filesDir, StringDecoder.decode(seed * 5 % seed != 0 ? StringDecoder.decodeIndexed(99, 46, "") : "", 2));
            try {
                seed = StringDecoder.seed();
                RandomAccessFile randomAccessFile = new RandomAccessFile(file, StringDecoder.decode(seed * 4 % seed != 0 ? StringDecoder.decodeSimple(114, "") : "", 2));
                this.fileChannel = randomAccessFile.getChannel();
                // tryLock returns null when another process holds the lock and throws
                // OverlappingFileLockException when this process already holds one; both leave
                // locked false.
                this.fileLock = this.fileChannel.tryLock();
                if (this.fileLock != null) {
                    ComponentLogger componentLogger = getLogger().verboseLogger;
                    seed = StringDecoder.seed();
                    componentLogger.logInfo(StringDecoder.decode(seed * 4 % seed == 0 ? "" : StringDecoder.decodeShort(30, ""), 5));
                    locked = true;
                } else {
                    ComponentLogger componentLogger = getLogger().errorLogger;
                    seed = StringDecoder.seed();
                    componentLogger.logInfo(StringDecoder.decode(seed * 2 % seed == 0 ? "" : StringDecoder.decodeWithKey("", 126), 2));
                }
            } catch (FileNotFoundException e) {
                ComponentLogger componentLogger = getLogger().errorLogger;
                seed = StringDecoder.seed();
                componentLogger.logWarning(StringDecoder.decode(seed * 4 % seed != 0 ? StringDecoder.decodeOffset("", 1, 1) : "", 5), e);
            } catch (IOException e2) {
                ComponentLogger componentLogger = getLogger().errorLogger;
                seed = StringDecoder.seed();
                componentLogger.logWarning(StringDecoder.decode(seed * 5 % seed != 0 ? StringDecoder.decodeMixed("", 62, 28) : "", 2), e2);
            } catch (OverlappingFileLockException e3) {
                ComponentLogger componentLogger = getLogger().warnLogger;
                seed = StringDecoder.seed();
                componentLogger.logWarning(StringDecoder.decode(seed * 2 % seed == 0 ? "" : StringDecoder.decodeWithRange("", 60, 25), 3), e3);
            }
        }
        if (!locked) {
            return;
        }
        // The locked file also stores the last seen version as a 4-byte int.
        FileChannel channel = this.fileChannel;
        getUploader().resumeExecutor();
        int storedVersion;
        // An empty file reads -1 and counts as version 0 without a warning; any other short read
        // logs the byte count and also counts as 0.
        if (channel != null && channel.isOpen()) {
            ByteBuffer buffer = ByteBuffer.allocate(4);
            try {
                channel.position(0L);
                int read = channel.read(buffer);
                if (read == 4) {
                    ((Buffer) buffer).flip();
                    storedVersion = buffer.getInt();
                } else {
                    if (read != -1) {
                        ComponentLogger componentLogger = getLogger().warnLogger;
                        seed = StringDecoder.altSeed();
                        componentLogger.logWarning(StringDecoder.decodeWithRange(seed * 5 % seed == 0 ? "" : StringDecoder.decode("", 99), 4, 60), read);
                    }
                    storedVersion = 0;
                }
            } catch (IOException e) {
                ComponentLogger componentLogger = getLogger().errorLogger;
                seed = StringDecoder.altSeed();
                componentLogger.logWarning(StringDecoder.decodeWithRange(seed * 4 % seed != 0 ? StringDecoder.decodePair(117, 125, "") : "", 4, 101), e);
                storedVersion = 0;
            }
        } else {
            ComponentLogger componentLogger = getLogger().errorLogger;
            seed = StringDecoder.altSeed();
            componentLogger.logInfo(StringDecoder.decodeWithRange(seed * 2 % seed != 0 ? StringDecoder.decodeShort(97, "") : "", 5, 77));
            storedVersion = 0;
        }
        AppMetadataBuilder versionInfo = this.app.getAppSettings();
        versionInfo.ensureActive();
        int currentVersion = versionInfo.appVersionCode;
        getUploader().resumeExecutor();
        if (storedVersion > currentVersion) {
            ComponentLogger componentLogger = getLogger().errorLogger;
            seed = StringDecoder.altSeed();
            componentLogger.logError(StringDecoder.decodeWithRange(seed * 5 % seed == 0 ? "" : StringDecoder.decodeShort(112, ""), 1, 81), storedVersion, currentVersion);
            return;
        }
        // Equal versions need no write.
        if (storedVersion >= currentVersion) {
            return;
        }
        FileChannel versionChannel = this.fileChannel;
        getUploader().resumeExecutor();
        boolean written = false;
        if (versionChannel != null && versionChannel.isOpen()) {
            ByteBuffer buffer = ByteBuffer.allocate(4);
            buffer.putInt(currentVersion);
            ((Buffer) buffer).flip();
            try {
                // Truncated first so the file holds exactly the 4 new bytes; force(true) flushes
                // content and metadata to the device.
                versionChannel.truncate(0L);
                getSettings().getBooleanFlag(null, FlagRegistry.flagOnH);
                versionChannel.write(buffer);
                versionChannel.force(true);
                // Any size other than 4 bytes is logged but still counted as written.
                if (versionChannel.size() != 4L) {
                    ComponentLogger componentLogger = getLogger().errorLogger;
                    seed = StringDecoder.altSeed();
                    componentLogger.logWarning(StringDecoder.decodeWithRange(seed * 4 % seed == 0 ? "" : StringDecoder.decodeShort(113, ""), 5, 46), versionChannel.size());
                }
                written = true;
            } catch (IOException e) {
                ComponentLogger componentLogger = getLogger().errorLogger;
                seed = StringDecoder.altSeed();
                componentLogger.logWarning(StringDecoder.decodeWithRange(seed * 5 % seed != 0 ? StringDecoder.decodeWithRange("", 123, 118) : "", 2, 66), e);
            }
        } else {
            ComponentLogger componentLogger = getLogger().errorLogger;
            seed = StringDecoder.altSeed();
            componentLogger.logInfo(StringDecoder.decodeWithRange(seed * 2 % seed != 0 ? StringDecoder.decodeOffset("", 106, 65) : "", 4, 28));
        }
        if (written) {
            ComponentLogger componentLogger = getLogger().verboseLogger;
            seed = StringDecoder.altSeed();
            componentLogger.logError(StringDecoder.decodeWithRange(seed * 4 % seed != 0 ? StringDecoder.decodeMixed("", 115, 38) : "", 5, 125), storedVersion, currentVersion);
        } else {
            ComponentLogger componentLogger = getLogger().errorLogger;
            seed = StringDecoder.altSeed();
            componentLogger.logError(StringDecoder.decodeWithRange(seed * 4 % seed != 0 ? StringDecoder.decodeOffset("", 65, 4) : "", 5, 54), storedVersion, currentVersion);
        }
    }

    /**
     * Before deleting, the ids of any in-flight upload are copied to failedIds, so when that
     * upload's response arrives, failing to delete rows removed here does not abort the whole
     * deletion pass. Then the package's rows are deleted from ten tables, the total is logged, and
     * processUpload runs when usage is enabled.
     */
    @VisibleForTesting
    public final void deleteByAppId(AppMetadata3 appMetadata) {
        if (pendingIds != null) {
            failedIds = new ArrayList();
            this.failedIds.addAll(pendingIds);
        }
        EventDatabase eventDatabase = this.database;
        requireInitialized(eventDatabase);
        String str = Preconditions.checkNotNull(appMetadata.packageName);
        Preconditions.checkNotEmpty(str);
        eventDatabase.resumeExecutor();
        eventDatabase.ensureInitialized();
        try {
            SQLiteDatabase writableDatabase = eventDatabase.openWritableDatabase();
            // Every delete binds the same package name as its single argument.
            String[] strArr = {str};
            int seed = StringDecoder.seed();
            String table = StringDecoder.decode(seed * 2 % seed == 0 ? "" : StringDecoder.decode("", 43), 5);
            seed = StringDecoder.seed();
            int deleted = writableDatabase.delete(table, StringDecoder.decode(seed * 5 % seed == 0 ? "" : StringDecoder.decode("", 47), 3), strArr);
            seed = StringDecoder.seed();
            table = StringDecoder.decode(seed * 3 % seed != 0 ? StringDecoder.decodeWithRange("", 39, 43) : "", 1);
            seed = StringDecoder.seed();
            deleted += writableDatabase.delete(table, StringDecoder.decode(seed * 2 % seed != 0 ? StringDecoder.decodeIndexed(20, 89, "") : "", 3), strArr);
            seed = StringDecoder.seed();
            table = StringDecoder.decode(seed * 5 % seed != 0 ? StringDecoder.decodeSimple(37, "") : "", 2);
            seed = StringDecoder.seed();
            deleted += writableDatabase.delete(table, StringDecoder.decode(seed * 5 % seed == 0 ? "" : StringDecoder.decode("", 46), 4), strArr);
            seed = StringDecoder.seed();
            table = StringDecoder.decode(seed * 4 % seed == 0 ? "" : StringDecoder.decodeNumbered(83, 44, ""), 3);
            seed = StringDecoder.seed();
            deleted += writableDatabase.delete(table, StringDecoder.decode(seed * 4 % seed != 0 ? StringDecoder.decodeIndexed(61, 48, "") : "", 4), strArr);
            seed = StringDecoder.seed();
            table = StringDecoder.decode(seed * 4 % seed == 0 ? "" : StringDecoder.decodeNumbered(24, 121, ""), 5);
            seed = StringDecoder.seed();
            deleted += writableDatabase.delete(table, StringDecoder.decode(seed * 3 % seed == 0 ? "" : StringDecoder.decodeWithRange("", 117, 19), 4), strArr);
            seed = StringDecoder.seed();
            table = StringDecoder.decode(seed * 4 % seed == 0 ? "" : StringDecoder.decodeWithRange("", 83, 95), 3);
            seed = StringDecoder.seed();
            deleted += writableDatabase.delete(table, StringDecoder.decode(seed * 4 % seed != 0 ? StringDecoder.decodeNumbered(71, 87, "") : "", 5), strArr);
            seed = StringDecoder.seed();
            table = StringDecoder.decode(seed * 3 % seed == 0 ? "" : StringDecoder.decodeSimple(9, ""), 2);
            seed = StringDecoder.seed();
            deleted += writableDatabase.delete(table, StringDecoder.decode(seed * 4 % seed != 0 ? StringDecoder.decodeShort(51, "") : "", 1), strArr);
            seed = StringDecoder.seed();
            table = StringDecoder.decode(seed * 3 % seed != 0 ? StringDecoder.decodeWithRange("", 120, 73) : "", 3);
            seed = StringDecoder.seed();
            deleted += writableDatabase.delete(table, StringDecoder.decode(seed * 2 % seed != 0 ? StringDecoder.decodeOffset("", 80, 92) : "", 2), strArr);
            seed = StringDecoder.seed();
            table = StringDecoder.decode(seed * 4 % seed != 0 ? StringDecoder.decodeShort(67, "") : "", 2);
            seed = StringDecoder.seed();
            deleted += writableDatabase.delete(table, StringDecoder.decode(seed * 5 % seed != 0 ? StringDecoder.decodeNumbered(75, 110, "") : "", 5), strArr);
            seed = StringDecoder.seed();
            table = StringDecoder.decode(seed * 4 % seed == 0 ? "" : StringDecoder.decodePair(18, 64, ""), 5);
            seed = StringDecoder.seed();
            deleted += writableDatabase.delete(table, StringDecoder.decode(seed * 2 % seed != 0 ? StringDecoder.decodeShort(22, "") : "", 4), strArr);
            // Only a non-zero total is logged; a SQLiteException stops the remaining deletes and
            // is logged.
            if (deleted > 0) {
                ComponentLogger componentLogger = eventDatabase.app.getLogger().verboseLogger;
                seed = StringDecoder.seed();
                componentLogger.logError(StringDecoder.decode(seed * 5 % seed == 0 ? "" : StringDecoder.decode("", 19), 3), str, deleted);
            }
        } catch (SQLiteException e) {
            ComponentLogger componentLogger = eventDatabase.app.getLogger().errorLogger;
            int seed = StringDecoder.seed();
            componentLogger.logError(StringDecoder.decode(seed * 3 % seed == 0 ? "" : StringDecoder.decodeShort(66, ""), 4), Logger2.redact(str), e);
        }
        if (appMetadata.usageEnabled) {
            processUpload(appMetadata);
        }
    }

    /**
     * Validates a user property and stores it. An invalid name or value is reported through
     * logValidationError with the name truncated to 24 characters and is not stored; a value that
     * normalizes to null is dropped without a report. The record is written in a transaction
     * together with updateAppRecord, and a failed insert reports code 9.
     */
    public final void setUserProperty(UserAttributeParcel userAttributes, AppMetadata3 metadata) {
        getUploader().resumeExecutor();
        checkInitialized();
        // Metadata without any identifier is ignored entirely.
        if (!hasIdentifiers(metadata)) {
            return;
        }
        if (!metadata.usageEnabled) {
            updateAppRecord(metadata);
        } else {
            int eventCode = getAppUtils().validateUserProperty(userAttributes.name);
            int errorCode;
            if (eventCode != 0) {
                EventValidator appUtils = getAppUtils();
                String attrName = userAttributes.name;
                getSettings();
                attrName = appUtils.truncate(attrName, 24, true);
                String attrValue = userAttributes.name;
                // The reported length is that of the property name.
                int attrLength = attrValue != null ? attrValue.length() : 0;
                EventValidator appUtils2 = getAppUtils();
                EventCallback callback = this.callback;
                String attrName2 = metadata.packageName;
                int attrValue2 = StringDecoder.seed();
                appUtils2.logValidationError(callback, attrName2, eventCode, StringDecoder.decode(64, 4, attrValue2 * 5 % attrValue2 != 0 ? StringDecoder.unscramble("", 17) : ""), attrName, attrLength, getSettings().getBooleanFlag(null, FlagRegistry.flagOnQ));
            } else {
                errorCode = getAppUtils().checkUserPropertyValue(userAttributes.name, userAttributes.getValue());
                if (errorCode != 0) {
                    EventValidator appUtils3 = getAppUtils();
                    String attrName3 = userAttributes.name;
                    getSettings();
                    attrName3 = appUtils3.truncate(attrName3, 24, true);
                    Object attrValue3 = userAttributes.getValue();
                    // The reported size is the string length only for string values; other types
                    // report 0.
                    int dataSize = (attrValue3 == null || !((attrValue3 instanceof String) || (attrValue3 instanceof CharSequence))) ? 0 : String.valueOf(attrValue3).length();
                    EventValidator appUtils4 = getAppUtils();
                    EventCallback callback2 = this.callback;
                    String attrName4 = metadata.packageName;
                    int attrValue4 = StringDecoder.seed();
                    appUtils4.logValidationError(callback2, attrName4, errorCode, StringDecoder.decode(118, 3, attrValue4 * 3 % attrValue4 != 0 ? StringDecoder.decipher(50, "") : ""), attrName3, dataSize, getSettings().getBooleanFlag(null, FlagRegistry.flagOnQ));
                } else {
                    Object attrValue5 = getAppUtils().normalizeUserPropertyValue(userAttributes.name, userAttributes.getValue());
                    if (attrValue5 != null) {
                        int attrValue6 = StringDecoder.seed();
                        // A property with this name also advances a stored counter property.
                        if (StringDecoder.decode(124, 2, attrValue6 * 2 % attrValue6 != 0 ? StringDecoder.decipher(95, "") : "").equals(userAttributes.name)) {
                            // The counter starts from the stored Long total, else from the
                            // counter's lifetime count, else 0, and is then incremented; a stored
                            // 4 becomes 5. The result is saved by a recursive call, which fails
                            // validation and stops if its name is invalid.
                            long previousCount;
                            long timestamp = userAttributes.timestamp;
                            String attrName5 = userAttributes.origin;
                            String appId = Preconditions.checkNotNull(metadata.packageName);
                            EventDatabase database = this.database;
                            requireInitialized(database);
                            int attrValue7 = StringDecoder.seed();
                            UserPropertyRecord storedRecord = database.findRecord(appId, StringDecoder.decode(110, 4, attrValue7 * 5 % attrValue7 != 0 ? StringDecoder.unmask(78, 68, "") : ""));
                            if (storedRecord == null || !(storedRecord.value instanceof Long)) {
                                if (storedRecord != null) {
                                    ComponentLogger warnLogger = getLogger().warnLogger;
                                    errorCode = StringDecoder.seed();
                                    // A stored value that is not a Long is logged and ignored; the
                                    // count is rebuilt from the event counter.
                                    warnLogger.logWarning(StringDecoder.decode(83, 4, errorCode * 2 % errorCode != 0 ? StringDecoder.decode(117, 50, "") : ""), storedRecord.value);
                                }
                                EventDatabase database2 = this.database;
                                requireInitialized(database2);
                                int attrValue8 = StringDecoder.seed();
                                EventCounter recordResult = database2.queryEntry(appId, StringDecoder.decode(37, 5, attrValue8 * 2 % attrValue8 != 0 ? StringDecoder.unmask(50, 80, "") : ""));
                                if (recordResult != null) {
                                    long counterValue = recordResult.lifetimeCount;
                                    ComponentLogger verboseLogger = getLogger().verboseLogger;
                                    attrValue8 = StringDecoder.seed();
                                    verboseLogger.logWarning(StringDecoder.decode(90, 3, attrValue8 * 5 % attrValue8 != 0 ? StringDecoder.unshift(93, "") : ""), counterValue);
                                    previousCount = counterValue;
                                } else {
                                    previousCount = 0;
                                }
                            } else {
                                previousCount = ((Long) storedRecord.value).longValue();
                            }
                            previousCount += 1;
                            attrValue6 = StringDecoder.seed();
                            UserAttributeParcel newProperty = new UserAttributeParcel(StringDecoder.decode(17, 1, attrValue6 * 5 % attrValue6 == 0 ? "" : StringDecoder.decipher(30, "")), timestamp, Long.valueOf(previousCount), attrName5);
                            setUserProperty(newProperty, metadata);
                        }
                        UserPropertyRecord attributeRecord = new UserPropertyRecord(Preconditions.checkNotNull(metadata.packageName), Preconditions.checkNotNull(userAttributes.origin), userAttributes.name, userAttributes.timestamp, attrValue5);
                        ComponentLogger verboseLogger2 = getLogger().verboseLogger;
                        int eventCount = StringDecoder.seed();
                        verboseLogger2.logError(StringDecoder.decode(82, 4, eventCount * 2 % eventCount != 0 ? StringDecoder.decipher(104, "") : ""), app.getAppHelper().scrubKey(attributeRecord.name), attrValue5);
                        EventDatabase database = this.database;
                        requireInitialized(database);
                        database.beginTx();
                        try {
                            // The app record is refreshed in the same transaction as the insert.
                            updateAppRecord(metadata);
                            database = this.database;
                            requireInitialized(database);
                            boolean validated = database.insertRecord(attributeRecord);
                            database = this.database;
                            requireInitialized(database);
                            database.markTxSuccessful();
                            // markTxSuccessful ran before this check, so a rejected insert still
                            // commits the record update.
                            if (!validated) {
                                ComponentLogger errorLogger = getLogger().errorLogger;
                                errorCode = StringDecoder.seed();
                                errorLogger.logError(StringDecoder.decode(100, 3, errorCode * 2 % errorCode != 0 ? StringDecoder.unscramble("", 88) : ""), app.getAppHelper().scrubKey(attributeRecord.name), attributeRecord.value);
                                getAppUtils().logValidationError(this.callback, metadata.packageName, 9, null, null, 0, getSettings().getBooleanFlag(null, FlagRegistry.flagOnQ));
                            }
                        } finally {
                            database = this.database;
                            requireInitialized(database);
                            database.endTx();
                        }
                    }
                }
            }
        }
    }

    /**
     * Deletes a user property in a transaction together with updateAppRecord. For one fixed
     * property name, when adIdEnabled is set, a value of 1 or 0 is stored through setUserProperty
     * instead of deleting.
     */
    public final void deleteUserProperty(UserAttributeParcel userAttributes, AppMetadata3 metadata) {
        getUploader().resumeExecutor();
        checkInitialized();
        if (!hasIdentifiers(metadata)) {
            return;
        }
        if (!metadata.usageEnabled) {
            updateAppRecord(metadata);
            return;
        }
        int seedValue = StringDecoder.altSeed();
        // The opt-in property is stored as a 0/1 value instead of being removed.
        if (StringDecoder.decipher(5, seedValue * 5 % seedValue == 0 ? "" : StringDecoder.decipher(27, "")).equals(userAttributes.name) && metadata.adIdEnabled != null) {
            ComponentLogger debugLogger = getLogger().debugLogger;
            int attrValue = StringDecoder.altSeed();
            debugLogger.logInfo(StringDecoder.decipher(6, attrValue * 3 % attrValue != 0 ? StringDecoder.unwrap("", 5, 40) : ""));
            long eventTimestamp = getClock().currentTimeMillis();
            boolean isOptedIn = metadata.adIdEnabled.booleanValue();
            // 1 for true and 0 for false.
            long eventValue = isOptedIn ? 1L : 0L;
            attrValue = StringDecoder.altSeed();
            String attrName = StringDecoder.decipher(4, attrValue * 5 % attrValue != 0 ? StringDecoder.decrypt("", 59, 55) : "");
            attrValue = StringDecoder.altSeed();
            UserAttributeParcel newAttribute = new UserAttributeParcel(attrName, eventTimestamp, Long.valueOf(eventValue), StringDecoder.decipher(4, attrValue * 3 % attrValue != 0 ? StringDecoder.unscramble("", 27) : ""));
            setUserProperty(newAttribute, metadata);
        } else {
            ComponentLogger debugLogger = getLogger().debugLogger;
            int attrValue2 = StringDecoder.altSeed();
            debugLogger.logWarning(StringDecoder.decipher(1, attrValue2 * 4 % attrValue2 != 0 ? StringDecoder.unpack("", 9) : ""), app.getAppHelper().scrubKey(userAttributes.name));
            EventDatabase database = this.database;
            requireInitialized(database);
            database.beginTx();
            try {
                updateAppRecord(metadata);
                database = this.database;
                requireInitialized(database);
                database.deleteUserProperty(Preconditions.checkNotNull(metadata.packageName), userAttributes.name);
                database = this.database;
                requireInitialized(database);
                database.markTxSuccessful();
                ComponentLogger debugLogger2 = getLogger().debugLogger;
                attrValue2 = StringDecoder.altSeed();
                debugLogger2.logWarning(StringDecoder.decipher(5, attrValue2 * 2 % attrValue2 != 0 ? StringDecoder.decode(55, 28, "") : ""), app.getAppHelper().scrubKey(userAttributes.name));
            } finally {
                database = this.database;
                requireInitialized(database);
                database.endTx();
            }
        }
    }

    /**
     * Saves a conditional user property in one transaction. A copy is made and marked inactive. If
     * an active one exists for the same origin and property name, its trigger details and original
     * timestamp and origin are kept while taking the new value. If none is active and the copy has
     * no trigger event name, it becomes active now, using its creation timestamp. Active copies
     * also write the user property record, and one activated now fires its timeoutEvent through
     * ingestEvent. The conditional row is saved either way.
     */
    public final void handleConditionalProperty(ConditionalUserProperty conditionalProperty, AppMetadata3 metadata) {
        Preconditions.checkNotNull(conditionalProperty);
        Preconditions.checkNotEmpty(conditionalProperty.origin);
        Preconditions.checkNotNull(conditionalProperty.name);
        Preconditions.checkNotNull(conditionalProperty.value);
        Preconditions.checkNotEmpty(conditionalProperty.value.name);
        getUploader().resumeExecutor();
        checkInitialized();
        if (!hasIdentifiers(metadata)) {
            return;
        }
        if (!metadata.usageEnabled) {
            updateAppRecord(metadata);
            return;
        }
        // Working on a copy leaves the caller's object unchanged.
        ConditionalUserProperty clearedEvent = new ConditionalUserProperty(conditionalProperty);
        // Set when the property becomes active right now because it has no trigger event.
        boolean activatedNow = false;
        clearedEvent.active = false;
        EventDatabase database = this.database;
        requireInitialized(database);
        database.beginTx();
        try {
            EventDatabase store = this.database;
            requireInitialized(store);
            ConditionalUserProperty existingEvent = store.loadRecord(Preconditions.checkNotNull(clearedEvent.origin), clearedEvent.value.name);
            // A different name for the same property is only logged; it is replaced by the stored
            // name below when the stored one is active.
            if (existingEvent != null && !existingEvent.name.equals(clearedEvent.name)) {
                ComponentLogger warnLogger = getLogger().warnLogger;
                int seedValue = StringDecoder.mixSeed();
                warnLogger.logDebug(StringDecoder.decrypt(seedValue * 4 % seedValue == 0 ? "" : StringDecoder.unmask(38, 86, ""), 5, 86), app.getAppHelper().scrubKey(clearedEvent.value.name), clearedEvent.name, existingEvent.name);
            }
            if (existingEvent != null && existingEvent.active) {
                clearedEvent.name = existingEvent.name;
                clearedEvent.creationTimestamp = existingEvent.creationTimestamp;
                clearedEvent.triggeredTimestamp = existingEvent.triggeredTimestamp;
                clearedEvent.triggerEventName = existingEvent.triggerEventName;
                clearedEvent.timeoutEvent = existingEvent.timeoutEvent;
                clearedEvent.active = true;
                UserAttributeParcel property = clearedEvent.value;
                String newName = property.name;
                long newTimestamp = existingEvent.value.timestamp;
                Object newValue = property.getValue();
                String newOrigin = existingEvent.value.origin;
                clearedEvent.value = new UserAttributeParcel(newName, newTimestamp, newValue, newOrigin);
            } else if (TextUtils.isEmpty(clearedEvent.triggerEventName)) {
                UserAttributeParcel property = clearedEvent.value;
                String name = property.name;
                long timestamp = clearedEvent.creationTimestamp;
                Object value = property.getValue();
                String origin = clearedEvent.value.origin;
                clearedEvent.value = new UserAttributeParcel(name, timestamp, value, origin);
                clearedEvent.active = true;
                activatedNow = true;
            }
            if (clearedEvent.active) {
                UserAttributeParcel property = clearedEvent.value;
                // checkNotNull throws on a null value, which ends the transaction without commit.
                UserPropertyRecord attributeRecord = new UserPropertyRecord(Preconditions.checkNotNull(clearedEvent.origin), clearedEvent.name, property.name, property.timestamp, Preconditions.checkNotNull(property.getValue()));
                EventDatabase recordStore = this.database;
                requireInitialized(recordStore);
                if (recordStore.insertRecord(attributeRecord)) {
                    ComponentLogger debugLogger = getLogger().debugLogger;
                    int seedValue = StringDecoder.mixSeed();
                    String str = StringDecoder.decrypt(seedValue * 3 % seedValue != 0 ? StringDecoder.unshift(123, "") : "", 2, 126);
                    debugLogger.logDebug(str, clearedEvent.origin, app.getAppHelper().scrubKey(attributeRecord.name), attributeRecord.value);
                } else {
                    ComponentLogger errorLogger = getLogger().errorLogger;
                    int seedValue = StringDecoder.mixSeed();
                    errorLogger.logDebug(StringDecoder.decrypt(seedValue * 4 % seedValue == 0 ? "" : StringDecoder.untangle(61, 5, ""), 1, 113), Logger2.redact(clearedEvent.origin), app.getAppHelper().scrubKey(attributeRecord.name), attributeRecord.value);
                }
                // Only a property activated by this call fires its event; one that was already
                // active does not fire again.
                if (activatedNow) {
                    EventParcel triggeredEvent = clearedEvent.timeoutEvent;
                    if (triggeredEvent != null) {
                        ingestEvent(new EventParcel(triggeredEvent, clearedEvent.creationTimestamp), metadata);
                    }
                }
            }
            EventDatabase database2 = this.database;
            requireInitialized(database2);
            if (database2.insertConditionalProperty(clearedEvent)) {
                ComponentLogger debugLogger2 = getLogger().debugLogger;
                int seedValue = StringDecoder.mixSeed();
                debugLogger2.logDebug(StringDecoder.decrypt(seedValue * 5 % seedValue != 0 ? StringDecoder.unmask(63, 9, "") : "", 5, 7), clearedEvent.origin, app.getAppHelper().scrubKey(clearedEvent.value.name), clearedEvent.value.getValue());
            } else {
                ComponentLogger errorLogger3 = getLogger().errorLogger;
                int seedValue = StringDecoder.mixSeed();
                errorLogger3.logDebug(StringDecoder.decrypt(seedValue * 3 % seedValue == 0 ? "" : StringDecoder.unscramble("", 53), 4, 49), Logger2.redact(clearedEvent.origin), app.getAppHelper().scrubKey(clearedEvent.value.name), clearedEvent.value.getValue());
            }
            EventDatabase database3 = this.database;
            requireInitialized(database3);
            database3.markTxSuccessful();
        } finally {
            database = this.database;
            requireInitialized(database);
            database.endTx();
        }
    }

    /**
     * Removes a conditional property in one transaction. Its row is deleted, and its user property
     * too when it was active. If the request carries a triggeredEvent, an event is created from it
     * with the stored property's name and ingested. A missing stored property is only logged. With
     * usage disabled only the app record is refreshed.
     */
    public final void clearConditionalProperty(ConditionalUserProperty conditionalProperty, AppMetadata3 metadata) {
        Preconditions.checkNotNull(conditionalProperty);
        Preconditions.checkNotEmpty(conditionalProperty.origin);
        Preconditions.checkNotNull(conditionalProperty.value);
        Preconditions.checkNotEmpty(conditionalProperty.value.name);
        getUploader().resumeExecutor();
        checkInitialized();
        if (!hasIdentifiers(metadata)) {
            return;
        }
        if (metadata.usageEnabled) {
            EventDatabase database = this.database;
            requireInitialized(database);
            database.beginTx();
            try {
                updateAppRecord(metadata);
                String packageName = Preconditions.checkNotNull(conditionalProperty.origin);
                EventDatabase store = this.database;
                requireInitialized(store);
                ConditionalUserProperty existingEvent = store.loadRecord(packageName, conditionalProperty.value.name);
                if (existingEvent != null) {
                    ComponentLogger debugLogger2 = getLogger().debugLogger;
                    int seedValue = StringDecoder.baseSeed();
                    debugLogger2.logError(StringDecoder.unscramble(seedValue * 3 % seedValue != 0 ? StringDecoder.untangle(43, 50, "") : "", 5), conditionalProperty.origin, app.getAppHelper().scrubKey(conditionalProperty.value.name));
                    store = this.database;
                    requireInitialized(store);
                    store.deleteConditionalProperty(packageName, conditionalProperty.value.name);
                    // The user property exists only once the condition fired, so an inactive one
                    // has nothing to delete.
                    if (existingEvent.active) {
                        store = this.database;
                        requireInitialized(store);
                        store.deleteUserProperty(packageName, conditionalProperty.value.name);
                    }
                    EventParcel clearedEvent = conditionalProperty.triggeredEvent;
                    if (clearedEvent != null) {
                        EventParams eventParams = clearedEvent.params;
                        Bundle eventExtras = eventParams != null ? eventParams.toBundle() : null;
                        EventValidator appUtils = getAppUtils();
                        String name = Preconditions.checkNotNull(conditionalProperty.triggeredEvent).name;
                        String packageName2 = existingEvent.name;
                        long timestamp = conditionalProperty.triggeredEvent.timestamp;
                        // The event is created with the request's timestamp and parameters, and
                        // ingested in the same transaction.
                        EventParcel createdEvent = appUtils.createEvent(packageName, name, eventExtras, packageName2, timestamp, true, false);
                        ingestEvent(Preconditions.checkNotNull(createdEvent), metadata);
                    }
                } else {
                    ComponentLogger warnLogger = getLogger().warnLogger;
                    int seedValue = StringDecoder.baseSeed();
                    warnLogger.logError(StringDecoder.unscramble(seedValue * 2 % seedValue != 0 ? StringDecoder.restore("", 29, 69) : "", 4), Logger2.redact(conditionalProperty.origin), app.getAppHelper().scrubKey(conditionalProperty.value.name));
                }
                EventDatabase database2 = this.database;
                requireInitialized(database2);
                database2.markTxSuccessful();
            } finally {
                database = this.database;
                requireInitialized(database);
                database.endTx();
            }
            return;
        }
        updateAppRecord(metadata);
    }

    // Loads the stored record for the app and brings it in line with the given metadata,
    // saving it when anything changed.
    public final AppMetadata updateAppRecord(AppMetadata3 meta) {
        // Two code paths split on flagOnH. With it, every field is assigned unconditionally and
        // saving relies on the record's own changed flag. Without it, each field is compared first
        // and a local changed flag decides. In both, a new record gets a fresh app id and the
        // hashed id, subject to consent when flagOnP is on, and an existing record gets a new app
        // id when the hashed id differs.
        getUploader().resumeExecutor();
        checkInitialized();
        Preconditions.checkNotNull(meta);
        Preconditions.checkNotEmpty(meta.packageName);
        EventDatabase database = this.database;
        requireInitialized(database);
        AppMetadata appRecord = database.readAppRecord(meta.packageName);
        ConsentSettings consent = ConsentSettings.DEFAULT;
        LazyProvider2.warmUp();
        if (getSettings().getBooleanFlag(null, FlagRegistry.flagOnP)) {
            consent = loadCacheEntry(meta.packageName).merge(ConsentSettings.parseConsentString(meta.extraField));
        }
        LazyProvider2.warmUp();
        String hashedAdId;
        // With flagOnP on and analytics denied the hashed id is the empty string, so it is not
        // computed.
        if (getSettings().getBooleanFlag(null, FlagRegistry.flagOnP) && !consent.isAnalyticsAllowed()) {
            hashedAdId = "";
        } else {
            hashedAdId = this.batchState.getHashedAdId(meta.packageName);
        }
        LazyProvider2.warmUp();
        if (getSettings().getBooleanFlag(null, FlagRegistry.flagOnH)) {
            if (appRecord == null) {
                appRecord = new AppMetadata(app, meta.packageName);
                LazyProvider2.warmUp();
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
                LazyProvider2.warmUp();
                String appId;
                // Keeps the existing ids when analytics is denied, the hashed id is null, or it
                // equals the stored one; only a missing app id is filled when ads are allowed.
                if (getSettings().getBooleanFlag(null, FlagRegistry.flagOnP) && !consent.isAnalyticsAllowed()
                        || hashedAdId == null || hashedAdId.equals(appRecord.getFirebaseInstanceId())) {
                    LazyProvider2.warmUp();
                    if (getSettings().getBooleanFlag(null, FlagRegistry.flagOnP)
                            && TextUtils.isEmpty(appRecord.getAppId()) && consent.isAdAllowed()) {
                        appId = generateIdIfConsented(consent);
                        appRecord.setAppId(appId);
                    }
                } else {
                    appRecord.setFirebaseInstanceId(hashedAdId);
                    LazyProvider2.warmUp();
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
            // The record tracks its own changes, so an unchanged record is returned without a
            // write.
            if (appRecord.changed) {
                EventDatabase recordStore = this.database;
                requireInitialized(recordStore);
                recordStore.upsertAppMetadata(appRecord);
            }
            return appRecord;
        }
        String packageName = Preconditions.checkNotNull(meta.packageName);
        ConsentSettings packageConsent = ConsentSettings.DEFAULT;
        LazyProvider2.warmUp();
        if (getSettings().getBooleanFlag(null, FlagRegistry.flagOnP)) {
            packageConsent = loadCacheEntry(packageName).merge(ConsentSettings.parseConsentString(meta.extraField));
        }
        // changed tracks edits to the fields above; needsSave starts true so a differing
        // adIdEnabled alone forces a save.
        boolean changed = false;
        boolean needsSave = true;
        if (appRecord == null) {
            appRecord = new AppMetadata(app, packageName);
            LazyProvider2.warmUp();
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
            LazyProvider2.warmUp();
            String appId;
            if (getSettings().getBooleanFlag(null, FlagRegistry.flagOnP) && !packageConsent.isAnalyticsAllowed()
                    || hashedAdId == null || hashedAdId.equals(appRecord.getFirebaseInstanceId())) {
                LazyProvider2.warmUp();
                if (getSettings().getBooleanFlag(null, FlagRegistry.flagOnP)
                        && TextUtils.isEmpty(appRecord.getAppId()) && packageConsent.isAdAllowed()) {
                    appId = generateIdIfConsented(packageConsent);
                    appRecord.setAppId(appId);
                    changed = true;
                }
            } else {
                appRecord.setFirebaseInstanceId(hashedAdId);
                LazyProvider2.warmUp();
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
        // A differing adIdEnabled keeps needsSave true; otherwise needsSave takes the value of
        // changed.
        if (meta.adIdEnabled != appRecord.getAdPersonalization()) {
            appRecord.setAdPersonalization(meta.adIdEnabled);
        } else {
            needsSave = changed;
        }
        long startTimestamp = meta.startTimestamp;
        // A new non-zero startTimestamp also forces the save; with nothing changed the record is
        // returned without a write.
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

    /**
     * Runs AppIdCallable on the uploader and blocks the calling thread for at most 30 seconds. On
     * timeout, interruption or failure it logs and returns null. The returned Future is used as a
     * FutureTask.
     */
    public final String fetchAppInstanceId(AppMetadata3 meta) {
        Future future = getUploader().submit(new AppIdCallable(this, meta));
        Exception error;
        try {
            FutureTask task = (FutureTask) future;
            return (String) task.get(30000L, TimeUnit.MILLISECONDS);
        } catch (TimeoutException | InterruptedException | ExecutionException e) {
            error = e;
        }
        ComponentLogger errorLogger = getLogger().errorLogger;
        int seed = StringDecoder.primeSeed();
        errorLogger.logError(StringDecoder.decodeShifted(seed * 4 % seed == 0 ? ""
                : StringDecoder.decodeSimple("", 29), 1, 84), Logger2.redact(meta.packageName), error);
        return null;
    }

    /**
     * The service argument is not used: app always comes from MeasurementService2.getInstance for
     * the holder's context. The codec, config manager and remote config store are created here;
     * the rest is created later by initialize, so the InitTask posted at the end must run before
     * any call that passes checkInitialized.
     */
    public AnalyticsService(ContextHolder holder, MeasurementService2 service) {
        Preconditions.checkNotNull(holder);
        this.app = MeasurementService2.getInstance(holder.context, null, null);
        // -1 makes the first upload read its row-id cutoff from the database.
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

    /**
     * Double-checked locking: the unsynchronized read serves the common case, and the check inside
     * the lock stops two threads from both creating an instance. checkNotNull throws for a null
     * context or one without an application context.
     */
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

    /**
     * Returns true when appInstanceId or appStoreId is non-empty; with flagOffI for the package, a
     * non-empty dynamicBundleName also counts. Property and conditional-property methods ignore
     * metadata for which this is false.
     */
    public final boolean hasIdentifiers(AppMetadata3 meta) {
        LazyProvider2.warmUp();
        if (getSettings().getBooleanFlag(meta.packageName, FlagRegistry.flagOffI)) {
            return !TextUtils.isEmpty(meta.appInstanceId) || !TextUtils.isEmpty(meta.dynamicBundleName)
                    || !TextUtils.isEmpty(meta.appStoreId);
        }
        return !TextUtils.isEmpty(meta.appInstanceId) || !TextUtils.isEmpty(meta.appStoreId);
    }

    /**
     * Same as reading database after requireInitialized; throws while the database is not ready.
     */
    public final EventDatabase getDatabase() {
        EventDatabase database = this.database;
        requireInitialized(database);
        return database;
    }

    /**
     * Throws IllegalStateException before initialize has created the dispatcher.
     */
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

    /**
     * Returns the codec after requireInitialized, which throws if it has not finished setup.
     */
    public final BundleCodec getDataManager() {
        BundleCodec eventUtils = this.eventUtils;
        requireInitialized(eventUtils);
        return eventUtils;
    }

    public final LogMessageFormatter getSystemInfo() {
        return app.getAppHelper();
    }

    /**
     * Validation helper of the measurement service; checkNotNull throws if app is null.
     */
    public final EventValidator getAppUtils() {
        return Preconditions.checkNotNull(app).getUtils();
    }

    /**
     * Throws IllegalStateException until initialize sets initialized; entry points call it right
     * after confirming the worker thread.
     */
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
        // The offset is stored once in rateLimitPref; 0 means not yet chosen, so the new value is
        // drawn from 1..86,400,000 and can never be 0. With now at 172,800,000 ms and an offset of
        // 43,200,000, the sum 216,000,000 divided by 86,400,000 gives day 2 by integer division.
        long currentTimeMillis = getClock().currentTimeMillis();
        AdIdHelper helper = this.batchState;
        helper.ensureInitialized();
        helper.resumeExecutor();
        long offset = helper.rateLimitPref.getValue();
        if (offset == 0L) {
            offset = helper.app.getUtils().getSecureRandom().nextInt(86400000) + 1L;
            helper.rateLimitPref.setValue(offset);
        }
        return (currentTimeMillis + offset) / 1000L / 60L / 60L / 24L;
    }

    /**
     * Fills params missing from the event with values from a bundle stored for the package, trims
     * the event to the batch size limit, and with flagOnE turns one fixed event that carries one
     * fixed param value into a user property, using another of its params. The processed event is
     * then passed to ingestEvent.
     */
    public final void processEvent(EventParcel event, AppMetadata3 meta) {
        Preconditions.checkNotEmpty(meta.packageName);
        EventSnapshot snapshot = EventSnapshot.fromEvent(event);
        EventValidator validator = getAppUtils();
        Bundle params = snapshot.params;
        EventDatabase database = this.database;
        requireInitialized(database);
        validator.copyMissingValues(params, database.readBundle(meta.packageName));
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
                    // An empty value skips the property; the event is still ingested.
                    if (!TextUtils.isEmpty(value)) {
                        int seed5;
                        int seed6;
                        UserAttributeParcel attribute;
                        attribute = new UserAttributeParcel(StringDecoder.decodeRotated((seed5 = StringDecoder.shiftSeed()) * 2 % seed5 == 0 ? ""
                                : StringDecoder.decodeXor("",
                                38), 3, 50), processed.timestamp, value,
                                StringDecoder.decodeRotated((seed6 = StringDecoder.shiftSeed()) * 4 % seed6 != 0
                                ? StringDecoder.decodeKeyed(57, 56, "") : "", 2, 47));
                        setUserProperty(attribute, meta);
                    }
                }
            }
        }
        ingestEvent(processed, meta);
    }

    @Override
    public final ThreadUtils getEventStore() {
        throw null;
    }

    /**
     * Returns null when flagOnP is on and ads are not allowed; otherwise a new random id.
     */
    public final String generateIdIfConsented(ConsentSettings consent) {
        LazyProvider2.warmUp();
        if (getSettings().getBooleanFlag(null, FlagRegistry.flagOnP) && !consent.isAdAllowed()) {
            return null;
        }
        return generateRandomId();
    }

    @Deprecated
    public final String generateRandomId() {
        // 16 random bytes read as a non-negative BigInteger (signum 1), so the number is in
        // 0..2^128-1 before formatting.
        byte[] bytes = new byte[16];
        getAppUtils().getSecureRandom().nextBytes(bytes);
        Locale locale = Locale.US;
        Object[] args = {new BigInteger(1, bytes)};
        int seed = StringDecoder.baseSeed();
        return String.format(locale,
                StringDecoder.decodeKeyed(50, 5,
                seed * 2 % seed != 0 ? StringDecoder.decodeMasked("", 120, 88) : ""), args);
    }

    /**
     * Runs one upload round on the worker. It stops early when the first-run flag is unset or
     * true, while the one-hour hold is active, or while an upload is outstanding, and only
     * reschedules when offline. Otherwise it packs up to limit100Alt batches, then either sends
     * the next app's queued items or, when none are queued, fetches remote config for one app
     * found by a query. initialized2 is set for the whole round and cleared with a drain of
     * pending tasks in finally.
     */
    public final void upload() {
        int seed;
        getUploader().resumeExecutor();
        checkInitialized();
        initialized2 = true;

        try {
            app.getPrefs();
            Boolean serviceFlag = app.getPrefs().getFirstRunFlag();
            // Null means the flag was never stored; nothing is sent.
            if (serviceFlag == null) {
                seed = StringDecoder.seed();
                getLogger().getWarnLogger().logInfo(StringDecoder.decode(seed * 4 % seed != 0
                        ? StringDecoder.scramble("", 77, 71)
                        : "", 3, 42));
                return;
            }

            if (serviceFlag) {
                seed = StringDecoder.seed();
                getLogger().getErrorLogger().logInfo(StringDecoder.decode(seed * 5 % seed != 0
                        ? StringDecoder.decode("", 13, 108)
                        : "", 4, 23));
                return;
            }

            // A positive clock is the failure hold; scheduleUpload keeps the job cancelled until
            // it expires.
            if (clock > 0L) {
                scheduleUpload();
                return;
            }

            getUploader().resumeExecutor();
            // An outstanding request owns pendingIds, so a second upload waits for its response.
            if (pendingIds != null) {
                seed = StringDecoder.seed();
                getLogger().getVerboseLogger().logInfo(StringDecoder.decode(seed * 4 % seed != 0
                        ? StringDecoder.mask(27, "")
                        : "", 1, 60));
                return;
            }

            ConfigManager client = configManager;
            requireInitialized(client);
            // Offline rounds only recompute the schedule, which registers for connectivity.
            if (!client.isConnected()) {
                seed = StringDecoder.seed();
                getLogger().getVerboseLogger().logInfo(StringDecoder.decode(seed * 4 % seed != 0
                        ? StringDecoder.rotate(71, "")
                        : "", 4, 42));
                scheduleUpload();
                return;
            }

            long now = getClock().currentTimeMillis();
            ManifestConfig settings = getSettings();
            FlagValue<Integer> batchLimitFlag = FlagRegistry.limit100Alt;
            int batchLimit = settings.getIntFlag(null, batchLimitFlag);
            getSettings();
            // Rows older than now minus getDefaultLongValueA are what processBatch works on.
            long timestampThreshold = now - ManifestConfig.getDefaultLongValueA();
            // Process batches until the limit is reached or no batch is left
            for (int i = 0; i < batchLimit && processBatch(null, timestampThreshold); i++) {
            }

            long lastEvent = batchState.lastEventPref.getValue();
            if (lastEvent != 0L) {
                seed = StringDecoder.seed();
                getLogger().getDebugLogger().logWarning(StringDecoder.decode(seed * 3 % seed == 0
                        ? ""
                        : StringDecoder.mask(24, ""), 4, 32), Math.abs(now - lastEvent));
            }

            EventDatabase store = database;
            requireInitialized(store);
            String appId = store.nextAppId();
            if (!TextUtils.isEmpty(appId)) {
                // -1 means the row-id cutoff is unknown; it is read once here, and -1 is kept on
                // an empty result or error.
                if (lastTimestamp == -1L) {
                    EventDatabase lookupDb = database;
                    requireInitialized(lookupDb);
                    long lastRowId;
                    Cursor cursor = null;
                    try {
                        SQLiteDatabase sqlite = lookupDb.openWritableDatabase();
                        seed = StringDecoder.seed();
                        cursor = sqlite.rawQuery(StringDecoder.decode(seed * 2 % seed == 0
                                ? ""
                                : StringDecoder.mask(49, ""), 2, 23), null);
                        if (cursor.moveToFirst()) {
                            lastRowId = cursor.getLong(0);
                        } else {
                            lastRowId = -1L;
                        }
                    } catch (SQLiteException e) {
                        seed = StringDecoder.seed();
                        lookupDb.app.getLogger().getErrorLogger().logWarning(StringDecoder.decode(seed * 5 % seed != 0
                                ? StringDecoder.rotate(103, "")
                                : "", 1, 125), e);
                        lastRowId = -1L;
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    lastTimestamp = lastRowId;
                }

                int maxRows = getSettings().getIntFlag(appId, FlagRegistry.maxBatchSize100);
                int maxBatchBytes = getSettings().getIntFlag(appId, FlagRegistry.maxBufferSize65536);
                int maxBytes = Math.max(0, maxBatchBytes);
                EventDatabase queueDb = database;
                requireInitialized(queueDb);
                queueDb.resumeExecutor();
                queueDb.ensureInitialized();
                // Both limits must be positive; checkArgument throws otherwise.
                Preconditions.checkArgument(maxRows > 0);
                Preconditions.checkArgument(maxBytes > 0);
                Preconditions.checkNotEmpty(appId);
                Cursor rows = null;
                List<Pair<Item, Long>> batch;
                try {
                    SQLiteDatabase sqlite = queueDb.openWritableDatabase();
                    String[] columns = new String[3];
                    seed = StringDecoder.seed();
                    columns[0] = StringDecoder.decode(seed * 5 % seed == 0
                            ? ""
                            : StringDecoder.mix(40, 116, ""), 4, 113);
                    seed = StringDecoder.seed();
                    columns[1] = StringDecoder.decode(seed * 4 % seed != 0
                            ? StringDecoder.scramble("", 106, 118)
                            : "", 1, 121);
                    seed = StringDecoder.seed();
                    columns[2] = StringDecoder.decode(seed * 3 % seed != 0
                            ? StringDecoder.decode("", 32, 6)
                            : "", 1, 52);
                    String[] selectionArgs = {appId};
                    seed = StringDecoder.seed();
                    String table = StringDecoder.decode(seed * 5 % seed == 0
                            ? ""
                            : StringDecoder.rotate(58, ""), 1, 62);
                    seed = StringDecoder.seed();
                    String selection = StringDecoder.decode(seed * 2 % seed == 0
                            ? ""
                            : StringDecoder.mask(43, ""), 2, 109);
                    seed = StringDecoder.seed();
                    rows = sqlite.query(table, columns, selection, selectionArgs, null, null,
                            StringDecoder.decode(seed * 2 % seed == 0
                                    ? ""
                                    : StringDecoder.rotate(6, ""), 2, 115), String.valueOf(maxRows));
                    if (!rows.moveToFirst()) {
                        batch = Collections.emptyList();
                    } else {
                        List<Pair<Item, Long>> aggList = new ArrayList<>();
                        int bytesTaken = 0;
                        // Rows are decoded one by one; a row that fails to decompress or parse is
                        // logged and skipped, and continue in this do-while jumps straight to
                        // moveToNext.
                        do {
                            long rowId = rows.getLong(0);
                            byte[] rawData;
                            try {
                                byte[] blob = rows.getBlob(1);
                                BundleCodec codec = queueDb.app2.eventUtils;
                                requireInitialized(codec);
                                // Stored rows are gzip-compressed
                                try {
                                    ByteArrayInputStream stream = new ByteArrayInputStream(blob);
                                    GZIPInputStream gzipStream = new GZIPInputStream(stream);
                                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                                    byte[] chunk = new byte[1024];
                                    while (true) {
                                        // Reads 1 KB at a time until gzip reports the end.
                                        int read = gzipStream.read(chunk);
                                        if (read <= 0) {
                                            gzipStream.close();
                                            stream.close();
                                            rawData = output.toByteArray();
                                            break;
                                        }
                                        output.write(chunk, 0, read);
                                    }
                                } catch (IOException e) {
                                    seed = StringDecoder.seed();
                                    codec.app.getLogger().getErrorLogger().logWarning(StringDecoder.decode(seed * 4 % seed == 0
                                            ? ""
                                            : StringDecoder.shuffle("", 2), 4, 112), e);
                                    throw e;
                                }
                            } catch (IOException e) {
                                seed = StringDecoder.seed();
                                queueDb.app.getLogger().getErrorLogger().logError(StringDecoder.decode(seed * 5 % seed != 0
                                        ? StringDecoder.scramble("", 8, 8)
                                        : "", 4, 88), Logger2.redact(appId), e);
                                continue;
                            }

                            // The first row is always taken even if it alone exceeds maxBytes;
                            // later rows stop the batch once adding them would. With a 65,536
                            // limit and rows of 40,000 and 30,000 bytes, the second would make
                            // 70,000, so only the first is sent.
                            if (!aggList.isEmpty() && rawData.length + bytesTaken > maxBytes) {
                                break;
                            }

                            ItemBuilder builderObj;
                            try {
                                builderObj = BundleCodec.mergeFromBytes(Item.newBuilder(), rawData);
                            } catch (IOException e) {
                                seed = StringDecoder.seed();
                                queueDb.app.getLogger().getErrorLogger().logError(StringDecoder.decode(seed * 2 % seed != 0
                                        ? StringDecoder.mask(107, "")
                                        : "", 4, 122), Logger2.redact(appId), e);
                                continue;
                            }

                            // The retry count column is copied onto the item only when not null.
                            if (!rows.isNull(2)) {
                                builderObj.setRetryCount(rows.getInt(2));
                            }

                            bytesTaken += rawData.length;
                            aggList.add(Pair.create(builderObj.build(), rowId));
                        } while (rows.moveToNext() && bytesTaken <= maxBytes);

                        batch = aggList;
                    }
                } catch (SQLiteException e) {
                    seed = StringDecoder.seed();
                    queueDb.app.getLogger().getErrorLogger().logError(StringDecoder.decode(seed * 5 % seed != 0
                            ? StringDecoder.rotate(116, "")
                            : "", 2, 117), Logger2.redact(appId), e);
                    batch = Collections.emptyList();
                } finally {
                    if (rows != null) {
                        rows.close();
                    }
                }

                if (!batch.isEmpty()) {
                    LazyProvider2.warmUp();
                    // The trimming runs only when analytics consent allows it or flagOnA is off.
                    if (!getSettings().getBooleanFlag(null, FlagRegistry.flagOnA)
                            || loadCacheEntry(appId).isAnalyticsAllowed()) {
                        // Keep only the leading events that share the first non-empty key
                        String targetName = null;
                        Iterator<Pair<Item, Long>> it = batch.iterator();
                        while (it.hasNext()) {
                            Item first = it.next().first;
                            if (!TextUtils.isEmpty(first.getAppInstanceId())) {
                                targetName = first.getAppInstanceId();
                                break;
                            }
                        }

                        if (targetName != null) {
                            for (int scanIdx = 0; scanIdx < batch.size(); scanIdx++) {
                                Item cand = batch.get(scanIdx).first;
                                if (!TextUtils.isEmpty(cand.getAppInstanceId())
                                        && !cand.getAppInstanceId().equals(targetName)) {
                                    // subList keeps items up to the first one with a different
                                    // non-empty instance id; items without one never cut the list.
                                    batch = batch.subList(0, scanIdx);
                                    break;
                                }
                            }
                        }
                    }

                    MessageBuilder2 logBundleBuilder = ItemList.newBuilder4();
                    int reportedCount = batch.size();
                    List<Long> rowIds = new ArrayList<>(batch.size());

                    boolean keepIdentifier;
                    // The measurement id is kept only for apps where isBlankValue is true and
                    // analytics consent allows it.
                    if (getSettings().isBlankValue(appId)) {
                        LazyProvider2.warmUp();
                        keepIdentifier = !getSettings().getBooleanFlag(null, FlagRegistry.flagOnA)
                                || loadCacheEntry(appId).isAnalyticsAllowed();
                    } else {
                        keepIdentifier = false;
                    }

                    LazyProvider2.warmUp();
                    boolean analyticsAllowed = !getSettings().getBooleanFlag(null, FlagRegistry.flagOnA)
                            || loadCacheEntry(appId).isAnalyticsAllowed();

                    LazyProvider2.warmUp();
                    boolean adAllowed = !getSettings().getBooleanFlag(null, FlagRegistry.flagOnA)
                            || loadCacheEntry(appId).isAdAllowed();

                    // Each item gets the upload time and debug flag, loses ids that consent
                    // denies, and with flagOffE gets a hash of its own bytes.
                    for (int index = 0; index < reportedCount; index++) {
                        ItemBuilder builder = batch.get(index).first.toBuilder();
                        // Row ids are collected in the same order as the items, so the response
                        // handler deletes exactly what was sent.
                        rowIds.add(batch.get(index).second);
                        getSettings().getVersion();
                        builder.prepareForUpload();
                        builder.setUploadTimestamp(now);
                        app.getFeatureFlags();
                        builder.setDebugMode(false);
                        if (!keepIdentifier) {
                            builder.clearMeasurementId();
                        }

                        LazyProvider2.warmUp();
                        if (getSettings().getBooleanFlag(null, FlagRegistry.flagOnA)) {
                            if (!analyticsAllowed) {
                                builder.clearAppInstanceId();
                                builder.clearLegacyId();
                            }

                            if (!adAllowed) {
                                builder.clearAdId();
                            }
                        }

                        if (getSettings().getBooleanFlag(appId, FlagRegistry.flagOffE)) {
                            byte[] itemBytes = builder.build().toByteArray();
                            BundleCodec hashCodec = eventUtils;
                            requireInitialized(hashCodec);
                            builder.setHash(hashCodec.hashToLong(itemBytes));
                        }

                        logBundleBuilder.addItem(builder);
                    }

                    String diag;
                    // Level 2 is Log.VERBOSE; the debug string is built only when verbose logging
                    // is on.
                    if (Log.isLoggable(getLogger().getLogTag(), 2)) {
                        BundleCodec diagCodec = eventUtils;
                        requireInitialized(diagCodec);
                        diag = diagCodec.toDebugString(logBundleBuilder.build());
                    } else {
                        diag = null;
                    }

                    requireInitialized(eventUtils);
                    byte[] outbound = logBundleBuilder.build().toByteArray();
                    getSettings();
                    String baseUrl = FlagRegistry.configVersionKey.resolve(null);
                    try {
                        URL url = new URL(baseUrl);
                        Preconditions.checkArgument(!rowIds.isEmpty());
                        // If ids are already pending, the older list is kept and only logged; the
                        // request is still queued.
                        if (pendingIds != null) {
                            seed = StringDecoder.seed();
                            getLogger().getErrorLogger().logInfo(StringDecoder.decode(seed * 3 % seed != 0
                                    ? StringDecoder.mask(103, "")
                                    : "", 2, 13));
                        } else {
                            pendingIds = new ArrayList<>(rowIds);
                        }

                        // Stamped before sending; handleUploadResponse resets it to 0 on success
                        // and stamps it again on failure.
                        batchState.sessionPref.setValue(now);
                        String rowInfo = reportedCount > 0 ? logBundleBuilder.getFirstItem().getAppId() : "";

                        seed = StringDecoder.seed();
                        getLogger().getVerboseLogger().logDebug(StringDecoder.decode(seed * 4 % seed == 0
                                ? ""
                                : StringDecoder.rotate(81, ""), 2, 50), rowInfo, outbound.length, diag);
                        // Set before queuing so tasks added meanwhile wait for the response.
                        hasPendingFlush = true;
                        ConfigManager uploadClient = configManager;
                        requireInitialized(uploadClient);
                        LoggingCallbackAdapter callback = new LoggingCallbackAdapter(this, appId);
                        uploadClient.resumeExecutor();
                        uploadClient.ensureInitialized();
                        Preconditions.checkNotNull(url);
                        Preconditions.checkNotNull(outbound);
                        Preconditions.checkNotNull(callback);
                        uploadClient.app.getUploader().enqueueBackground(new HttpRequestTask(uploadClient, appId, url, outbound, null, callback));
                    } catch (MalformedURLException e) {
                        seed = StringDecoder.seed();
                        getLogger().getErrorLogger().logError(StringDecoder.decode(seed * 3 % seed != 0
                                ? StringDecoder.scramble("", 105, 97)
                                : "", 3, 63), Logger2.redact(appId), baseUrl);
                    }
                }
            } else {
                // No app has queued items, so the cutoff is reset and the config of one app found
                // by the query below is refreshed instead.
                lastTimestamp = -1L;
                EventDatabase staleDb = database;
                requireInitialized(staleDb);
                getSettings();
                long keepFloor = now - ManifestConfig.getDefaultLongValueA();
                staleDb.resumeExecutor();
                staleDb.ensureInitialized();

                Cursor appCursor = null;
                String staleAppId;
                try {
                    SQLiteDatabase sqlite = staleDb.openWritableDatabase();
                    String[] argsArr = {String.valueOf(keepFloor)};
                    seed = StringDecoder.seed();
                    appCursor = sqlite.rawQuery(StringDecoder.decode(seed * 4 % seed == 0
                            ? ""
                            : StringDecoder.permute(23, 101, ""), 5, 88), argsArr);
                    if (!appCursor.moveToFirst()) {
                        seed = StringDecoder.seed();
                        staleDb.app.getLogger().getVerboseLogger().logInfo(StringDecoder.decode(seed * 5 % seed != 0
                                ? StringDecoder.rotate(15, "")
                                : "", 2, 89));
                        staleAppId = null;
                    } else {
                        staleAppId = appCursor.getString(0);
                    }
                } catch (SQLiteException e) {
                    seed = StringDecoder.seed();
                    staleDb.app.getLogger().getErrorLogger().logWarning(StringDecoder.decode(seed * 5 % seed != 0
                            ? StringDecoder.transform("", 32)
                            : "", 2, 13), e);
                    staleAppId = null;
                } finally {
                    if (appCursor != null) {
                        appCursor.close();
                    }
                }

                // A null or empty id, including after a query error, skips the fetch.
                if (!TextUtils.isEmpty(staleAppId)) {
                    EventDatabase appDb = database;
                    requireInitialized(appDb);
                    AppMetadata metadata = appDb.readAppRecord(staleAppId);
                    if (metadata != null) {
                        fetchRemoteConfig(metadata);
                    }
                }
            }

        } finally {
            // Runs on every exit, including the early returns, so queued tasks are never stranded
            // by an upload round.
            initialized2 = false;
            drainPendingTasks();
        }
    }

    @Override
    public final TaskExecutor getUploader() {
        // Worker executor of the measurement service; checkNotNull throws if app is null.
        return Preconditions.checkNotNull(app).getUploader();
    }

    public final MeasurementService2 getApp() {
        return app;
    }

    /**
     * Prepares an app's data when it is opened. It may reset cached config, sync an ad-related
     * property, wipe the app's data when its identifiers changed, log a version-change event,
     * refresh the record, and, when no counter exists yet for a fixed event name, store a
     * next-hour property and process a launch event with install details. Everything after the
     * first checks runs in one transaction; any throwable is rethrown unchecked.
     */
    public final void processUpload(AppMetadata3 metadata) {
        try {
            getUploader().resumeExecutor();
            checkInitialized();
            Preconditions.checkNotNull(metadata);
            Preconditions.checkNotEmpty(metadata.packageName);
            if (hasIdentifiers(metadata)) {
                EventDatabase db = this.database;
                requireInitialized(db);
                AppMetadata appMetadata = db.readAppRecord(metadata.packageName);
                // A record without appName while the metadata has an instance id gets its activity
                // time zeroed and its cached config removed, which forces a fresh config fetch.
                if (appMetadata != null && TextUtils.isEmpty(appMetadata.getAppName()) && !TextUtils.isEmpty(metadata.appInstanceId)) {
                    appMetadata.setLastActivityTime(0L);
                    EventDatabase updateDb = this.database;
                    requireInitialized(updateDb);
                    updateDb.upsertAppMetadata(appMetadata);
                    RemoteConfigStore configStore = appInfo;
                    requireInitialized(configStore);
                    configStore.removeConfig(metadata.packageName);
                }
                if (!metadata.usageEnabled) {
                    updateAppRecord(metadata);
                    return;
                }
                // Uses trialEndTimestamp as the event time, or now when it is 0.
                long audienceId = metadata.trialEndTimestamp;
                if (audienceId == 0L) {
                    audienceId = getClock().currentTimeMillis();
                }
                app.getDeferredHelper().checkStarted();
                int event_age = metadata.appVersionCode;
                // Only 0 and 1 are accepted; any other value is logged and treated as 0.
                if (event_age != 0 && event_age != 1) {
                    ComponentLogger warnLog = getLogger().warnLogger;
                    int seed = StringDecoder.nextSeed();
                    warnLog.logError(StringDecoder.decodeText(seed * 3 % seed == 0
                            ? ""
                            : StringDecoder.decodeRange("", 86, 97), 5), Logger2.redact(metadata.packageName), event_age);
                    event_age = 0;
                }
                EventDatabase txDb = this.database;
                requireInitialized(txDb);
                txDb.beginTx();
                String emptyOrigin;
                AppMetadata storedRecord;
                Throwable failure;
                try {
                    EventDatabase lookupDb = this.database;
                    requireInitialized(lookupDb);
                    String appId = metadata.packageName;
                    int recordSeed = StringDecoder.nextSeed();
                    UserPropertyRecord record = lookupDb.findRecord(appId, StringDecoder.decodeText(recordSeed * 4 % recordSeed == 0 ? "" : StringDecoder.decodeAt(99, 25, ""), 2));
                    emptyOrigin = "";
                    // The fixed property is only managed when no record exists or its origin
                    // equals a fixed origin; a record set by another origin is left alone.
                    checkAttribute: {
                        if (record != null) {
                            int originSeed = StringDecoder.nextSeed();
                            if (!StringDecoder.decodeText(originSeed * 5 % originSeed != 0
                                    ? StringDecoder.decodeText("", 20) : "",
                                    3).equals(record.origin)) {
                                break checkAttribute;
                            }
                        }
                        Boolean attributeEnabled = metadata.adIdEnabled;
                        if (attributeEnabled != null) {
                            int nameSeed;
                            int originSeed;
                            UserAttributeParcel attribute = new UserAttributeParcel(StringDecoder.decodeText((nameSeed = StringDecoder.nextSeed()) * 3 % nameSeed != 0
                                    ? StringDecoder.decodeSpan(50, 65, "") : "", 1),
                                    audienceId, Long.valueOf(true != attributeEnabled.booleanValue() ? 0L : 1L),
                                    StringDecoder.decodeText((originSeed = StringDecoder.nextSeed()) * 5 % originSeed == 0 ? ""
                                    : StringDecoder.decodeSlice("", 115, 1), 3));
                            // Writes 1 or 0 only when it differs from the stored value; a null
                            // adIdEnabled deletes an existing record instead.
                            if (record == null || !record.value.equals(attribute.getValue())) {
                                setUserProperty(attribute, metadata);
                            }
                        } else if (record != null) {
                            int nameSeed;
                            int originSeed;
                            UserAttributeParcel attribute;
                            attribute = new UserAttributeParcel(StringDecoder.decodeText((nameSeed = StringDecoder.nextSeed()) * 5 % nameSeed != 0
                                    ? StringDecoder.decodeText("", 57) : "", 5), audienceId, null,
                                    StringDecoder.decodeText((originSeed = StringDecoder.nextSeed()) * 3 % originSeed == 0 ? ""
                                    : StringDecoder.decodeLeft(21,
                                    ""), 5));
                            deleteUserProperty(attribute, metadata);
                        }
                    }
                    EventDatabase recordDb = this.database;
                    requireInitialized(recordDb);
                    storedRecord = recordDb.readAppRecord(Preconditions.checkNotNull(metadata.packageName));
                    // Changed identifiers wipe the app's rows from ten tables, and the stored
                    // record is treated as absent afterwards.
                    if (storedRecord != null && getAppUtils().isDifferent(metadata.appInstanceId, storedRecord.getAppName(), metadata.appStoreId, storedRecord.getAppStoreType())) {
                        ComponentLogger warnLog = getLogger().warnLogger;
                        int logSeed = StringDecoder.nextSeed();
                        warnLog.logWarning(StringDecoder.decodeText(logSeed * 4 % logSeed != 0
                                ? StringDecoder.decodeMid("",
                                36, 33)
                                : "", 6),
                                Logger2.redact(storedRecord.getPackageName()));
                        EventDatabase cleanupDb = this.database;
                        requireInitialized(cleanupDb);
                        String removedPackage = storedRecord.getPackageName();
                        cleanupDb.ensureInitialized();
                        cleanupDb.resumeExecutor();
                        Preconditions.checkNotEmpty(removedPackage);
                        // Deletes the rows of this package from each table and counts them.
                        try {
                            SQLiteDatabase database = cleanupDb.openWritableDatabase();
                            String[] selectionArgs = {removedPackage};
                            int firstTableSeed = StringDecoder.nextSeed();
                            String firstTable = StringDecoder.decodeText(firstTableSeed * 2 % firstTableSeed == 0 ? "" : StringDecoder.decodeHead("", 9), 2);
                            int firstWhereSeed = StringDecoder.nextSeed();
                            int firstWhereCheck = firstWhereSeed * 4 % firstWhereSeed;
                            String tenthWhereDefault = "";
                            int delete = database.delete(firstTable,
                                    StringDecoder.decodeText(firstWhereCheck != 0 ? StringDecoder.decodeTail(107, 92, "") : "", 2),
                                    selectionArgs);
                            int secondTableSeed = StringDecoder.nextSeed();
                            String secondTable = StringDecoder.decodeText(secondTableSeed * 4 % secondTableSeed == 0 ? ""
                                    : StringDecoder.decodeTail(93, 64, ""), 4);
                            int secondWhereSeed = StringDecoder.nextSeed();
                            String secondWhereSource;
                            if (secondWhereSeed * 3 % secondWhereSeed != 0) {
                                secondWhereSource = StringDecoder.decodeLeft(15, "");
                            } else {
                                secondWhereSource = "";
                            }
                            int deletedThroughSecond = delete + database.delete(secondTable, StringDecoder.decodeText(secondWhereSource, 2), selectionArgs);
                            int thirdTableSeed = StringDecoder.nextSeed();
                            String thirdTable = StringDecoder.decodeText(thirdTableSeed * 5 % thirdTableSeed == 0 ? ""
                                    : StringDecoder.decodeAt(22, 27, ""), 5);
                            int thirdWhereSeed = StringDecoder.nextSeed();
                            int deletedThroughThird = deletedThroughSecond + database.delete(thirdTable,
                                    StringDecoder.decodeText(thirdWhereSeed * 4 % thirdWhereSeed == 0 ? ""
                                    : StringDecoder.decodeAt(66, 47, ""), 3), selectionArgs);
                            int fourthTableSeed = StringDecoder.nextSeed();
                            String fourthTable = StringDecoder.decodeText(fourthTableSeed * 3 % fourthTableSeed == 0 ? "" : StringDecoder.decodeLeft(2, ""), 5);
                            int fourthWhereSeed = StringDecoder.nextSeed();
                            int fourthWhereCheck = fourthWhereSeed * 3 % fourthWhereSeed;
                            String eighthWhereDefault = "";
                            int deletedThroughFourth = deletedThroughThird + database.delete(fourthTable,
                                    StringDecoder.decodeText(fourthWhereCheck != 0 ? StringDecoder.decodeTail(105, 42, "") : "", 6),
                                    selectionArgs);
                            int fifthTableSeed = StringDecoder.nextSeed();
                            String fifthTableSource;
                            if (fifthTableSeed * 4 % fifthTableSeed != 0) {
                                fifthTableSource = StringDecoder.decodeMid("", 6, 70);
                            } else {
                                fifthTableSource = "";
                            }
                            String fifthTable = StringDecoder.decodeText(fifthTableSource, 2);
                            int fifthWhereSeed = StringDecoder.nextSeed();
                            String fifthWhereSource;
                            if (fifthWhereSeed * 3 % fifthWhereSeed != 0) {
                                fifthWhereSource = StringDecoder.decodeHead("", 31);
                            } else {
                                fifthWhereSource = "";
                            }
                            int deletedThroughFifth = deletedThroughFourth + database.delete(fifthTable, StringDecoder.decodeText(fifthWhereSource, 1), selectionArgs);
                            int sixthTableSeed = StringDecoder.nextSeed();
                            String sixthTableSource;
                            if (sixthTableSeed * 2 % sixthTableSeed != 0) {
                                sixthTableSource = StringDecoder.decodeHead("", 34);
                            } else {
                                sixthTableSource = "";
                            }
                            String sixthTable = StringDecoder.decodeText(sixthTableSource, 3);
                            int sixthWhereSeed = StringDecoder.nextSeed();
                            int deletedThroughSixth = deletedThroughFifth + database.delete(sixthTable,
                                    StringDecoder.decodeText(sixthWhereSeed * 2 % sixthWhereSeed == 0 ? ""
                                    : StringDecoder.decodeAt(36, 27, ""), 5), selectionArgs);
                            int seventhTableSeed = StringDecoder.nextSeed();
                            String seventhTable = StringDecoder.decodeText(seventhTableSeed * 3 % seventhTableSeed == 0 ? ""
                                    : StringDecoder.decodeRange("", 13, 81), 1);
                            int seventhWhereSeed = StringDecoder.nextSeed();
                            int deletedThroughSeventh = deletedThroughSixth + database.delete(seventhTable,
                                    StringDecoder.decodeText(seventhWhereSeed * 5 % seventhWhereSeed != 0
                                    ? StringDecoder.decodeAt(12, 44, "") : "", 6),
                                    selectionArgs);
                            int eighthTableSeed = StringDecoder.nextSeed();
                            String eighthTableSource;
                            if (eighthTableSeed * 5 % eighthTableSeed != 0) {
                                eighthTableSource = StringDecoder.decodeLeft(122, "");
                            } else {
                                eighthTableSource = "";
                            }
                            String eighthTable = StringDecoder.decodeText(eighthTableSource, 3);
                            int eighthWhereSeed = StringDecoder.nextSeed();
                            int deletedThroughEighth = deletedThroughSeventh + database.delete(eighthTable,
                                    StringDecoder.decodeText(eighthWhereSeed * 5 % eighthWhereSeed != 0
                                    ? StringDecoder.decodeOffset(111, "") : eighthWhereDefault, 6), selectionArgs);
                            int ninthTableSeed = StringDecoder.nextSeed();
                            String ninthTable = StringDecoder.decodeText(ninthTableSeed * 3 % ninthTableSeed == 0 ? ""
                                    : StringDecoder.decodeHead("", 103), 2);
                            int ninthWhereSeed = StringDecoder.nextSeed();
                            int deletedThroughNinth = deletedThroughEighth + database.delete(ninthTable,
                                    StringDecoder.decodeText(ninthWhereSeed * 3 % ninthWhereSeed == 0 ? ""
                                    : StringDecoder.decodeText("",
                                    94), 4), selectionArgs);
                            int tenthTableSeed = StringDecoder.nextSeed();
                            String tenthTable = StringDecoder.decodeText(tenthTableSeed * 3 % tenthTableSeed != 0
                                    ? StringDecoder.decodeRange("", 88, 8)
                                    : "", 1);
                            int tenthWhereSeed = StringDecoder.nextSeed();
                            int rowsDeleted = deletedThroughNinth + database.delete(tenthTable,
                                    StringDecoder.decodeText(tenthWhereSeed * 4 % tenthWhereSeed != 0 ? StringDecoder.decodeOffset(37, "")
                                    : tenthWhereDefault, 2), selectionArgs);
                            if (rowsDeleted > 0) {
                                ComponentLogger debugLog = cleanupDb.app.getLogger().debugLogger;
                                int seed = StringDecoder.nextSeed();
                                debugLog.logError(StringDecoder.decodeText(seed * 3 % seed != 0
                                        ? StringDecoder.decodeRange("",
                                        38, 80) : "", 5), removedPackage, rowsDeleted);
                            }
                        } catch (SQLiteException exception) {
                            ComponentLogger errorLog = cleanupDb.app.getLogger().errorLogger;
                            int seed = StringDecoder.nextSeed();
                            errorLog.logError(StringDecoder.decodeText(seed * 4 % seed == 0 ? ""
                                    : StringDecoder.decodeAt(32, 78, ""), 2), Logger2.redact(removedPackage), exception);
                        }
                        // With the record gone, the version-change check below is skipped.
                        storedRecord = null;
                    }
                } catch (Throwable thrown) {
                    failure = thrown;
                    EventDatabase rollbackDb = this.database;
                    requireInitialized(rollbackDb);
                    rollbackDb.endTx();
                    throw failure;
                }
                String emptyName = "";
                try {
                    if (storedRecord != null) {
                        // A version change is a known version code that differs from the metadata,
                        // or, when no code is known, an installer-package value that differs from
                        // googleAppId; either adds an event carrying the old value.
                        int versionChanged = storedRecord.getCreatedTime() != -2147483648L && storedRecord.getCreatedTime() != metadata.lastUpdateTimestamp ? 1 : 0;
                        String installerPackage = storedRecord.getInstallerPackage();
                        if (((storedRecord.getCreatedTime() == -2147483648L && installerPackage != null && !installerPackage.equals(metadata.googleAppId) ? 1 : 0) | versionChanged) != 0) {
                            Bundle bundle = new Bundle();
                            int keySeed = StringDecoder.nextSeed();
                            bundle.putString(StringDecoder.decodeText(keySeed * 3 % keySeed == 0 ? ""
                                    : StringDecoder.decodeLeft(7, ""), 5), installerPackage);
                            int nameSeed;
                            int originSeed;
                            ingestEvent(new EventParcel(StringDecoder.decodeText((nameSeed = StringDecoder.nextSeed()) * 3 % nameSeed == 0 ? ""
                                    : StringDecoder.decodeMid("", 8, 5), 3), new EventParams(bundle),
                                    StringDecoder.decodeText((originSeed = StringDecoder.nextSeed()) * 5 % originSeed == 0 ? ""
                                    : StringDecoder.decodeTail(58, 7, ""), 2), audienceId), metadata);
                        }
                    }
                    updateAppRecord(metadata);
                    EventCounter counter;
                    int launchKind;
                    // The chosen counter name depends on whether the app version code was 0 or 1;
                    // launchKind records the choice.
                    if (event_age == 0) {
                        EventDatabase counterDb = this.database;
                        requireInitialized(counterDb);
                        String appId = metadata.packageName;
                        int seed = StringDecoder.nextSeed();
                        counter = counterDb.queryEntry(appId,
                                StringDecoder.decodeText(seed * 5 % seed != 0
                                ? StringDecoder.decodeSpan(15, 58, "") : "", 4));
                        launchKind = 0;
                    } else {
                        EventDatabase counterDb = this.database;
                        requireInitialized(counterDb);
                        String appId = metadata.packageName;
                        int seed = StringDecoder.nextSeed();
                        counter = counterDb.queryEntry(appId, StringDecoder.decodeText(seed * 4 % seed == 0 ? "" : StringDecoder.decodeText("", 2), 4));
                        launchKind = 1;
                    }
                    EventParcel event;
                    if (counter == null) {
                        // Rounds the timestamp up to the next full hour.
                        long nextHour = (audienceId / 3600000L + 1L) * 3600000L;
                        if (launchKind == 0) {
                            int nameSeed;
                            int originSeed;
                            UserAttributeParcel attribute;
                            attribute = new UserAttributeParcel(StringDecoder.decodeText((nameSeed = StringDecoder.nextSeed()) * 5 % nameSeed != 0 ? StringDecoder.decodeText("", 28)
                                    : "", 2), audienceId, Long.valueOf(nextHour),
                                    StringDecoder.decodeText((originSeed = StringDecoder.nextSeed()) * 2 % originSeed == 0 ? ""
                                    : StringDecoder.decodeHead("", 61), 2));
                            setUserProperty(attribute, metadata);
                            getUploader().resumeExecutor();
                            // The bind attempt is best effort: every outcome is logged, and
                            // processing continues with the bundle below.
                            PackageVersionChecker bindHelper = Preconditions.checkNotNull(app.getVersionChecker());
                            String appId = metadata.packageName;
                            bindReferrer: {
                                ComponentLogger resultLog;
                                String resultMessage;
                                if (appId != null && !appId.isEmpty()) {
                                    bindHelper.host.getUploader().resumeExecutor();
                                    ComponentLogger statusLog;
                                    String statusMessage;
                                    if (!bindHelper.hasRequiredPackageVersion()) {
                                        statusLog = bindHelper.host.getLogger().infoLogger;
                                        int seed = StringDecoder.nextSeed();
                                        statusMessage = StringDecoder.decodeText(seed * 3 % seed != 0
                                                ? StringDecoder.decodeHead("", 22)
                                                : "", 4);
                                        statusLog.logInfo(statusMessage);
                                    } else {
                                        BinderConnection connection = new BinderConnection(bindHelper, appId);
                                        bindHelper.host.getUploader().resumeExecutor();
                                        int actionSeed;
                                        Intent intent = new Intent(StringDecoder.decodeText((actionSeed = StringDecoder.nextSeed()) * 3 % actionSeed == 0
                                                ? ""
                                                : StringDecoder.decodeMid("", 65, 98), 3));
                                        int packageSeed;
                                        int classSeed;
                                        intent.setComponent(new ComponentName(StringDecoder.decodeText((packageSeed = StringDecoder.nextSeed()) * 4
                                                % packageSeed != 0 ? StringDecoder.decodeTail(54, 110, "")
                                                : "", 3),
                                                StringDecoder.decodeText((classSeed = StringDecoder.nextSeed()) * 4 % classSeed != 0
                                                ? StringDecoder.decodeHead("",
                                                100)
                                                : "",
                                                2)));
                                        PackageManager packageManager = bindHelper.host.getContext().getPackageManager();
                                        if (packageManager != null) {
                                            List<ResolveInfo> list = packageManager.queryIntentServices(intent, 0);
                                            if (list != null && !list.isEmpty()) {
                                                ResolveInfo info = list.get(0);
                                                if (info.serviceInfo != null) {
                                                    String packageName = info.serviceInfo.packageName;
                                                    if (info.serviceInfo.name != null) {
                                                        int expectedSeed = StringDecoder.nextSeed();
                                                        // Binds only when the resolved service belongs to the expected package.
                                                        if (StringDecoder.decodeText(expectedSeed * 2 % expectedSeed == 0 ? ""
                                                                : StringDecoder.decodeMid("", 34, 110), 4)
                                                                .equals(packageName) && bindHelper.hasRequiredPackageVersion()) {
                                                            Intent bindIntent = new Intent(intent);
                                                            Exception bindError;
                                                            bindAttempt: {
                                                                boolean bindService;
                                                                ComponentLogger debugLog;
                                                                String bindMessage;
                                                                try {
                                                                    // Flag 1 is Context.BIND_AUTO_CREATE; the tracker's
                                                                    // result is logged as success or failure text.
                                                                    bindService = ConnectionTracker.getInstance()
                                                                            .bindService(bindHelper.host.getContext(), bindIntent, connection, 1);
                                                                    debugLog = bindHelper.host.getLogger().debugLogger;
                                                                    int messageSeed = StringDecoder.nextSeed();
                                                                    String messageSource;
                                                                    if (messageSeed * 3 % messageSeed != 0) {
                                                                        messageSource = StringDecoder.decodeSpan(84, 99, "");
                                                                    } else {
                                                                        messageSource = "";
                                                                    }
                                                                    bindMessage = StringDecoder.decodeText(messageSource, 2);
                                                                } catch (Exception exception) {
                                                                    bindError = exception;
                                                                    // An exception from the bind leaves this labeled
                                                                    // block and is logged as an error below.
                                                                    break bindAttempt;
                                                                }
                                                                int successSeed = StringDecoder.nextSeed();
                                                                String successText = StringDecoder.decodeText(successSeed * 4 % successSeed != 0
                                                                        ? StringDecoder.decodeRange("",
                                                                        121, 8) : "", 6);
                                                                int failureSeed = StringDecoder.nextSeed();
                                                                String failureText = StringDecoder.decodeText(failureSeed * 3 % failureSeed != 0
                                                                        ? StringDecoder.decodeRange("",
                                                                        93, 14) : "", 5);
                                                                String bindResult = true != bindService ? failureText : successText;
                                                                try {
                                                                    debugLog.logWarning(bindMessage, bindResult);
                                                                    break bindReferrer;
                                                                } catch (Exception exception) {
                                                                    bindError = exception;
                                                                }
                                                            }
                                                            ComponentLogger errorLog = bindHelper.host.getLogger().errorLogger;
                                                            int errorSeed = StringDecoder.nextSeed();
                                                            errorLog.logWarning(StringDecoder.decodeText(errorSeed * 4 % errorSeed == 0
                                                                    ? ""
                                                                    : StringDecoder.decodeAt(58, 2, ""), 4),
                                                                    bindError.getMessage());
                                                            break bindReferrer;
                                                        }
                                                    }
                                                    resultLog = bindHelper.host.getLogger().warnLogger;
                                                    int warnSeed = StringDecoder.nextSeed();
                                                    resultMessage = StringDecoder.decodeText(warnSeed * 3 % warnSeed != 0
                                                            ? StringDecoder.decodeOffset(29, "")
                                                            : "",
                                                            4);
                                                    resultLog.logInfo(resultMessage);
                                                }
                                            } else {
                                                resultLog = bindHelper.host.getLogger().infoLogger;
                                                int seed = StringDecoder.nextSeed();
                                                resultMessage = StringDecoder.decodeText(seed * 3 % seed == 0
                                                        ? ""
                                                        : StringDecoder.decodeOffset(16, ""), 3);
                                                resultLog.logInfo(resultMessage);
                                            }
                                        } else {
                                            statusLog = bindHelper.host.getLogger().warnLogger;
                                            int seed = StringDecoder.nextSeed();
                                            statusMessage = StringDecoder.decodeText(seed * 2 % seed == 0
                                                    ? ""
                                                    : StringDecoder.decodeOffset(118, ""), 4);
                                            statusLog.logInfo(statusMessage);
                                        }
                                    }
                                } else {
                                    resultLog = bindHelper.host.getLogger().warnLogger;
                                    int seed = StringDecoder.nextSeed();
                                    resultMessage = StringDecoder.decodeText(seed * 3 % seed != 0 ? StringDecoder.decodeHead("", 56)
                                            : "",
                                            2);
                                    resultLog.logInfo(resultMessage);
                                }
                            }
                            getUploader().resumeExecutor();
                            checkInitialized();
                            Bundle bundle = new Bundle();
                            int firstKeySeed = StringDecoder.nextSeed();
                            bundle.putLong(StringDecoder.decodeText(firstKeySeed * 3 % firstKeySeed == 0 ? "" : StringDecoder.decodeLeft(91, ""), 2),
                                    1L);
                            int secondKeySeed = StringDecoder.nextSeed();
                            bundle.putLong(StringDecoder.decodeText(secondKeySeed * 2 % secondKeySeed == 0 ? ""
                                    : StringDecoder.decodeTail(80, 73, ""), 4), 1L);
                            int thirdKeySeed = StringDecoder.nextSeed();
                            bundle.putLong(StringDecoder.decodeText(thirdKeySeed * 5 % thirdKeySeed == 0 ? ""
                                    : StringDecoder.decodeSpan(116, 14, ""), 4), 0L);
                            int fourthKeySeed = StringDecoder.nextSeed();
                            bundle.putLong(StringDecoder.decodeText(fourthKeySeed * 4 % fourthKeySeed != 0 ? StringDecoder.decodeMid("", 107, 41)
                                    : "", 1), 0L);
                            int fifthKeySeed = StringDecoder.nextSeed();
                            bundle.putLong(StringDecoder.decodeText(fifthKeySeed * 5 % fifthKeySeed == 0 ? ""
                                    : StringDecoder.decodeSpan(70, 22, ""), 3), 0L);
                            int sixthKeySeed = StringDecoder.nextSeed();
                            bundle.putLong(StringDecoder.decodeText(sixthKeySeed * 2 % sixthKeySeed == 0 ? ""
                                    : StringDecoder.decodeSlice("",
                                    126, 47), 3), 0L);
                            int seventhKeySeed = StringDecoder.nextSeed();
                            bundle.putLong(StringDecoder.decodeText(seventhKeySeed * 3 % seventhKeySeed != 0 ? StringDecoder.decodeSlice("", 59, 82)
                                    : "", 3), 1L);
                            if (metadata.consentEnabled) {
                                int flagKeySeed = StringDecoder.nextSeed();
                                bundle.putLong(StringDecoder.decodeText(flagKeySeed * 2 % flagKeySeed != 0
                                        ? StringDecoder.decodeLeft(26,
                                        "")
                                        : "", 4), 1L);
                            }
                            String installedPackage = Preconditions.checkNotNull(metadata.packageName);
                            EventDatabase countDb = this.database;
                            requireInitialized(countDb);
                            Preconditions.checkNotEmpty(installedPackage);
                            countDb.resumeExecutor();
                            countDb.ensureInitialized();
                            int countSeed = StringDecoder.nextSeed();
                            // Bumps a stored count for the package; the returned value is added to
                            // the bundle when it is not negative.
                            long id2 = countDb.incrementCount(installedPackage,
                                    StringDecoder.decodeText(countSeed * 3 % countSeed == 0 ? ""
                                    : StringDecoder.decodeOffset(116, ""), 5));
                            if (app.getContext().getPackageManager() == null) {
                                ComponentLogger errorLog = getLogger().errorLogger;
                                int seed = StringDecoder.nextSeed();
                                errorLog.logWarning(StringDecoder.decodeText(seed * 5 % seed != 0 ? StringDecoder.decodeLeft(19, "")
                                        : "",
                                        1), Logger2.redact(installedPackage));
                            } else {
                                PackageInfo packageInfo;
                                try {
                                    packageInfo = Wrappers.packageManager(app.getContext()).getPackageInfo(installedPackage, 0);
                                } catch (PackageManager.NameNotFoundException exception) {
                                    ComponentLogger errorLog = getLogger().errorLogger;
                                    int seed = StringDecoder.nextSeed();
                                    errorLog.logError(StringDecoder.decodeText(seed * 3 % seed != 0 ? StringDecoder.decodeTail(18, 91, "")
                                            : "",
                                            3), Logger2.redact(installedPackage), exception);
                                    packageInfo = null;
                                }
                                if (packageInfo != null && packageInfo.firstInstallTime != 0L) {
                                    int firstInstall;
                                    // Differing install and update times mean the package was
                                    // updated after install, so the property below becomes 0; with
                                    // flagOffM the extra flag is added only when the count was 0.
                                    if (packageInfo.firstInstallTime != packageInfo.lastUpdateTime) {
                                        if (getSettings().getBooleanFlag(null, FlagRegistry.flagOffM)) {
                                            if (id2 == 0L) {
                                                int seed = StringDecoder.nextSeed();
                                                bundle.putLong(StringDecoder.decodeText(seed * 5 % seed != 0
                                                        ? StringDecoder.decodeAt(6, 5,
                                                        "") : "", 5), 1L);
                                            }
                                            firstInstall = 0;
                                        } else {
                                            int seed = StringDecoder.nextSeed();
                                            bundle.putLong(StringDecoder.decodeText(seed * 5 % seed != 0
                                                    ? StringDecoder.decodeSlice("", 64, 115) : "", 4), 1L);
                                            firstInstall = 0;
                                        }
                                    } else {
                                        firstInstall = 1;
                                    }
                                    int installNameSeed;
                                    int installOriginSeed;
                                    setUserProperty(new UserAttributeParcel(StringDecoder.decodeText((installNameSeed = StringDecoder.nextSeed()) * 2 % installNameSeed == 0 ? ""
                                            : StringDecoder.decodeTail(56, 9, ""), 3), audienceId,
                                            Long.valueOf(1 != firstInstall ? 0L : 1L),
                                            StringDecoder.decodeText((installOriginSeed = StringDecoder.nextSeed()) * 2 % installOriginSeed != 0
                                            ? StringDecoder.decodeSlice("", 65, 104) : emptyName, 2)),
                                            metadata);
                                }
                                ApplicationInfo applicationInfo;
                                try {
                                    applicationInfo = Wrappers.packageManager(app.getContext()).getApplicationInfo(installedPackage, 0);
                                } catch (PackageManager.NameNotFoundException exception) {
                                    ComponentLogger errorLog = getLogger().errorLogger;
                                    int seed = StringDecoder.nextSeed();
                                    errorLog.logError(StringDecoder.decodeText(seed * 3 % seed != 0
                                            ? StringDecoder.decodeOffset(96, "")
                                            : "",
                                            4), Logger2.redact(installedPackage), exception);
                                    applicationInfo = null;
                                }
                                if (applicationInfo != null) {
                                    // Flag 1 is ApplicationInfo.FLAG_SYSTEM and 0x80 is
                                    // FLAG_UPDATED_SYSTEM_APP; each adds its own bundle value.
                                    if ((applicationInfo.flags & 1) != 0) {
                                        int seed = StringDecoder.nextSeed();
                                        bundle.putLong(StringDecoder.decodeText(seed * 2 % seed != 0
                                                ? StringDecoder.decodeOffset(35, "") : "", 5),
                                                1L);
                                    }
                                    if ((applicationInfo.flags & 0x80) != 0) {
                                        int seed = StringDecoder.nextSeed();
                                        bundle.putLong(StringDecoder.decodeText(seed * 4 % seed == 0 ? ""
                                                : StringDecoder.decodeHead("", 88), 6), 1L);
                                    }
                                }
                            }
                            if (id2 >= 0L) {
                                int seed = StringDecoder.nextSeed();
                                bundle.putLong(StringDecoder.decodeText(seed * 4 % seed == 0 ? ""
                                        : StringDecoder.decodeOffset(64, ""), 2), id2);
                            }
                            int eventNameSeed;
                            int eventOriginSeed;
                            EventParcel launchEvent;
                            launchEvent = new EventParcel(StringDecoder.decodeText((eventNameSeed = StringDecoder.nextSeed()) * 2 % eventNameSeed == 0 ? ""
                                    : StringDecoder.decodeLeft(38,
                                    ""), 2),
                                    new EventParams(bundle),
                                    StringDecoder.decodeText((eventOriginSeed = StringDecoder.nextSeed()) * 5 % eventOriginSeed != 0
                                    ? StringDecoder.decodeSpan(117, 17, "") : emptyOrigin, 3), audienceId);
                            // The launch event goes through processEvent, so stored default params
                            // are added and it is ingested in this same transaction.
                            processEvent(launchEvent, metadata);
                        } else {
                            int nameSeed;
                            int originSeed;
                            UserAttributeParcel attribute;
                            attribute = new UserAttributeParcel(StringDecoder.decodeText((nameSeed = StringDecoder.nextSeed()) * 4 % nameSeed == 0 ? ""
                                    : StringDecoder.decodeLeft(77, ""), 5), audienceId, Long.valueOf(nextHour),
                                    StringDecoder.decodeText((originSeed = StringDecoder.nextSeed()) * 4 % originSeed == 0 ? ""
                                    : StringDecoder.decodeOffset(12, ""), 4));
                            setUserProperty(attribute, metadata);
                            getUploader().resumeExecutor();
                            checkInitialized();
                            Bundle bundle = new Bundle();
                            int firstKeySeed = StringDecoder.nextSeed();
                            bundle.putLong(StringDecoder.decodeText(firstKeySeed * 4 % firstKeySeed != 0 ? StringDecoder.decodeLeft(112, "") : "", 6),
                                    1L);
                            int secondKeySeed = StringDecoder.nextSeed();
                            bundle.putLong(StringDecoder.decodeText(secondKeySeed * 5 % secondKeySeed == 0 ? ""
                                    : StringDecoder.decodeSlice("", 124, 111), 3), 1L);
                            int thirdKeySeed = StringDecoder.nextSeed();
                            bundle.putLong(StringDecoder.decodeText(thirdKeySeed * 5 % thirdKeySeed == 0 ? "" : StringDecoder.decodeHead("", 15), 6),
                                    1L);
                            if (metadata.consentEnabled) {
                                int flagKeySeed = StringDecoder.nextSeed();
                                bundle.putLong(StringDecoder.decodeText(flagKeySeed * 5 % flagKeySeed != 0 ? StringDecoder.decodeLeft(34, "")
                                        : "", 1), 1L);
                            }
                            int eventNameSeed;
                            int eventOriginSeed;
                            EventParcel launchEvent;
                            launchEvent = new EventParcel(StringDecoder.decodeText((eventNameSeed = StringDecoder.nextSeed()) * 4 % eventNameSeed != 0
                                    ? StringDecoder.decodeSpan(52, 117, "")
                                    : "", 2), new EventParams(bundle),
                                    StringDecoder.decodeText((eventOriginSeed = StringDecoder.nextSeed()) * 3 % eventOriginSeed != 0
                                    ? StringDecoder.decodeText("", 114) : "", 1), audienceId);
                            processEvent(launchEvent, metadata);
                        }
                        // With flagOffB off for the package, one more event with two values set to
                        // 1 is processed.
                        if (!getSettings().getBooleanFlag(metadata.packageName, FlagRegistry.flagOffB)) {
                            Bundle bundle = new Bundle();
                            int firstKeySeed = StringDecoder.nextSeed();
                            bundle.putLong(StringDecoder.decodeText(firstKeySeed * 5 % firstKeySeed != 0 ? StringDecoder.decodeText("", 32) : "",
                                    2), 1L);
                            int secondKeySeed = StringDecoder.nextSeed();
                            bundle.putLong(StringDecoder.decodeText(secondKeySeed * 3 % secondKeySeed != 0
                                    ? StringDecoder.decodeRange("", 125, 10) : "", 4),
                                    1L);
                            int eventNameSeed;
                            int eventOriginSeed;
                            event = new EventParcel(StringDecoder.decodeText((eventNameSeed = StringDecoder.nextSeed()) * 5 % eventNameSeed != 0
                                    ? StringDecoder.decodeText("", 33) : "", 2), new EventParams(bundle),
                                    StringDecoder.decodeText((eventOriginSeed = StringDecoder.nextSeed()) * 3 % eventOriginSeed != 0
                                    ? StringDecoder.decodeHead("", 60) : "", 1), audienceId);
                            processEvent(event, metadata);
                        }
                    } else if (metadata.defaultUsageEnabled) {
                        Bundle bundle = new Bundle();
                        int eventNameSeed;
                        int eventOriginSeed;
                        event = new EventParcel(StringDecoder.decodeText((eventNameSeed = StringDecoder.nextSeed()) * 3 % eventNameSeed == 0 ? ""
                                : StringDecoder.decodeOffset(27, ""), 2), new EventParams(bundle),
                                StringDecoder.decodeText((eventOriginSeed = StringDecoder.nextSeed()) * 3 % eventOriginSeed != 0
                                ? StringDecoder.decodeSlice("", 50, 63) : emptyName, 2), audienceId);
                        processEvent(event, metadata);
                    }
                    EventDatabase commitDb = this.database;
                    requireInitialized(commitDb);
                    commitDb.markTxSuccessful();
                } catch (Throwable thrown) {
                    failure = thrown;
                    EventDatabase rollbackDb = this.database;
                    requireInitialized(rollbackDb);
                    rollbackDb.endTx();
                    throw failure;
                }
                EventDatabase endDb = this.database;
                requireInitialized(endDb);
                endDb.endTx();
                return;
            }
        } catch (Throwable undeclared) {
            // Rethrows checked exceptions without declaring them, so the transaction failures
            // above reach the caller unchanged.
            throw rethrowUnchecked(undeclared);
        }
    }

    @Override
    public final Logger2 getLogger() {
        // Logger of the measurement service; checkNotNull throws if app is null.
        return Preconditions.checkNotNull(app).getLogger();
    }

    /**
     * Processes the stored events of one batch: filters, merges and samples them, stores the
     * resulting batch and deletes the processed rows. Returns false if there was nothing to process.
     */
    public final boolean processBatch(String appId, long timestamp) {
        // Any throwable, checked or not, leaves through rethrowUnchecked at the end.
        try {
            // Key for the decoding of the obfuscated string constants.
            int key;
            requireInitialized(this.database);
            this.database.beginTx();
            try {
                final EventBatch batch = new EventBatch(this);
                requireInitialized(this.database);
                // Fills the batch with one app's stored events and the row ids to delete
                // afterwards, limited by the timestamp and the lastTimestamp cutoff.
                this.database.forEachRecord(null, timestamp, lastTimestamp, batch);
                List<ParamList> events = batch.events;
                // Nothing to process: commits the empty transaction and returns false, which ends
                // the loop in upload.
                if (events == null || events.isEmpty()) {
                    requireInitialized(this.database);
                    this.database.markTxSuccessful();
                    return false;
                }
                // The bundle starts as a copy of the session item without events; events are added
                // back one by one below.
                ItemBuilder eventBuilder = batch.sessionInfo.toBuilder();
                eventBuilder.clearEvents();
                // Decides whether durations are summed during the main loop or in a second pass
                // over the events that remain.
                final boolean replaceExistingBundle = getSettings().getBooleanFlag(batch.sessionInfo.getAppId(),
                        FlagRegistry.flagOnO);
                int previousTrackedIndex = -1;
                int retainedIndex = -1;
                long totalDurationMillis = 0L;
                int eventCount = 0;
                boolean withinLimit = false;
                ParamListBuilder previousTracked = null;
                ParamListBuilder retained = null;

                for (int p = 0; p < batch.events.size(); p++) {
                    final ParamListBuilder originalEvent = batch.events.get(p).toBuilder();
                    requireInitialized(appInfo);
                    // When isEventAllowed returns true the event is skipped entirely, reported
                    // with code 11 when both filters are non-empty and its name differs from a
                    // fixed one.
                    if (appInfo.isEventAllowed(batch.sessionInfo.getAppId(), originalEvent.getName())) {
                        getLogger().getWarnLogger().logError(StringDecoder.decode((key = StringDecoder.nextKey()) * 3 % key != 0
                                        ? StringDecoder.shiftDecode("", 67)
                                        : "", 57, 2),
                                Logger2.redact(batch.sessionInfo.getAppId()),
                                this.app.getAppHelper().scrubName(originalEvent.getName()));
                        requireInitialized(appInfo);
                        if (!appInfo.isEventFilterEmpty(batch.sessionInfo.getAppId())) {
                            requireInitialized(appInfo);
                            if (!appInfo.isPropertyFilterEmpty(batch.sessionInfo.getAppId())) {
                                if (!StringDecoder.decode((key = StringDecoder.nextKey()) * 3 % key == 0 ? ""
                                        : StringDecoder.xorDecode(34, ""), 109, 3).equals(originalEvent.getName())) {
                                    getAppUtils().logValidationError(
                                            this.callback, batch.sessionInfo.getAppId(), 11,
                                            StringDecoder.decode((key = StringDecoder.nextKey()) * 2 % key != 0
                                                    ? StringDecoder.rotateDecode(44, 126, "") : "", 50, 4),
                                            originalEvent.getName(), 0,
                                            getSettings().getBooleanFlag(null, FlagRegistry.flagOffK));
                                }
                            }
                        }
                        continue;
                    }
                    // One fixed event name is renamed before any other check.
                    if (originalEvent.getName().equals(TextTranslator.lookupPair(
                            StringDecoder.decode((key = StringDecoder.nextKey()) * 5 % key == 0 ? ""
                                    : StringDecoder.offsetDecode(113, 70, ""), 69, 3), StringTable2.secondaryStrings, StringTable2.primaryStrings))) {
                        originalEvent.setName(StringDecoder.decode((key = StringDecoder.nextKey()) * 4 % key != 0
                                ? StringDecoder.offsetDecode(66, 89, "")
                                : "", 123, 5));
                        getLogger().getVerboseLogger().logInfo(StringDecoder.decode((key = StringDecoder.nextKey()) * 5 % key != 0
                                ? StringDecoder.offsetDecode(100, 73, "")
                                : "", 1, 2));
                        // Level 5 is Log.WARN; the param check under it only logs.
                        if (Log.isLoggable(getLogger().getLogTag(), 5)) {
                            for (int j = 0; j < originalEvent.getParamsCount(); j++) {
                                if (StringDecoder.decode((key = StringDecoder.nextKey()) * 4 % key == 0 ? ""
                                        : StringDecoder.reverseDecode("", 115), 26, 5).equals(originalEvent.getParams(j).getName())
                                        && !TextUtils.isEmpty(originalEvent.getParams(j).getLabel())) {
                                    if (StringDecoder.decode((key = StringDecoder.nextKey()) * 4 % key != 0
                                            ? StringDecoder.swapDecode("", 121, 36) : "", 65, 2)
                                            .equalsIgnoreCase(originalEvent.getParams(j).getLabel())) {
                                        getLogger().getWarnSecureLogger().logInfo(StringDecoder.decode((key = StringDecoder.nextKey()) * 5 % key != 0
                                                ? StringDecoder.swapDecode("", 117, 8)
                                                : "", 72, 2));
                                    }
                                }
                            }
                        }
                    }

                    requireInitialized(appInfo);
                    final boolean isValidName = appInfo.isPropertyAllowed(batch.sessionInfo.getAppId(),
                            originalEvent.getName());
                    boolean markParams = isValidName;
                    if (!isValidName) {
                        requireInitialized(eventUtils);
                        final String eventName = originalEvent.getName();
                        Preconditions.checkNotEmpty(eventName);
                        // hashCode narrows the candidates and equals confirms the exact name, so
                        // only three fixed names set markParams.
                        final int hashCode = eventName.hashCode();
                        int kind = -1;
                        if (hashCode == 94660) {
                            if (eventName.equals(StringDecoder.decode((key = StringDecoder.nextKey()) * 3 % key == 0 ? ""
                                    : StringDecoder.rangeDecode("", 77, 21), 15, 5))) {
                                kind = 0;
                            }
                        } else if (hashCode == 95025) {
                            if (eventName.equals(StringDecoder.decode((key = StringDecoder.nextKey()) * 2 % key == 0 ? ""
                                    : StringDecoder.xorDecode(116, ""), 80, 5))) {
                                kind = 2;
                            }
                        } else if (hashCode == 95027) {
                            if (eventName.equals(StringDecoder.decode((key = StringDecoder.nextKey()) * 3 % key == 0 ? ""
                                    : StringDecoder.indexDecode(24, ""), 28, 4))) {
                                kind = 1;
                            }
                        }
                        markParams = kind == 0 || kind == 1 || kind == 2;
                    }
                    if (markParams) {
                        boolean hasFirstFlag = false;
                        boolean hasSecondFlag = false;
                        // Two fixed params are forced to 1; each missing one is appended, the
                        // first only for allowed names.
                        for (int a = 0; a < originalEvent.getParamsCount(); a++) {
                            if (StringDecoder.decode((key = StringDecoder.nextKey()) * 3 % key != 0
                                    ? StringDecoder.indexDecode(95, "") : "", 36, 6).equals(originalEvent.getParams(a).getName())) {
                                DeviceInfoBuilder itemBuilder = originalEvent.getParams(a).toBuilder();
                                itemBuilder.setLongValue(1L);
                                originalEvent.setParams(a, itemBuilder.build());
                                hasFirstFlag = true;
                            } else if (StringDecoder.decode((key = StringDecoder.nextKey()) * 4 % key == 0 ? ""
                                    : StringDecoder.shiftDecode("", 89), 46, 3).equals(originalEvent.getParams(a).getName())) {
                                DeviceInfoBuilder itemBuilder = originalEvent.getParams(a).toBuilder();
                                itemBuilder.setLongValue(1L);
                                originalEvent.setParams(a, itemBuilder.build());
                                hasSecondFlag = true;
                            }
                        }
                        if (!hasFirstFlag && isValidName) {
                            getLogger().getVerboseLogger().logWarning(StringDecoder.decode((key = StringDecoder.nextKey()) * 4 % key == 0 ? ""
                                            : StringDecoder.rotateDecode(1, 94, ""), 83, 5),
                                    this.app.getAppHelper().scrubName(originalEvent.getName()));
                            DeviceInfoBuilder errorParam = ConfigEntry.newBuilder();
                            errorParam.setPrimaryString(StringDecoder.decode((key = StringDecoder.nextKey()) * 3 % key == 0 ? ""
                                    : StringDecoder.indexDecode(85, ""), 46, 5));
                            errorParam.setLongValue(1L);
                            originalEvent.addParam(errorParam);
                        }
                        if (!hasSecondFlag) {
                            getLogger().getVerboseLogger().logWarning(StringDecoder.decode((key = StringDecoder.nextKey()) * 4 % key == 0 ? ""
                                            : StringDecoder.rangeDecode("", 69, 19), 80, 2),
                                    this.app.getAppHelper().scrubName(originalEvent.getName()));
                            DeviceInfoBuilder screenLabelParam = ConfigEntry.newBuilder();
                            screenLabelParam.setPrimaryString(StringDecoder.decode((key = StringDecoder.nextKey()) * 3 % key == 0 ? ""
                                    : StringDecoder.rotateDecode(118, 64, ""), 45, 5));
                            screenLabelParam.setLongValue(1L);
                            originalEvent.addParam(screenLabelParam);
                        }
                        requireInitialized(database);
                        // Over limit200 for today, a fixed param is removed; otherwise withinLimit
                        // is set and later passed to insertEvent.
                        if (database.queryEvents(this.getDayIndex(), batch.sessionInfo.getAppId(), false, true).secondFlagCount
                                > getSettings().getIntFlag(batch.sessionInfo.getAppId(), FlagRegistry.limit200)) {
                            removeParam(originalEvent, StringDecoder.decode((key = StringDecoder.nextKey()) * 4 % key != 0
                                    ? StringDecoder.indexDecode(15, "") : "", 105, 4));
                        } else {
                            withinLimit = true;
                        }
                        // For names with the special prefix, over limit50 for today a session
                        // param is removed when another fixed param exists, replaced with value 10
                        // when it is alone, or the absence is logged.
                        if (EventValidator.hasSpecialPrefix(originalEvent.getName()) && isValidName) {
                            requireInitialized(database);
                            if (database.queryEvents(this.getDayIndex(), batch.sessionInfo.getAppId(), true, false).firstFlagCount
                                    > getSettings().getIntFlag(batch.sessionInfo.getAppId(), FlagRegistry.limit50)) {
                                getLogger().getWarnLogger().logWarning(StringDecoder.decode((key = StringDecoder.nextKey()) * 4 % key == 0 ? ""
                                                : StringDecoder.indexDecode(9, ""), 68, 3),
                                        Logger2.redact(batch.sessionInfo.getAppId()));
                                boolean hasOther = false;
                                int keepParamIndex = -1;
                                GeneratedMessageBuilder sessionParam = null;
                                for (int a = 0; a < originalEvent.getParamsCount(); a++) {
                                    final ConfigEntry bundle = originalEvent.getParams(a);
                                    if (StringDecoder.decode((key = StringDecoder.nextKey()) * 2 % key == 0 ? ""
                                            : StringDecoder.indexDecode(6, ""), 111, 3).equals(bundle.getName())) {
                                        sessionParam = bundle.toBuilder();
                                        keepParamIndex = a;
                                    } else if (StringDecoder.decode((key = StringDecoder.nextKey()) * 3 % key == 0 ? ""
                                            : StringDecoder.decode("", 120, 66), 47, 4).equals(bundle.getName())) {
                                        hasOther = true;
                                    }
                                }
                                if (hasOther && sessionParam != null) {
                                    originalEvent.removeParams(keepParamIndex);
                                } else if (sessionParam != null) {
                                    DeviceInfoBuilder replacementParam = (DeviceInfoBuilder) sessionParam.clone();
                                    replacementParam.setPrimaryString(StringDecoder.decode((key = StringDecoder.nextKey()) * 4 % key == 0 ? ""
                                            : StringDecoder.rotateDecode(63, 118, ""), 2, 3));
                                    replacementParam.setLongValue(10L);
                                    originalEvent.setParams(keepParamIndex, replacementParam.build());
                                } else {
                                    getLogger().getErrorLogger().logWarning(StringDecoder.decode((key = StringDecoder.nextKey()) * 3 % key != 0
                                                    ? StringDecoder.offsetDecode(23, 119, "")
                                                    : "", 2, 3),
                                            Logger2.redact(batch.sessionInfo.getAppId()));
                                }
                            }
                        }
                    }

                    if (isValidName) {
                        final List<ConfigEntry> params = new ArrayList<>(originalEvent.getParamsList());
                        int numericIndex = -1;
                        int codeIndex = -1;
                        // Finds the numeric and code params; the last match of each name wins.
                        for (int a = 0; a < params.size(); a++) {
                            if (StringDecoder.decode((key = StringDecoder.nextKey()) * 4 % key == 0 ? ""
                                    : StringDecoder.xorDecode(54, ""), 55, 3).equals(params.get(a).getName())) {
                                numericIndex = a;
                            } else if (StringDecoder.decode((key = StringDecoder.nextKey()) * 5 % key != 0
                                    ? StringDecoder.swapDecode("", 27, 38) : "", 59, 5).equals(params.get(a).getName())) {
                                codeIndex = a;
                            }
                        }
                        if (numericIndex != -1) {
                            // A numeric param with neither a timestamp nor an extra value is
                            // removed with its partner, and code 18 is added through
                            // addDefaultParam.
                            if (!params.get(numericIndex).hasTimestamp() && !params.get(numericIndex).hasExtra()) {
                                getLogger().getWarnSecureLogger().logInfo(StringDecoder.decode((key = StringDecoder.nextKey()) * 4 % key == 0 ? ""
                                        : StringDecoder.reverseDecode("", 13), 11, 6));
                                originalEvent.removeParams(numericIndex);
                                removeParam(originalEvent, StringDecoder.decode((key = StringDecoder.nextKey()) * 4 % key == 0 ? ""
                                        : StringDecoder.xorDecode(113, ""), 114, 3));
                                addDefaultParam(originalEvent, 18, StringDecoder.decode((key = StringDecoder.nextKey()) * 4 % key == 0 ? ""
                                        : StringDecoder.offsetDecode(102, 26, ""), 82, 4));
                            } else {
                                // The code parameter has to be three letters.
                                boolean validCode = false;
                                if (codeIndex != -1) {
                                    final String code = params.get(codeIndex).getLabel();
                                    if (code.length() == 3) {
                                        validCode = true;
                                        int codePoint;
                                        // Walks by code point so surrogate pairs count as one
                                        // character; for example ABC passes and AB1 fails.
                                        for (int c = 0; c < code.length(); c += Character.charCount(codePoint)) {
                                            codePoint = code.codePointAt(c);
                                            if (!Character.isLetter(codePoint)) {
                                                validCode = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                                // A missing or invalid code removes the numeric param and its
                                // partner and adds code 19.
                                if (!validCode) {
                                    getLogger().getWarnSecureLogger().logInfo(StringDecoder.decode((key = StringDecoder.nextKey()) * 5 % key == 0 ? ""
                                            : StringDecoder.indexDecode(13, ""), 122, 4));
                                    originalEvent.removeParams(numericIndex);
                                    removeParam(originalEvent, StringDecoder.decode((key = StringDecoder.nextKey()) * 4 % key != 0
                                            ? StringDecoder.rangeDecode("", 79, 78) : "", 73, 3));
                                    addDefaultParam(originalEvent, 19, StringDecoder.decode((key = StringDecoder.nextKey()) * 2 % key == 0 ? ""
                                            : StringDecoder.indexDecode(123, ""), 118, 4));
                                }
                            }
                        }
                    }

                    // Pairs of related events close in time are combined into one.
                    if (StringDecoder.decode((key = StringDecoder.nextKey()) * 2 % key == 0 ? ""
                            : StringDecoder.offsetDecode(73, 26, ""), 18, 6).equals(originalEvent.getName())) {
                        requireInitialized(eventUtils);
                        if (BundleCodec.findParam(originalEvent.build(), StringDecoder.decode((key = StringDecoder.nextKey()) * 5 % key == 0 ? ""
                                : StringDecoder.reverseDecode("", 60), 96, 3)) == null) {
                            // A paired event within 1,000 ms of the previous partner is merged
                            // into a clone of it, and the clone replaces the partner at its index;
                            // otherwise this event becomes the new candidate.
                            if (previousTracked != null && Math.abs(previousTracked.getTimestamp() - originalEvent.getTimestamp()) <= 1000L) {
                                ParamListBuilder merged = previousTracked.clone();
                                // Even after a merge the current event is still appended below;
                                // mergeCount has left its count at 1.
                                if (mergeIfMatching(originalEvent, merged)) {
                                    eventBuilder.setEvents(previousTrackedIndex, merged);
                                    retained = null;
                                    previousTracked = null;
                                } else {
                                    retained = originalEvent;
                                    retainedIndex = eventCount;
                                }
                            } else {
                                retained = originalEvent;
                                retainedIndex = eventCount;
                            }
                        }
                    } else if (StringDecoder.decode((key = StringDecoder.nextKey()) * 3 % key != 0
                            ? StringDecoder.decode("", 9, 53) : "", 36, 4).equals(originalEvent.getName())) {
                        requireInitialized(eventUtils);
                        if (BundleCodec.findParam(originalEvent.build(), StringDecoder.decode((key = StringDecoder.nextKey()) * 2 % key == 0 ? ""
                                : StringDecoder.maskDecode(46, 67, ""), 114, 3)) == null) {
                            if (retained != null && Math.abs(retained.getTimestamp() - originalEvent.getTimestamp()) <= 1000L) {
                                ParamListBuilder merged = retained.clone();
                                if (mergeIfMatching(merged, originalEvent)) {
                                    eventBuilder.setEvents(retainedIndex, merged);
                                    previousTracked = null;
                                    retained = null;
                                } else {
                                    previousTracked = originalEvent;
                                    previousTrackedIndex = eventCount;
                                }
                            } else {
                                previousTracked = originalEvent;
                                previousTrackedIndex = eventCount;
                            }
                        }
                    } else if (getSettings().getBooleanFlag(batch.sessionInfo.getAppId(), FlagRegistry.flagOnI)) {
                        if (StringDecoder.decode((key = StringDecoder.nextKey()) * 4 % key == 0 ? ""
                                : StringDecoder.reverseDecode("", 22), 40, 4).equals(originalEvent.getName())) {
                            requireInitialized(eventUtils);
                            if (BundleCodec.findParam(originalEvent.build(), StringDecoder.decode((key = StringDecoder.nextKey()) * 2 % key != 0
                                    ? StringDecoder.indexDecode(62, "")
                                    : "", 105, 2)) == null && retained != null
                                    && Math.abs(retained.getTimestamp() - originalEvent.getTimestamp()) <= 4000L) {
                                ParamListBuilder merged = retained.clone();
                                mergeCount(merged, originalEvent);
                                Preconditions.checkArgument(StringDecoder.decode((key = StringDecoder.nextKey()) * 4 % key != 0
                                        ? StringDecoder.swapDecode("", 59, 33)
                                        : "", 23, 4).equals(merged.getName()));
                                requireInitialized(eventUtils);
                                final ConfigEntry firstParam = BundleCodec.findParam(merged.build(),
                                        StringDecoder.decode((key = StringDecoder.nextKey()) * 2 % key != 0
                                                ? StringDecoder.rotateDecode(64, 20, "") : "", 52, 2));
                                requireInitialized(eventUtils);
                                final ConfigEntry secondParam = BundleCodec.findParam(merged.build(),
                                        StringDecoder.decode((key = StringDecoder.nextKey()) * 3 % key == 0 ? ""
                                                : StringDecoder.decode("", 112, 100), 68, 2));
                                requireInitialized(eventUtils);
                                final ConfigEntry thirdParam = BundleCodec.findParam(merged.build(),
                                        StringDecoder.decode((key = StringDecoder.nextKey()) * 4 % key == 0 ? ""
                                                : StringDecoder.decode("", 116, 53), 84, 3));
                                final String firstValue = firstParam != null ? firstParam.getLabel() : "";
                                if (!TextUtils.isEmpty(firstValue)) {
                                    requireInitialized(eventUtils);
                                    BundleCodec.upsertParam(originalEvent, StringDecoder.decode((key = StringDecoder.nextKey()) * 5 % key != 0
                                            ? StringDecoder.maskDecode(81, 30, "") : "", 2, 2), firstValue);
                                }
                                final String secondValue = secondParam != null ? secondParam.getLabel() : "";
                                if (!TextUtils.isEmpty(secondValue)) {
                                    requireInitialized(eventUtils);
                                    BundleCodec.upsertParam(originalEvent, StringDecoder.decode((key = StringDecoder.nextKey()) * 5 % key != 0
                                            ? StringDecoder.maskDecode(3, 2, "")
                                            : "", 68, 4), secondValue);
                                }
                                if (thirdParam != null) {
                                    requireInitialized(eventUtils);
                                    BundleCodec.upsertParam(originalEvent, StringDecoder.decode((key = StringDecoder.nextKey()) * 4 % key != 0
                                            ? StringDecoder.decode("", 124, 68) : "", 118, 5), thirdParam.getTimestamp());
                                }
                                eventBuilder.setEvents(retainedIndex, merged);
                                retained = null;
                            }
                        }
                    }

                    // Without replaceExistingBundle, durations from one fixed event are summed
                    // here; a missing value or an empty param list is only logged.
                    if (!replaceExistingBundle) {
                        if (StringDecoder.decode((key = StringDecoder.nextKey()) * 2 % key == 0 ? ""
                                : StringDecoder.decode("", 17, 45), 87, 5).equals(originalEvent.getName())) {
                            if (originalEvent.getParamsCount() == 0) {
                                getLogger().getWarnLogger().logWarning(StringDecoder.decode((key = StringDecoder.nextKey()) * 4 % key == 0 ? ""
                                                : StringDecoder.indexDecode(83, ""), 1, 3),
                                        Logger2.redact(batch.sessionInfo.getAppId()));
                            } else {
                                requireInitialized(eventUtils);
                                final Long n = (Long) BundleCodec.getParamValue(originalEvent.build(),
                                        StringDecoder.decode((key = StringDecoder.nextKey()) * 2 % key == 0 ? ""
                                                : StringDecoder.reverseDecode("", 71), 29, 5));
                                if (n != null) {
                                    totalDurationMillis += n;
                                } else {
                                    getLogger().getWarnLogger().logWarning(StringDecoder.decode((key = StringDecoder.nextKey()) * 4 % key != 0
                                                    ? StringDecoder.swapDecode("", 99, 62) : "", 99, 2),
                                            Logger2.redact(batch.sessionInfo.getAppId()));
                                }
                            }
                        }
                    }
                    // The batch keeps the edited event, and eventCount tracks positions in
                    // eventBuilder for the merge indexes.
                    batch.events.set(p, originalEvent.build());
                    eventCount++;
                    eventBuilder.addEvents(originalEvent);
                }

                // Second pass: events of a fixed name that carry a fixed param are removed, and p
                // is stepped back so the event that shifts into the slot is checked too; positive
                // durations are summed.
                if (replaceExistingBundle) {
                    for (int p = 0; p < eventCount; p++) {
                        final ParamList event = eventBuilder.getEvents(p);
                        if (StringDecoder.decode((key = StringDecoder.nextKey()) * 2 % key == 0 ? ""
                                : StringDecoder.xorDecode(13, ""), 20, 4).equals(event.getName())) {
                            requireInitialized(eventUtils);
                            if (BundleCodec.findParam(event, StringDecoder.decode((key = StringDecoder.nextKey()) * 5 % key != 0
                                    ? StringDecoder.reverseDecode("", 81) : "", 66, 3)) != null) {
                                eventBuilder.removeEvents(p);
                                eventCount--;
                                p--;
                                continue;
                            }
                        }
                        requireInitialized(eventUtils);
                        final ConfigEntry durationParam = BundleCodec.findParam(event,
                                StringDecoder.decode((key = StringDecoder.nextKey()) * 3 % key != 0
                                        ? StringDecoder.maskDecode(7, 104, "") : "", 20, 4));
                        if (durationParam != null) {
                            Long n;
                            if (durationParam.hasTimestamp()) {
                                n = durationParam.getTimestamp();
                            } else {
                                n = null;
                            }
                            if (n != null && n > 0L) {
                                totalDurationMillis += n;
                            }
                        }
                    }
                }

                // The summed duration updates the stored total, even when it is 0.
                recordEvent(eventBuilder, totalDurationMillis, false);
                for (final ParamList event : eventBuilder.getEventsList()) {
                    if (StringDecoder.decode((key = StringDecoder.nextKey()) * 2 % key == 0 ? ""
                            : StringDecoder.maskDecode(104, 51, ""), 9, 3).equals(event.getName())) {
                        requireInitialized(database);
                        database.deleteUserProperty(eventBuilder.getAppId(), StringDecoder.decode((key = StringDecoder.nextKey()) * 3 % key != 0
                                ? StringDecoder.swapDecode("", 81, 38) : "", 107, 3));
                        break;
                    }
                }
                // When a fixed user property exists the alternate total is updated too; otherwise
                // another fixed property is removed from the item.
                if (BundleCodec.findParamIndex(eventBuilder, StringDecoder.decode((key = StringDecoder.nextKey()) * 5 % key == 0 ? ""
                        : StringDecoder.swapDecode("", 35, 88), 122, 2)) >= 0) {
                    recordEvent(eventBuilder, totalDurationMillis, true);
                } else {
                    final int index = BundleCodec.findParamIndex(eventBuilder, StringDecoder.decode((key = StringDecoder.nextKey()) * 4 % key == 0 ? ""
                            : StringDecoder.shiftDecode("", 72), 70, 4));
                    if (index >= 0) {
                        eventBuilder.removeUserProperties(index);
                        getLogger().getErrorLogger().logWarning(StringDecoder.decode((key = StringDecoder.nextKey()) * 2 % key == 0 ? ""
                                        : StringDecoder.indexDecode(100, ""), 14, 3),
                                Logger2.redact(batch.sessionInfo.getAppId()));
                    }
                }

                final BundleCodec codec = this.eventUtils;
                requireInitialized(codec);
                codec.app.getLogger().getVerboseLogger().logInfo(StringDecoder.decode((key = StringDecoder.nextKey()) * 5 % key == 0 ? ""
                        : StringDecoder.rangeDecode("", 14, 120), 122, 3));
                final RemoteConfigStore codecFlags = codec.app2.appInfo;
                requireInitialized(codecFlags);
                // When enabled for the app, with usage consent and a saved string, that string is
                // set as a user property, replacing one of the same name or appending it.
                if (codecFlags.isEnabled(eventBuilder.getAppId())) {
                    final EventDatabase codecDatabase = codec.app2.database;
                    requireInitialized(codecDatabase);
                    final AppMetadata metadata = codecDatabase.readAppRecord(eventBuilder.getAppId());
                    if (metadata != null && metadata.getConsentGranted() && codec.app.getPrefs().savedString.getValue() != null) {
                        codec.app.getLogger().getInfoLogger().logInfo(StringDecoder.decode((key = StringDecoder.nextKey()) * 4 % key == 0 ? ""
                                : StringDecoder.rangeDecode("", 26, 95), 72, 2));
                        final EventDataBuilder propertyBuilder = EventDataMessage.newBuilder();
                        propertyBuilder.setName(StringDecoder.decode((key = StringDecoder.nextKey()) * 4 % key != 0
                                ? StringDecoder.swapDecode("", 82, 113)
                                : "", 60, 3));
                        propertyBuilder.setStringValue(codec.app.getPrefs().savedString.getValue());
                        propertyBuilder.setDuration(1L);
                        final EventDataMessage property = propertyBuilder.build();
                        // Replace the property if present, else append it.
                        int i = 0;
                        while (true) {
                            if (i >= eventBuilder.getUserPropertiesCount()) {
                                eventBuilder.addUserProperties(property);
                                break;
                            }
                            if (StringDecoder.decode((key = StringDecoder.nextKey()) * 4 % key == 0 ? ""
                                    : StringDecoder.rangeDecode("", 107, 91), 118, 2).equals(eventBuilder.getUserProperties(i).getName())) {
                                eventBuilder.setUserProperties(i, property);
                                break;
                            }
                            i++;
                        }
                    }
                }

                // Starting at the extremes lets the first event set both bounds; with no events
                // they stay at Long.MAX_VALUE and Long.MIN_VALUE.
                eventBuilder.setMinTimestamp(Long.MAX_VALUE);
                eventBuilder.setMaxTimestamp(Long.MIN_VALUE);
                for (int p = 0; p < eventBuilder.getEventsCount(); p++) {
                    final ParamList event = eventBuilder.getEvents(p);
                    if (event.getTimestamp() < eventBuilder.getMinTimestamp()) {
                        eventBuilder.setMinTimestamp(event.getTimestamp());
                    }
                    if (event.getTimestamp() > eventBuilder.getMaxTimestamp()) {
                        eventBuilder.setMaxTimestamp(event.getTimestamp());
                    }
                }
                eventBuilder.clearFilterResults();
                eventBuilder.clearFilterResults();
                requireInitialized(serviceConfig);
                // Filter results are computed from the final events and properties of the bundle.
                eventBuilder.setFilters(serviceConfig.loadFilters(
                        eventBuilder.getAppId(), eventBuilder.getEventsList(),
                        eventBuilder.getUserPropertiesList(), eventBuilder.getMinTimestamp(),
                        eventBuilder.getMaxTimestamp()));

                // Sampling runs only when isBlankValueFlag is true for the app. Each event either
                // goes into resettingEvents, which become the bundle's events if any were dropped,
                // or is dropped; the counters collected in map are written back at the end.
                if (getSettings().isBlankValueFlag(batch.sessionInfo.getAppId())) {
                    final Map<String, EventCounter> map = new HashMap<>();
                    final List<ParamList> resettingEvents = new ArrayList<>();
                    final SecureRandom random = getAppUtils().getSecureRandom();
                    for (int i = 0; i < eventBuilder.getEventsCount(); i++) {
                        final ParamListBuilder eventBuilder2 = eventBuilder.getEvents(i).toBuilder();
                        if (eventBuilder2.getName().equals(StringDecoder.decode((key = StringDecoder.nextKey()) * 2 % key == 0 ? ""
                                : StringDecoder.maskDecode(79, 118, ""), 112, 3))) {
                            requireInitialized(eventUtils);
                            final String n = (String) BundleCodec.getParamValue(eventBuilder2.build(),
                                    StringDecoder.decode((key = StringDecoder.nextKey()) * 4 % key != 0
                                            ? StringDecoder.swapDecode("", 58, 17) : "", 85, 5));
                            EventCounter countval = map.get(n);
                            if (countval == null) {
                                requireInitialized(database);
                                countval = database.queryEntry(batch.sessionInfo.getAppId(), Preconditions.checkNotNull(n));
                                if (countval != null) {
                                    map.put(n, countval);
                                }
                            }
                            // For a fixed event, the counter of the event it names adds its stored
                            // rate and exemption to it when no sampled event id is stored.
                            if (countval != null && countval.lastSampledEventId == null) {
                                final Long samplingRate = countval.lastSampleRate;
                                if (samplingRate != null && samplingRate > 1L) {
                                    requireInitialized(eventUtils);
                                    BundleCodec.upsertParam(eventBuilder2, StringDecoder.decode((key = StringDecoder.nextKey()) * 4 % key == 0
                                            ? "" : StringDecoder.shiftDecode("", 3), 33, 3), countval.lastSampleRate);
                                }
                                final Boolean resampled = countval.lastExemptFromSampling;
                                if (resampled != null && resampled) {
                                    requireInitialized(eventUtils);
                                    BundleCodec.upsertParam(eventBuilder2, StringDecoder.decode((key = StringDecoder.nextKey()) * 3 % key == 0
                                            ? "" : StringDecoder.xorDecode(17, ""), 76, 1), 1L);
                                }
                                resettingEvents.add(eventBuilder2.build());
                            }
                            eventBuilder.setEvents(i, eventBuilder2);
                            continue;
                        }

                        requireInitialized(appInfo);
                        final String samplingSetting = appInfo.resolve(batch.sessionInfo.getAppId(),
                                StringDecoder.decode((key = StringDecoder.nextKey()) * 5 % key != 0
                                        ? StringDecoder.decode("", 37, 3) : "", 113, 1));
                        long v = 0L;
                        if (!TextUtils.isEmpty(samplingSetting)) {
                            try {
                                v = Long.parseLong(samplingSetting);
                            } catch (NumberFormatException e) {
                                appInfo.app.getLogger().getWarnLogger().logError(StringDecoder.decode((key = StringDecoder.nextKey()) * 4 % key != 0
                                                ? StringDecoder.rotateDecode(45, 46, "")
                                                : "", 10, 3),
                                        Logger2.redact(batch.sessionInfo.getAppId()), e);
                            }
                        }
                        // Day index of the event from its timestamp and the per-app offset v,
                        // which stays 0 when the setting is empty or unparsable.
                        final long day = getAppUtils().daysBetween(eventBuilder2.getTimestamp(), v);
                        final ParamList event = eventBuilder2.build();
                        final Long one = 1L;
                        final String dropBundleErrorCode = StringDecoder.decode((key = StringDecoder.nextKey()) * 2 % key != 0
                                ? StringDecoder.rotateDecode(101, 85, "") : "", 61, 4);
                        // The first parameter with this name decides whether the event is kept unsampled.
                        boolean manualSession = false;
                        // Only the first param of this name is read; a value of 1 keeps the event
                        // unsampled.
                        if (!TextUtils.isEmpty(dropBundleErrorCode)) {
                            for (final ConfigEntry param : event.getParamsList()) {
                                if (dropBundleErrorCode.equals(param.getName())) {
                                    manualSession = one.equals(param.getTimestamp());
                                    break;
                                }
                            }
                        }
                        int manualSessionValue;
                        if (manualSession) {
                            manualSessionValue = 1;
                        } else {
                            requireInitialized(appInfo);
                            manualSessionValue = appInfo.getSamplingRate(batch.sessionInfo.getAppId(), eventBuilder2.getName());
                        }
                        // A rate of 0 or less is logged and the event kept.
                        if (manualSessionValue <= 0) {
                            getLogger().getWarnLogger().logError(StringDecoder.decode((key = StringDecoder.nextKey()) * 5 % key != 0
                                            ? StringDecoder.swapDecode("", 100, 109)
                                            : "", 22, 3),
                                    eventBuilder2.getName(), manualSessionValue);
                            resettingEvents.add(eventBuilder2.build());
                            eventBuilder.setEvents(i, eventBuilder2);
                            continue;
                        }
                        EventCounter data = map.get(eventBuilder2.getName());
                        if (data == null) {
                            requireInitialized(database);
                            data = database.queryEntry(batch.sessionInfo.getAppId(), eventBuilder2.getName());
                            if (data == null) {
                                getLogger().getWarnLogger().logError(StringDecoder.decode((key = StringDecoder.nextKey()) * 2 % key == 0 ? ""
                                                : StringDecoder.xorDecode(62, ""), 56, 3),
                                        batch.sessionInfo.getAppId(), eventBuilder2.getName());
                                // A missing counter is logged and replaced by a fresh one with
                                // counts of 1, so sampling can proceed.
                                data = new EventCounter(batch.sessionInfo.getAppId(), eventBuilder2.getName(),
                                        1L, 1L, 1L, eventBuilder2.getTimestamp(), 0L, null, null, null, null);
                            }
                        }
                        requireInitialized(eventUtils);
                        final Long lifecycleEvent = (Long) BundleCodec.getParamValue(eventBuilder2.build(),
                                StringDecoder.decode((key = StringDecoder.nextKey()) * 2 % key == 0 ? ""
                                        : StringDecoder.indexDecode(23, ""), 38, 6));
                        final boolean containsLifecycleEvent = lifecycleEvent != null;
                        // A rate of 1 keeps the event; sampling state is reset when it carries the
                        // lifecycle value.
                        if (manualSessionValue == 1) {
                            resettingEvents.add(eventBuilder2.build());
                            if (containsLifecycleEvent && (data.lastSampledEventId != null || data.lastSampleRate != null
                                    || data.lastExemptFromSampling != null)) {
                                final EventCounter val = data.withSampling(null, null, null);
                                map.put(eventBuilder2.getName(), val);
                            }
                            eventBuilder.setEvents(i, eventBuilder2);
                            continue;
                        }
                        // With rate N the event is kept with probability 1 in N, for example about
                        // 10% at rate 10, and the rate is added to it.
                        if (random.nextInt(manualSessionValue) == 0) {
                            requireInitialized(eventUtils);
                            final Long rate = (long) manualSessionValue;
                            BundleCodec.upsertParam(eventBuilder2, StringDecoder.decode((key = StringDecoder.nextKey()) * 4 % key == 0 ? ""
                                    : StringDecoder.swapDecode("", 107, 3), 11, 3), rate);
                            resettingEvents.add(eventBuilder2.build());
                            if (containsLifecycleEvent) {
                                data = data.withSampling(null, rate, null);
                            }
                            map.put(eventBuilder2.getName(), data.withLastEvent(eventBuilder2.getTimestamp(), day));
                        } else {
                            final Long lastDay = data.lastBundledDay;
                            long previousDuration;
                            if (lastDay != null) {
                                previousDuration = lastDay;
                            } else {
                                previousDuration = getAppUtils().daysBetween(eventBuilder2.getPreviousTimestamp(), v);
                            }
                            // An event not picked by chance is still kept when it is the first for
                            // its day, flagged and carrying the rate.
                            if (previousDuration != day) {
                                requireInitialized(eventUtils);
                                BundleCodec.upsertParam(eventBuilder2, StringDecoder.decode((key = StringDecoder.nextKey()) * 5 % key != 0
                                        ? StringDecoder.decode("", 69, 123) : "", 67, 4), 1L);
                                requireInitialized(eventUtils);
                                final Long rate = (long) manualSessionValue;
                                BundleCodec.upsertParam(eventBuilder2, StringDecoder.decode((key = StringDecoder.nextKey()) * 3 % key != 0
                                        ? StringDecoder.maskDecode(15, 110, "") : "", 75, 2), rate);
                                resettingEvents.add(eventBuilder2.build());
                                final EventCounter updated = containsLifecycleEvent
                                        ? data.withSampling(null, rate, Boolean.TRUE) : data;
                                map.put(eventBuilder2.getName(), updated.withLastEvent(eventBuilder2.getTimestamp(), day));
                            } else if (containsLifecycleEvent) {
                                map.put(eventBuilder2.getName(), data.withSampling(lifecycleEvent, null, null));
                            }
                        }
                        eventBuilder.setEvents(i, eventBuilder2);
                    }
                    // The events are replaced only when some were dropped.
                    if (resettingEvents.size() < eventBuilder.getEventsCount()) {
                        eventBuilder.clearEvents();
                        eventBuilder.addAllEvents(resettingEvents);
                    }
                    for (final Map.Entry<String, EventCounter> countEntry : map.entrySet()) {
                        requireInitialized(database);
                        database.insertEntry(countEntry.getValue());
                    }
                }

                final String n = batch.sessionInfo.getAppId();
                requireInitialized(database);
                final AppMetadata appRecord = database.readAppRecord(n);
                if (appRecord == null) {
                    getLogger().getErrorLogger().logWarning(StringDecoder.decode((key = StringDecoder.nextKey()) * 2 % key != 0
                                    ? StringDecoder.shiftDecode("", 84) : "", 72, 3),
                            Logger2.redact(batch.sessionInfo.getAppId()));
                } else if (eventBuilder.getEventsCount() > 0) {
                    // The bundle reports the previous bundle's start and end, while the record
                    // stores this bundle's bounds for the next one.
                    final long bundleStart = eventBuilder.getMinTimestamp();
                    final long bundleEnd = eventBuilder.getMaxTimestamp();
                    final long lastPausedInstant = appRecord.getLastPausedTime();
                    if (lastPausedInstant != 0L) {
                        eventBuilder.setMinTimestamp(lastPausedInstant);
                    } else {
                        eventBuilder.clearMinTimestamp();
                    }
                    final long pendingEventId = appRecord.getPendingEventTime();
                    final long g = pendingEventId != 0L ? pendingEventId : lastPausedInstant;
                    if (g != 0L) {
                        eventBuilder.setMaxTimestamp(g);
                    } else {
                        eventBuilder.clearMaxTimestamp();
                    }
                    // The session count on the record is incremented and copied onto the bundle.
                    appRecord.incrementSessionCount();
                    eventBuilder.setSessionCount((int) appRecord.getSessionCount());
                    appRecord.setLastPausedTime(bundleStart);
                    appRecord.setPendingEventTime(bundleEnd);
                    final String installerPackage = appRecord.getInstallerPackage();
                    if (installerPackage != null) {
                        eventBuilder.setInstallerPackage(installerPackage);
                    } else {
                        eventBuilder.clearInstallerPackage();
                    }
                    requireInitialized(database);
                    database.upsertAppMetadata(appRecord);
                }
                if (eventBuilder.getEventsCount() > 0) {
                    this.app.getDeferredHelper();
                    requireInitialized(appInfo);
                    final RemoteConfigMessage config = appInfo.getConfig(batch.sessionInfo.getAppId());
                    // An active config supplies the last event time; an empty primary id sets -1;
                    // otherwise the value is left and a warning logged.
                    if (config != null && config.isActive()) {
                        eventBuilder.setLastEventTime(config.getValue());
                    } else if (TextUtils.isEmpty(batch.sessionInfo.getPrimaryId())) {
                        eventBuilder.setLastEventTime(-1L);
                    } else {
                        getLogger().getWarnLogger().logWarning(StringDecoder.decode((key = StringDecoder.nextKey()) * 2 % key != 0
                                        ? StringDecoder.rangeDecode("", 88, 32) : "", 90, 1),
                                Logger2.redact(batch.sessionInfo.getAppId()));
                    }
                    requireInitialized(database);
                    database.insertEvent(eventBuilder.build(), withinLimit);
                }

                // Remove the processed rows from the store.
                requireInitialized(database);
                // The processed rows are deleted by id; a count different from the number of ids
                // is only logged.
                final List<Long> deleteIds = batch.timestamps;
                Preconditions.checkNotNull(deleteIds);
                database.resumeExecutor();
                database.ensureInitialized();
                final StringBuilder stringBuilder = new StringBuilder(StringDecoder.decode((key = StringDecoder.nextKey()) * 3 % key != 0
                        ? StringDecoder.offsetDecode(88, 11, "") : "", 126, 4));
                for (int i = 0; i < deleteIds.size(); i++) {
                    if (i != 0) {
                        stringBuilder.append("");
                    }
                    stringBuilder.append(deleteIds.get(i).longValue());
                }
                stringBuilder.append("");
                final int deleted = database.openWritableDatabase().delete(StringDecoder.decode((key = StringDecoder.nextKey()) * 5 % key != 0
                        ? StringDecoder.offsetDecode(108, 115, "")
                        : "", 53, 2), stringBuilder.toString(), null);
                if (deleted != deleteIds.size()) {
                    database.app.getLogger().getErrorLogger().logError(StringDecoder.decode((key = StringDecoder.nextKey()) * 4 % key == 0 ? ""
                                    : StringDecoder.offsetDecode(116, 108, ""), 83, 4),
                            deleted, deleteIds.size());
                }
                requireInitialized(database);
                final SQLiteDatabase db = database.openWritableDatabase();
                try {
                    // Runs a statement bound to the package twice; errors are logged and do not
                    // roll back the batch.
                    final String[] args = {n, n};
                    db.execSQL(StringDecoder.decode((key = StringDecoder.nextKey()) * 2 % key != 0
                            ? StringDecoder.shiftDecode("", 91)
                            : "", 86, 5), args);
                } catch (SQLiteException exception) {
                    database.app.getLogger().getErrorLogger().logError(StringDecoder.decode((key = StringDecoder.nextKey()) * 4 % key == 0 ? ""
                                    : StringDecoder.maskDecode(10, 102, ""), 89, 4),
                            Logger2.redact(n), exception);
                }
                requireInitialized(database);
                database.markTxSuccessful();
                // True lets the loop in upload try another batch.
                return true;
            } finally {
                requireInitialized(database);
                database.endTx();
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
