package app.analytics.internal;

import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.wrappers.Wrappers;
import app.analytics.remote.FlagWarmup;
import app.analytics.remote.LazyProvider2;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import unnamed.StringDecoder;

public final class AnalyticsService implements AppEnvironment {
    public boolean initialized;
    public boolean initialized2 = false;
    public EventDatabase database;
    public final BundleCodec eventUtils;
    public List<Long> pendingIds;
    public int failureCount;
    public final MeasurementService2 app;
    public final ConfigManager configManager;
    public final EventHelper eventHelper;
    public final Map<String, ConsentSettings> counters;
    public AppMeasurementReceiver2 dispatcher;
    public AdIdHelper batchState;
    public long lastTimestamp;
    public FileLock fileLock;

    public final Boolean checkVersionMatch(AppMetadata appRecord) {
        try {
            if (appRecord.getVersionCode() != -2147483648L) {
                int versionCode = Wrappers.packageManager(this.app.context).getPackageInfo(appRecord.getPackageName(), 0).versionCode;
                if (appRecord.getVersionCode() == versionCode) {
                    return Boolean.TRUE;
                }
            } else {
                // No version code recorded: compare by version name instead
                String appVersion = Wrappers.packageManager(this.app.context).getPackageInfo(appRecord.getPackageName(), 0).versionName;
                String currentVersion = appRecord.getVersionName();
                if (currentVersion != null && currentVersion.equals(appVersion)) {
                    return Boolean.TRUE;
                }
            }
            return Boolean.FALSE;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public final AppMetadata3 getAppRecord(String packageName) {
        EventDatabase db = this.database;
        requireInitialized(db);
        AppMetadata appRecord = db.loadApp(packageName);

        if (appRecord == null || TextUtils.isEmpty(appRecord.getVersionName())) {
            ComponentLogger warnLogger = this.getLogger().warnings;
            int seed = StringDecoder.checkValue();
            String decoded = StringDecoder.decodeText(
                    seed * 3 % seed == 0 ? "" : StringDecoder.decodeString("", 34), 5);
            warnLogger.report(decoded, packageName);
            return null;
        }

        Boolean versionMatch = this.checkVersionMatch(appRecord);
        if (versionMatch != null && !versionMatch.booleanValue()) {
            ComponentLogger warnLogger = this.getLogger().errors;
            int seed = StringDecoder.checkValue();
            String decoded = StringDecoder.decodeText(
                    seed * 4 % seed != 0 ? StringDecoder.decodeRange(92, 44, "") : "", 2);
            warnLogger.report(decoded, Logger2.redact(packageName));
            return null;
        }

        String appId = appRecord.getAppId();
        String versionName = appRecord.getVersionName();
        long versionCode = appRecord.getVersionCode();
        String sourceName = appRecord.getSourceName();
        long sourceVersion = appRecord.getSourceVersion();
        long checksum = appRecord.getChecksum();
        boolean enabled = appRecord.isEnabled();
        String secondaryId = appRecord.getSecondaryId();
        long updateTime = appRecord.getUpdateTime();
        boolean trackingEnabled = appRecord.isTrackingEnabled();
        String trackingId = appRecord.getTrackingId();
        Boolean storageFlag = appRecord.getStorageFlag();
        long windowMillis = appRecord.getWindowMillis();
        List<String> allowedEvents = appRecord.getAllowedEvents();
        LazyProvider2.warmUp();
        String tagId = this.getSettings().isEnabled(packageName, FlagRegistry.flagOffB)
                ? appRecord.getTagId()
                : null;
        FlagWarmup.warmUp();
        String consent = this.getSettings().isEnabled(null, FlagRegistry.flagOnA)
                ? this.loadCacheEntry(packageName).serialize()
                : "";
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

    public final FeatureFlagsHolder getSettings() {
        return Preconditions.checkNotNull(this.app).featureFlags;
    }

    public final void storeCacheEntry(String packageName, ConsentSettings consentSettings) {
        FlagWarmup.warmUp();
        if (this.getSettings().isEnabled(null, FlagRegistry.flagOnA)) {
            this.getUploader().checkThread();
            this.checkInitialized();
            this.counters.put(packageName, consentSettings);
            EventDatabase db = this.database;
            requireInitialized(db);

            FlagWarmup.warmUp();
            if (!db.app.featureFlags.isEnabled(null, FlagRegistry.flagOnA)) {
                return;
            }

            Preconditions.checkNotNull(packageName);
            Preconditions.checkNotNull(consentSettings);
            db.ensureOpen();
            db.resetState();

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
                    consentSettings.serialize()
            );

            try {
                SQLiteDatabase sqlite = db.getDatabase();
                int seed2 = StringDecoder.guardValue();
                if (sqlite.insertWithOnConflict(
                        StringDecoder.decodeString(seed2 * 4 % seed2 != 0 ?
                                StringDecoder.decodeString("", 57) : "", 3),
                        null, values, 5) == -1L) {

                    ComponentLogger warnLogger = db.app.getLogger().errors;
                    int seed3 = StringDecoder.guardValue();
                    warnLogger.report(
                            StringDecoder.decodeString(seed3 * 4 % seed3 != 0 ?
                                    StringDecoder.decodeMixed("", 61, 90) : "", 5),
                            Logger2.redact(packageName)
                    );
                    return;
                }
            } catch (SQLiteException ex) {
                ComponentLogger errLogger = db.app.getLogger().errors;
                int seed2 = StringDecoder.guardValue();
                errLogger.reportPair(
                        StringDecoder.decodeString(seed2 * 4 % seed2 == 0 ? "" :
                                StringDecoder.decodeKeyed(39, ""), 3),
                        Logger2.redact(packageName),
                        ex
                );
            }
        }
    }

    public final ConsentSettings loadCacheEntry(String packageName) {
        ConsentSettings settings = ConsentSettings.DEFAULT;
        FlagWarmup.warmUp();
        Cursor cursor = null;

        if (this.getSettings().isEnabled(null, FlagRegistry.flagOnA)) {
            this.getUploader().checkThread();
            this.checkInitialized();

            settings = this.counters.get(packageName);
            if (settings == null) {
                EventDatabase db = this.database;
                requireInitialized(db);
                Preconditions.checkNotNull(packageName);
                db.ensureOpen();
                db.resetState();
                String[] args = new String[]{packageName};
                SQLiteDatabase sqlite = db.getDatabase();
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
                    ComponentLogger errLogger = db.app.getLogger().errors;
                    int seed1 = StringDecoder.pivotValue();
                    String format = StringDecoder.decodeBlock(45, 5,
                            seed1 * 2 % seed1 != 0 ? StringDecoder.decodeKeyed(66, "") : "");
                    errLogger.reportPair(format, query, ex);
                    throw ex;
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }

                ConsentSettings parsed = ConsentSettings.parseConsentString(dbValue);
                this.storeCacheEntry(packageName, parsed);
                return parsed;
            }
        }
        return settings;
    }

    public final void updateApp(EventParcel event, String packageName) {
        EventDatabase db = this.database;
        requireInitialized(db);
        AppMetadata app = db.loadApp(packageName);

        if (app == null || TextUtils.isEmpty(app.getVersionName())) {
            ComponentLogger warnLogger = this.getLogger().warnings;
            int seed = StringDecoder.baseValue();
            String decoded = StringDecoder.decodeKeyed(3,
                    seed * 4 % seed == 0 ? "" :
                            StringDecoder.decodeRange(118, 76, ""));
            warnLogger.report(decoded, packageName);
            return;
        }

        Boolean versionMatch = this.checkVersionMatch(app);
        if (versionMatch == null) {
            int seed = StringDecoder.baseValue();
            String property = StringDecoder.decodeKeyed(4,
                    seed * 3 % seed == 0 ? "" :
                            StringDecoder.decodeSpan(16, 118, ""));
            if (!property.equals(event.name)) {
                ComponentLogger infoLogger = this.getLogger().notices;
                int seed1 = StringDecoder.baseValue();
                String tag = StringDecoder.decodeKeyed(4,
                        seed1 * 5 % seed1 != 0 ? StringDecoder.decodeShifted("", 60, 59) : "");
                infoLogger.report(tag, Logger2.redact(packageName));
            }
        } else if (!versionMatch.booleanValue()) {
            ComponentLogger warnLogger = this.getLogger().errors;
            int seed = StringDecoder.baseValue();
            warnLogger.report(
                    StringDecoder.decodeKeyed(4,
                            seed * 3 % seed == 0 ? "" :
                                    StringDecoder.decodeSeeded(39, "")),
                    Logger2.redact(packageName)
            );
            return;
        }

        String appId = app.getAppId();
        String versionName = app.getVersionName();
        long versionCode = app.getVersionCode();
        String sourceName = app.getSourceName();
        long sourceVersion = app.getSourceVersion();
        long checksum = app.getChecksum();
        boolean enabled = app.isEnabled();
        String secondaryId = app.getSecondaryId();
        long updateTime = app.getUpdateTime();
        boolean trackingEnabled = app.isTrackingEnabled();
        String trackingId = app.getTrackingId();
        Boolean storageFlag = app.getStorageFlag();
        long windowMillis = app.getWindowMillis();
        List<String> allowedEvents = app.getAllowedEvents();
        LazyProvider2.warmUp();
        String tagId = this.getSettings().isEnabled(app.getPackageName(), FlagRegistry.flagOffB)
                ? app.getTagId()
                : null;
        FlagWarmup.warmUp();
        String consent = this.getSettings().isEnabled(null, FlagRegistry.flagOnA)
                ? this.loadCacheEntry(packageName).serialize()
                : "";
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

    public final void ingestEvent(EventParcel event, AppMetadata3 metadata0) {
        Preconditions.checkNotNull(metadata0);
        Preconditions.checkNotEmpty(metadata0.packageName);

        this.getUploader().checkThread();
        this.checkInitialized();
        String packageName = metadata0.packageName;
        long timestamp = event.timestamp;
        requireInitialized(this.eventUtils);
        if (!BundleCodec.validate(event, metadata0)) {
            return;
        }
        if (!metadata0.usageEnabled) {
            this.updateAppRecord(metadata0);
            return;
        }

        List<String> permissions = metadata0.permissions;
        if (permissions != null) {
            if (!permissions.contains(event.name)) {
                ComponentLogger warnLogger = this.getLogger().warnings;
                int seed = StringDecoder.guardValue();
                warnLogger.reportTriple(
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
        db.beginTransaction();

        try {
            EventDatabase db1 = this.database;
            requireInitialized(db1);
            Preconditions.checkNotEmpty(packageName);
            db1.ensureOpen();
            db1.resetState();
            List<ConditionalUserProperty> timedOutProperties;
            if (timestamp < 0L) {
                ComponentLogger infoLogger = db1.app.getLogger().notices;
                int seed = StringDecoder.guardValue();
                infoLogger.reportPair(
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

            for (ConditionalUserProperty property : timedOutProperties) {
                if (property != null) {
                    ComponentLogger verboseLogger = this.getLogger().details;
                    int seed = StringDecoder.guardValue();
                    verboseLogger.reportTriple(
                            StringDecoder.decodeString(seed * 5 % seed == 0 ? "" :
                                    StringDecoder.decodeSeeded(80, ""), 2),
                            property.origin,
                            this.app.getAppHelper().hashName(property.value.name),
                            property.value.getValue());
                    EventParcel timedOutEvent = property.timedOutEvent;
                    if (timedOutEvent != null) {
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
            db2.ensureOpen();
            db2.resetState();
            List<ConditionalUserProperty> expiredProperties;
            if (timestamp < 0L) {
                ComponentLogger infoLogger = db2.app.getLogger().notices;
                int seed = StringDecoder.guardValue();
                infoLogger.reportPair(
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

            List<EventParcel> expiredEvents = new ArrayList<>(expiredProperties.size());
            for (ConditionalUserProperty property : expiredProperties) {
                if (property != null) {
                    ComponentLogger verboseLogger = this.getLogger().details;
                    int seed = StringDecoder.guardValue();
                    verboseLogger.reportTriple(
                            StringDecoder.decodeString(seed * 2 % seed != 0 ?
                                    StringDecoder.decodeSeeded(120, "") : "", 3),
                            property.origin,
                            this.app.getAppHelper().hashName(property.value.name),
                            property.value.getValue());
                    EventDatabase db4 = this.database;
                    requireInitialized(db4);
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
            db4.ensureOpen();
            db4.resetState();
            List<ConditionalUserProperty> triggeredProperties;
            if (timestamp < 0L) {
                ComponentLogger infoLogger = db4.app.getLogger().notices;
                int seed = StringDecoder.guardValue();
                infoLogger.reportTriple(
                        StringDecoder.decodeString(seed * 2 % seed != 0 ?
                                StringDecoder.decodeText("", 70) : "", 4),
                        Logger2.redact(packageName),
                        db4.app.getAppHelper().formatEvent(eventName),
                        timestamp);
                triggeredProperties = Collections.emptyList();
            } else {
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
                    UserPropertyRecord record = new UserPropertyRecord(
                            Preconditions.checkNotNull(property.origin),
                            property.name,
                            attribute.name,
                            timestamp,
                            Preconditions.checkNotNull(attribute.getValue())
                    );
                    EventDatabase db6 = this.database;
                    requireInitialized(db6);
                    if (db6.insertUserProperty(record)) {
                        ComponentLogger verboseLogger = this.getLogger().details;
                        int seed = StringDecoder.guardValue();
                        verboseLogger.reportTriple(
                                StringDecoder.decodeString(seed * 3 % seed == 0 ? "" :
                                        StringDecoder.decodeBlock(41, 61, ""), 1),
                                property.origin,
                                this.app.getAppHelper().hashName(record.key),
                                record.value
                        );
                    } else {
                        ComponentLogger errLogger = this.getLogger().errors;
                        int seed = StringDecoder.guardValue();
                        errLogger.reportTriple(
                                StringDecoder.decodeString(seed * 4 % seed != 0 ?
                                        StringDecoder.decodeText("", 69) : "", 3),
                                Logger2.redact(property.origin),
                                this.app.getAppHelper().hashName(record.key),
                                record.value
                        );
                    }

                    EventParcel timeoutEvent = property.timeoutEvent;
                    if (timeoutEvent != null) {
                        activatedEvents.add(timeoutEvent);
                    }

                    property.value = new UserAttributeParcel(record);
                    property.active = true;
                    EventDatabase db7 = this.database;
                    requireInitialized(db7);
                    db7.insertConditionalProperty(property);
                }
            }

            this.handleEvent(event, metadata0);
            for (EventParcel activatedEvent : activatedEvents) {
                this.handleEvent(new EventParcel(activatedEvent, timestamp), metadata0);
            }

            EventDatabase db5 = this.database;
            requireInitialized(db5);
            db5.setTransactionSuccessful();
        } finally {
            EventDatabase db1 = this.database;
            requireInitialized(db1);
            db1.endTransaction();
        }
    }
}
