package app.analytics.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.text.TextUtils;

import app.analytics.remote.AppConfigMessage;
import app.analytics.remote.BatchMessage;
import app.analytics.remote.ConfigEntry;
import app.analytics.remote.EventFilterProto;
import app.analytics.remote.InvalidProtoException;
import app.analytics.remote.Item;
import app.analytics.remote.ParamList;
import com.google.android.gms.common.internal.Preconditions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The engine's store: apps, user and conditional properties, event counts, raw events, the upload queue, default
 * event parameters and the audience filters, in the database that {@link AnalyticsDatabaseHelper} opens. Every
 * method runs on the engine's worker thread once the store is initialized.
 */
public final class EventDatabase extends LifecycleGuardedTask {
    public static final String APPS = "apps";
    public static final String USER_ATTRIBUTES = "user_attributes";
    public static final String CONDITIONAL_PROPERTIES = "conditional_properties";
    public static final String EVENTS = "events";
    public static final String RAW_EVENTS = "raw_events";
    public static final String QUEUE = "queue";
    public static final String DEFAULT_EVENT_PARAMS = "default_event_params";
    public static final String EVENT_FILTERS = "event_filters";
    public static final String PROPERTY_FILTERS = "property_filters";
    public static final String MAIN_EVENT_PARAMS = "main_event_params";

    private static final String[] APP_COLUMNS = {"app_id", "app_instance_id", "tracking_id", "app_name", "firebase_instance_id",
            "max_event_time", "pending_event_time", "pending_bundle_time", "pending_batch_time", "consent_granted",
            "analytics_enabled", "experiment_ids", "ad_personalization", "app_store_type", "ad_source_name", "google_app_id",
            "start_time", "last_paused_time", "installer_package", "created_time", "last_update_time",
            "last_notification_time", "last_fetch_time", "session_count", "last_activity_time", "last_session_start_time",
            "pending_counter", "last_delivery_time", "last_measurement_time", "pending_user_id"};
    private static final String[] CONDITIONAL_COLUMNS = {"origin", "name", "value", "active", "trigger_event_name",
            "trigger_timeout", "timed_out_event", "creation_timestamp", "triggered_event", "triggered_timestamp",
            "time_to_live", "expired_event"};
    private static final String[] NO_COLUMNS = {};

    public final TimeTracker dbHelper;
    public final AnalyticsDatabaseHelper helper;

    public EventDatabase(AnalyticsService service) {
        super(service);
        this.dbHelper = new TimeTracker(this.app.getClock());
        this.helper = new AnalyticsDatabaseHelper(this, this.app.getContext());
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    // The columns that AnalyticsDatabaseHelper would add to older tables; a fresh database gets every column from the
    // statement that creates its table, so none are listed.
    public static String[] getColumnsA() {
        return NO_COLUMNS;
    }

    public static String[] getColumnsB() {
        return NO_COLUMNS;
    }

    public static String[] getColumnsC() {
        return NO_COLUMNS;
    }

    public static String[] getColumnsD() {
        return NO_COLUMNS;
    }

    public static String[] getColumnsE() {
        return NO_COLUMNS;
    }

    public static String[] getColumnsF() {
        return NO_COLUMNS;
    }

    public static String[] getColumnsG() {
        return NO_COLUMNS;
    }

    public static String[] getColumnsH() {
        return NO_COLUMNS;
    }

    public final SQLiteDatabase openWritableDatabase() {
        resumeExecutor();
        return this.helper.getWritableDatabase();
    }

    public final void beginTx() {
        ensureInitialized();
        openWritableDatabase().beginTransaction();
    }

    public final void markTxSuccessful() {
        ensureInitialized();
        openWritableDatabase().setTransactionSuccessful();
    }

    public final void endTx() {
        ensureInitialized();
        openWritableDatabase().endTransaction();
    }

    public final long queryForLong(String sql, String[] args) {
        Cursor cursor = null;
        try {
            cursor = openWritableDatabase().rawQuery(sql, args);
            if (cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
            throw new SQLiteException(sql);
        } catch (SQLiteException e) {
            this.app.getLogger().errorLogger.logError(sql, sql, e);
            throw e;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public final long queryForLongOrDefault(String sql, String[] args, long defaultValue) {
        Cursor cursor = null;
        try {
            cursor = openWritableDatabase().rawQuery(sql, args);
            return cursor.moveToFirst() ? cursor.getLong(0) : defaultValue;
        } catch (SQLiteException e) {
            this.app.getLogger().errorLogger.logError(sql, sql, e);
            throw e;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private String queryForString(String sql, String[] args) {
        Cursor cursor = null;
        try {
            cursor = openWritableDatabase().rawQuery(sql, args);
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (SQLiteException e) {
            this.app.getLogger().errorLogger.logWarning(sql, e);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /** An app whose remote config is older than the flag's stale time, or null. */
    public final String getPendingAppId() {
        long staleBefore = this.app.getClock().currentTimeMillis() - FlagRegistry.ttlHalfDay.resolve(null);
        return queryForString("SELECT app_id FROM " + APPS + " WHERE max(last_activity_time, last_session_start_time) < ?"
                + " ORDER BY max(last_activity_time, last_session_start_time) LIMIT 1", new String[]{String.valueOf(staleBefore)});
    }

    /** The app whose bundles wait longest in the upload queue, realtime ones first, or null. */
    public final String nextAppId() {
        return queryForString("SELECT app_id FROM " + QUEUE + " ORDER BY has_realtime DESC, rowid LIMIT 1", null);
    }

    public final AppMetadata readAppRecord(String appId) {
        Preconditions.checkNotEmpty(appId);
        ensureInitialized();
        Cursor cursor = null;
        try {
            cursor = openWritableDatabase().query(APPS, APP_COLUMNS, "app_id=?", new String[]{appId}, null, null, null);
            if (!cursor.moveToFirst()) {
                return null;
            }
            AppMetadata record = new AppMetadata(this.app, appId);
            record.setAppId(cursor.getString(1));
            record.setTrackingId(cursor.getString(2));
            record.setAppName(cursor.getString(3));
            record.setFirebaseInstanceId(cursor.getString(4));
            record.setMaxEventTime(cursor.getLong(5));
            record.setPendingEventTime(cursor.getLong(6));
            record.setPendingBundleTime(cursor.getLong(7));
            record.setPendingBatchTime(cursor.getLong(8));
            record.setConsentGranted(cursor.getInt(9) != 0);
            record.setAnalyticsEnabled(cursor.getInt(10) != 0);
            String experimentIds = cursor.getString(11);
            record.setExperimentIds(TextUtils.isEmpty(experimentIds) ? null : Arrays.asList(TextUtils.split(experimentIds, ",")));
            record.setAdPersonalization(cursor.isNull(12) ? null : cursor.getInt(12) != 0);
            record.setAppStoreType(cursor.getString(13));
            record.setAdSourceName(cursor.getString(14));
            record.setGoogleAppId(cursor.getString(15));
            record.setStartTime(cursor.getLong(16));
            record.setLastPausedTime(cursor.getLong(17));
            record.setInstallerPackage(cursor.getString(18));
            record.setCreatedTime(cursor.getLong(19));
            record.setLastUpdateTime(cursor.getLong(20));
            record.setLastNotificationTime(cursor.getLong(21));
            record.setLastFetchTime(cursor.getLong(22));
            record.setSessionCount(cursor.getLong(23));
            record.setLastActivityTime(cursor.getLong(24));
            record.setLastSessionStartTime(cursor.getLong(25));
            record.setPendingCounter(cursor.getLong(26));
            record.setLastDeliveryTime(cursor.getLong(27));
            record.setLastMeasurementTime(cursor.getLong(28));
            record.setPendingUserId(cursor.getString(29));
            record.resetChanged();
            return record;
        } catch (SQLiteException e) {
            this.app.getLogger().errorLogger.logError(APPS, Logger2.redact(appId), e);
            throw e;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public final void upsertAppMetadata(AppMetadata record) {
        Preconditions.checkNotNull(record);
        ensureInitialized();
        ContentValues values = new ContentValues();
        values.put("app_id", record.getPackageName());
        values.put("app_instance_id", record.getAppId());
        values.put("tracking_id", record.getTrackingId());
        values.put("app_name", record.getAppName());
        values.put("firebase_instance_id", record.getFirebaseInstanceId());
        values.put("max_event_time", record.getMaxEventTime());
        values.put("pending_event_time", record.pendingEventTime);
        values.put("pending_bundle_time", record.pendingBundleTime);
        values.put("pending_batch_time", record.pendingBatchTime);
        values.put("consent_granted", record.getConsentGranted() ? 1 : 0);
        values.put("analytics_enabled", record.getAnalyticsEnabled() ? 1 : 0);
        List<String> experimentIds = record.getExperimentIds();
        values.put("experiment_ids", experimentIds == null ? null : TextUtils.join(",", experimentIds));
        Boolean adPersonalization = record.getAdPersonalization();
        values.put("ad_personalization", adPersonalization == null ? null : adPersonalization ? 1 : 0);
        values.put("app_store_type", record.getAppStoreType());
        values.put("ad_source_name", record.getAdSourceName());
        values.put("google_app_id", record.getGoogleAppId());
        values.put("start_time", record.getStartTime());
        values.put("last_paused_time", record.getLastPausedTime());
        values.put("installer_package", record.getInstallerPackage());
        values.put("created_time", record.getCreatedTime());
        values.put("last_update_time", record.getLastUpdateTime());
        values.put("last_notification_time", record.getLastNotificationTime());
        values.put("last_fetch_time", record.getLastFetchTime());
        values.put("session_count", record.getSessionCount());
        values.put("last_activity_time", record.getLastActivityTime());
        values.put("last_session_start_time", record.getLastSessionStartTime());
        values.put("pending_counter", record.pendingCounter);
        values.put("last_delivery_time", record.lastDeliveryTime);
        values.put("last_measurement_time", record.lastMeasurementTime);
        values.put("pending_user_id", record.pendingUserId);
        try {
            SQLiteDatabase database = openWritableDatabase();
            if (database.update(APPS, values, "app_id=?", new String[]{record.getPackageName()}) == 0
                    && database.insertWithOnConflict(APPS, null, values, SQLiteDatabase.CONFLICT_IGNORE) == -1L) {
                this.app.getLogger().errorLogger.logWarning(APPS, Logger2.redact(record.getPackageName()));
            }
            record.resetChanged();
        } catch (SQLiteException e) {
            this.app.getLogger().errorLogger.logError(APPS, Logger2.redact(record.getPackageName()), e);
        }
    }

    /** Stores the app's remote config and the tag that came with it. */
    public final void updateRecord(String appId, byte[] config, String etag) {
        Preconditions.checkNotEmpty(appId);
        ensureInitialized();
        ContentValues values = new ContentValues();
        values.put("remote_config", config);
        values.put("config_etag", etag);
        try {
            if (openWritableDatabase().update(APPS, values, "app_id=?", new String[]{appId}) == 0) {
                this.app.getLogger().errorLogger.logWarning(APPS, Logger2.redact(appId));
            }
        } catch (SQLiteException e) {
            this.app.getLogger().errorLogger.logError(APPS, Logger2.redact(appId), e);
        }
    }

    /** Adds one to the app's counter column and hands back the value it had before. */
    public final long incrementCount(String appId, String column) {
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotEmpty(column);
        ensureInitialized();
        SQLiteDatabase database = openWritableDatabase();
        database.beginTransaction();
        try {
            long previous = queryForLongOrDefault("SELECT " + column + " FROM " + APPS + " WHERE app_id=?", new String[]{appId}, -1L);
            if (previous == -1L) {
                ContentValues values = new ContentValues();
                values.put("app_id", appId);
                values.put(column, 0);
                if (database.insertWithOnConflict(APPS, null, values, SQLiteDatabase.CONFLICT_IGNORE) == -1L) {
                    return -1L;
                }
                previous = 0L;
            }
            ContentValues values = new ContentValues();
            values.put(column, previous + 1L);
            if (database.update(APPS, values, "app_id=?", new String[]{appId}) == 0) {
                return -1L;
            }
            database.setTransactionSuccessful();
            return previous;
        } catch (SQLiteException e) {
            this.app.getLogger().errorLogger.logError(column, Logger2.redact(appId), e);
            return -1L;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Adds {@code delta} to each of the app's counts of the day that its flag selects, starting the counts again on a
     * new day, and hands back the counts.
     */
    public final TimingStats bumpCounters(long day, String appId, long delta, boolean events, boolean publicEvents,
            boolean firstFlag, boolean namedEvents, boolean secondFlag) {
        Preconditions.checkNotEmpty(appId);
        ensureInitialized();
        String[] args = {appId};
        TimingStats stats = new TimingStats();
        Cursor cursor = null;
        try {
            SQLiteDatabase database = openWritableDatabase();
            cursor = database.query(APPS, new String[]{"day", "daily_events_count", "daily_public_events_count",
                    "daily_first_flag_count", "daily_named_events_count", "daily_second_flag_count"}, "app_id=?", args,
                    null, null, null);
            if (!cursor.moveToFirst()) {
                this.app.getLogger().warnLogger.logWarning(APPS, Logger2.redact(appId));
                return stats;
            }
            if (cursor.getLong(0) == day) {
                stats.events = cursor.getLong(1);
                stats.publicEvents = cursor.getLong(2);
                stats.firstFlagCount = cursor.getLong(3);
                stats.namedEvents = cursor.getLong(4);
                stats.secondFlagCount = cursor.getLong(5);
            }
            if (events) {
                stats.events += delta;
            }
            if (publicEvents) {
                stats.publicEvents += delta;
            }
            if (firstFlag) {
                stats.firstFlagCount += delta;
            }
            if (namedEvents) {
                stats.namedEvents += delta;
            }
            if (secondFlag) {
                stats.secondFlagCount += delta;
            }
            ContentValues values = new ContentValues();
            values.put("day", day);
            values.put("daily_events_count", stats.events);
            values.put("daily_public_events_count", stats.publicEvents);
            values.put("daily_first_flag_count", stats.firstFlagCount);
            values.put("daily_named_events_count", stats.namedEvents);
            values.put("daily_second_flag_count", stats.secondFlagCount);
            database.update(APPS, values, "app_id=?", args);
            return stats;
        } catch (SQLiteException e) {
            this.app.getLogger().errorLogger.logError(APPS, Logger2.redact(appId), e);
            return stats;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /** Adds one to the two counts of the day that the flags select and hands back the counts. */
    public final TimingStats queryEvents(long day, String appId, boolean firstFlag, boolean secondFlag) {
        return bumpCounters(day, appId, 1L, false, false, firstFlag, false, secondFlag);
    }

    public final UserPropertyRecord findRecord(String appId, String name) {
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotEmpty(name);
        ensureInitialized();
        Cursor cursor = null;
        try {
            cursor = openWritableDatabase().query(USER_ATTRIBUTES, new String[]{"set_timestamp", "value", "origin"},
                    "app_id=? and name=?", new String[]{appId, name}, null, null, null);
            if (!cursor.moveToFirst()) {
                return null;
            }
            Object value = readValue(cursor, 1);
            return value == null ? null : new UserPropertyRecord(appId, cursor.getString(2), name, cursor.getLong(0), value);
        } catch (SQLiteException e) {
            this.app.getLogger().errorLogger.logError(USER_ATTRIBUTES, Logger2.redact(appId), e);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /** Stores the property, unless the app has as many properties as the flag allows and this one is new. */
    public final boolean insertRecord(UserPropertyRecord record) {
        Preconditions.checkNotNull(record);
        ensureInitialized();
        if (findRecord(record.appId, record.name) == null && queryForLong("SELECT count(1) FROM " + USER_ATTRIBUTES
                + " WHERE app_id=?", new String[]{record.appId}) >= this.app.featureFlags.getMaxEventCountLimit(record.appId)) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put("app_id", record.appId);
        values.put("origin", record.origin);
        values.put("name", record.name);
        values.put("set_timestamp", record.timestamp);
        putValue(values, "value", record.value);
        try {
            if (openWritableDatabase().insertWithOnConflict(USER_ATTRIBUTES, null, values, SQLiteDatabase.CONFLICT_REPLACE) == -1L) {
                this.app.getLogger().errorLogger.logWarning(USER_ATTRIBUTES, Logger2.redact(record.appId));
            }
        } catch (SQLiteException e) {
            this.app.getLogger().errorLogger.logError(USER_ATTRIBUTES, Logger2.redact(record.appId), e);
        }
        return true;
    }

    public final List<UserPropertyRecord> loadRecords(String appId) {
        return searchRecords(appId, null, null);
    }

    /** The app's user properties, of the origin and with a name that starts with the prefix where these are given. */
    public final List<UserPropertyRecord> searchRecords(String appId, String origin, String namePrefix) {
        Preconditions.checkNotEmpty(appId);
        ensureInitialized();
        List<UserPropertyRecord> records = new ArrayList<>();
        List<String> args = new ArrayList<>();
        StringBuilder selection = new StringBuilder("app_id=?");
        args.add(appId);
        if (!TextUtils.isEmpty(origin)) {
            selection.append(" AND origin=?");
            args.add(origin);
        }
        if (!TextUtils.isEmpty(namePrefix)) {
            selection.append(" AND substr(name,1,?)=?");
            args.add(String.valueOf(namePrefix.length()));
            args.add(namePrefix);
        }
        Cursor cursor = null;
        try {
            cursor = openWritableDatabase().query(USER_ATTRIBUTES, new String[]{"name", "origin", "set_timestamp", "value"},
                    selection.toString(), args.toArray(new String[0]), null, null, "rowid",
                    String.valueOf(this.app.featureFlags.getMaxEventCountLimit(appId) + 1));
            while (cursor.moveToNext()) {
                Object value = readValue(cursor, 3);
                if (value != null) {
                    records.add(new UserPropertyRecord(appId, cursor.getString(1), cursor.getString(0), cursor.getLong(2), value));
                }
            }
        } catch (SQLiteException e) {
            this.app.getLogger().errorLogger.logError(USER_ATTRIBUTES, Logger2.redact(appId), e);
            return Collections.emptyList();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return records;
    }

    public final void deleteUserProperty(String appId, String name) {
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotEmpty(name);
        ensureInitialized();
        try {
            openWritableDatabase().delete(USER_ATTRIBUTES, "app_id=? and name=?", new String[]{appId, name});
        } catch (SQLiteException e) {
            this.app.getLogger().errorLogger.logError(USER_ATTRIBUTES, Logger2.redact(appId), e);
        }
    }

    public final ConditionalUserProperty loadRecord(String appId, String name) {
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotEmpty(name);
        List<ConditionalUserProperty> found = queryConditionalProperties("app_id=? and name=?", new String[]{appId, name});
        return found.isEmpty() ? null : found.get(0);
    }

    public final List<ConditionalUserProperty> queryConditionalProperties(String selection, String[] args) {
        ensureInitialized();
        List<ConditionalUserProperty> properties = new ArrayList<>();
        Cursor cursor = null;
        try {
            String[] columns = new String[CONDITIONAL_COLUMNS.length + 1];
            columns[0] = "app_id";
            System.arraycopy(CONDITIONAL_COLUMNS, 0, columns, 1, CONDITIONAL_COLUMNS.length);
            cursor = openWritableDatabase().query(CONDITIONAL_PROPERTIES, columns, selection, args, null, null, "rowid",
                    String.valueOf(this.app.featureFlags.getMaxEventCountLimit(null) + 1));
            while (cursor.moveToNext()) {
                BundleCodec codec = this.app2.eventUtils;
                AnalyticsService.requireInitialized(codec);
                UserAttributeParcel value = new UserAttributeParcel(cursor.getString(2), cursor.getLong(10),
                        readValue(cursor, 3), cursor.getString(1));
                properties.add(new ConditionalUserProperty(cursor.getString(0), cursor.getString(1), value,
                        cursor.getLong(8), cursor.getInt(4) != 0, cursor.getString(5),
                        codec.parseParcelable(cursor.getBlob(7), EventParcel.CREATOR), cursor.getLong(6),
                        codec.parseParcelable(cursor.getBlob(9), EventParcel.CREATOR), cursor.getLong(11),
                        codec.parseParcelable(cursor.getBlob(12), EventParcel.CREATOR)));
            }
        } catch (SQLiteException e) {
            this.app.getLogger().errorLogger.logWarning(CONDITIONAL_PROPERTIES, e);
            return Collections.emptyList();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return properties;
    }

    /** The app's conditional properties, of the origin and with a name that starts with the prefix where given. */
    public final List<ConditionalUserProperty> selectByFilters(String appId, String origin, String namePrefix) {
        Preconditions.checkNotEmpty(appId);
        List<String> args = new ArrayList<>();
        StringBuilder selection = new StringBuilder("app_id=?");
        args.add(appId);
        if (!TextUtils.isEmpty(origin)) {
            selection.append(" AND origin=?");
            args.add(origin);
        }
        if (!TextUtils.isEmpty(namePrefix)) {
            selection.append(" AND name glob ?");
            args.add(namePrefix + "*");
        }
        return queryConditionalProperties(selection.toString(), args.toArray(new String[0]));
    }

    public final boolean insertConditionalProperty(ConditionalUserProperty property) {
        Preconditions.checkNotNull(property);
        ensureInitialized();
        String appId = Preconditions.checkNotNull(property.origin);
        Preconditions.checkNotNull(property.value);
        if (loadRecord(appId, property.value.name) == null && queryForLong("SELECT count(1) FROM " + CONDITIONAL_PROPERTIES
                + " WHERE app_id=?", new String[]{appId}) >= this.app.featureFlags.getMaxEventCountLimit(appId)) {
            return false;
        }
        EventValidator validator = this.app.getUtils();
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        values.put("origin", property.name);
        values.put("name", property.value.name);
        putValue(values, "value", Preconditions.checkNotNull(property.value.getValue()));
        values.put("active", property.active);
        values.put("trigger_event_name", property.triggerEventName);
        values.put("trigger_timeout", property.triggeredTimestamp);
        values.put("timed_out_event", property.timedOutEvent == null ? null : validator.marshall(property.timedOutEvent));
        values.put("creation_timestamp", property.creationTimestamp);
        values.put("triggered_event", property.timeoutEvent == null ? null : validator.marshall(property.timeoutEvent));
        values.put("triggered_timestamp", property.value.timestamp);
        values.put("time_to_live", property.timeToLive);
        values.put("expired_event", property.triggeredEvent == null ? null : validator.marshall(property.triggeredEvent));
        try {
            if (openWritableDatabase().insertWithOnConflict(CONDITIONAL_PROPERTIES, null, values, SQLiteDatabase.CONFLICT_REPLACE) == -1L) {
                this.app.getLogger().errorLogger.logWarning(CONDITIONAL_PROPERTIES, Logger2.redact(appId));
            }
        } catch (SQLiteException e) {
            this.app.getLogger().errorLogger.logError(CONDITIONAL_PROPERTIES, Logger2.redact(appId), e);
        }
        return true;
    }

    public final void deleteConditionalProperty(String appId, String name) {
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotEmpty(name);
        ensureInitialized();
        try {
            openWritableDatabase().delete(CONDITIONAL_PROPERTIES, "app_id=? and name=?", new String[]{appId, name});
        } catch (SQLiteException e) {
            this.app.getLogger().errorLogger.logError(CONDITIONAL_PROPERTIES, Logger2.redact(appId), e);
        }
    }

    public final EventCounter queryEntry(String appId, String name) {
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotEmpty(name);
        ensureInitialized();
        Cursor cursor = null;
        try {
            cursor = openWritableDatabase().query(EVENTS, new String[]{"lifetime_count", "current_bundle_count",
                    "current_session_count", "last_fire_timestamp", "last_bundled_timestamp", "last_bundled_day",
                    "last_sampled_event_id", "last_sample_rate", "last_exempt_from_sampling"}, "app_id=? and name=?",
                    new String[]{appId, name}, null, null, null);
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new EventCounter(appId, name, cursor.getLong(0), cursor.getLong(1), cursor.getLong(2),
                    cursor.getLong(3), cursor.getLong(4), cursor.isNull(5) ? null : cursor.getLong(5),
                    cursor.isNull(6) ? null : cursor.getLong(6), cursor.isNull(7) ? null : cursor.getLong(7),
                    cursor.isNull(8) || cursor.getLong(8) != 1L ? null : Boolean.TRUE);
        } catch (SQLiteException e) {
            this.app.getLogger().errorLogger.logError(EVENTS, Logger2.redact(appId), e);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public final void insertEntry(EventCounter counter) {
        Preconditions.checkNotNull(counter);
        ensureInitialized();
        ContentValues values = new ContentValues();
        values.put("app_id", counter.appId);
        values.put("name", counter.name);
        values.put("lifetime_count", counter.lifetimeCount);
        values.put("current_bundle_count", counter.currentBundleCount);
        values.put("current_session_count", counter.currentSessionCount);
        values.put("last_fire_timestamp", counter.lastFireTimestamp);
        values.put("last_bundled_timestamp", counter.lastBundledTimestamp);
        values.put("last_bundled_day", counter.lastBundledDay);
        values.put("last_sampled_event_id", counter.lastSampledEventId);
        values.put("last_sample_rate", counter.lastSampleRate);
        values.put("last_exempt_from_sampling", counter.lastExemptFromSampling == null ? null : 1L);
        try {
            if (openWritableDatabase().insertWithOnConflict(EVENTS, null, values, SQLiteDatabase.CONFLICT_REPLACE) == -1L) {
                this.app.getLogger().errorLogger.logWarning(EVENTS, Logger2.redact(counter.appId));
            }
        } catch (SQLiteException e) {
            this.app.getLogger().errorLogger.logError(EVENTS, Logger2.redact(counter.appId), e);
        }
    }

    public final long countByPackage(String appId) {
        Preconditions.checkNotEmpty(appId);
        return queryForLongOrDefault("SELECT count(1) FROM " + EVENTS + " WHERE app_id=?", new String[]{appId}, 0L);
    }

    /**
     * Hands the raw events of one app that were logged up to {@code maxTimestamp} and lie after the row
     * {@code afterRowId} (all rows when it is -1) to the batch, with the bundle metadata they were logged under, until
     * the batch is full.
     */
    public final void forEachRecord(String appId, long maxTimestamp, long afterRowId, EventBatch batch) {
        Preconditions.checkNotNull(batch);
        ensureInitialized();
        Cursor cursor = null;
        try {
            SQLiteDatabase database = openWritableDatabase();
            String[] rowArgs = afterRowId == -1L ? new String[]{String.valueOf(maxTimestamp)}
                    : new String[]{String.valueOf(afterRowId), String.valueOf(maxTimestamp)};
            String rowSelection = afterRowId == -1L ? "" : "rowid <= ? AND ";
            if (TextUtils.isEmpty(appId)) {
                cursor = database.rawQuery("SELECT app_id, metadata_fingerprint FROM " + RAW_EVENTS + " WHERE "
                        + rowSelection + "timestamp <= ? ORDER BY rowid LIMIT 1", rowArgs);
                if (!cursor.moveToFirst()) {
                    return;
                }
                appId = cursor.getString(0);
            } else {
                String[] args = afterRowId == -1L ? new String[]{appId, String.valueOf(maxTimestamp)}
                        : new String[]{appId, String.valueOf(afterRowId), String.valueOf(maxTimestamp)};
                cursor = database.rawQuery("SELECT metadata_fingerprint FROM " + RAW_EVENTS + " WHERE app_id = ? AND "
                        + rowSelection + "timestamp <= ? ORDER BY rowid LIMIT 1", args);
                if (!cursor.moveToFirst()) {
                    return;
                }
            }
            String fingerprint = cursor.getString(cursor.getColumnCount() - 1);
            cursor.close();
            cursor = database.query("raw_events_metadata", new String[]{"metadata"}, "app_id = ? AND metadata_fingerprint = ?",
                    new String[]{appId, fingerprint}, null, null, "rowid", "2");
            if (!cursor.moveToFirst()) {
                this.app.getLogger().errorLogger.logWarning(RAW_EVENTS, Logger2.redact(appId));
                return;
            }
            try {
                batch.sessionInfo = BundleCodec.mergeFromBytes(Item.newBuilder(), cursor.getBlob(0)).build();
            } catch (IOException e) {
                this.app.getLogger().errorLogger.logError(RAW_EVENTS, Logger2.redact(appId), e);
                return;
            }
            cursor.close();
            String[] args = afterRowId == -1L ? new String[]{appId, fingerprint, String.valueOf(maxTimestamp)}
                    : new String[]{appId, fingerprint, String.valueOf(afterRowId), String.valueOf(maxTimestamp)};
            cursor = database.query(RAW_EVENTS, new String[]{"rowid", "name", "timestamp", "data"},
                    "app_id = ? AND metadata_fingerprint = ? AND " + rowSelection + "timestamp <= ?", args, null, null,
                    "rowid", null);
            while (cursor.moveToNext()) {
                long rowId = cursor.getLong(0);
                try {
                    ParamList event = BundleCodec.mergeFromBytes(ParamList.newBuilder(), cursor.getBlob(3))
                            .setName(cursor.getString(1)).setTimestamp(cursor.getLong(2)).build();
                    if (!batch.tryAddEvent(rowId, event)) {
                        return;
                    }
                } catch (IOException e) {
                    this.app.getLogger().errorLogger.logError(RAW_EVENTS, Logger2.redact(appId), e);
                }
            }
        } catch (SQLiteException e) {
            this.app.getLogger().errorLogger.logError(RAW_EVENTS, Logger2.redact(appId), e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /** Queues the bundle for upload, compressed. */
    public final void insertEvent(Item bundle, boolean realtime) {
        Preconditions.checkNotNull(bundle);
        Preconditions.checkNotEmpty(bundle.getAppId());
        ensureInitialized();
        BundleCodec codec = this.app2.eventUtils;
        AnalyticsService.requireInitialized(codec);
        byte[] data;
        try {
            data = codec.gzip(bundle.toByteArray());
        } catch (IOException e) {
            this.app.getLogger().errorLogger.logError(QUEUE, Logger2.redact(bundle.getAppId()), e);
            return;
        }
        ContentValues values = new ContentValues();
        values.put("app_id", bundle.getAppId());
        values.put("bundle_end_timestamp", bundle.maxTimestamp);
        values.put("data", data);
        values.put("has_realtime", realtime ? 1 : 0);
        try {
            if (openWritableDatabase().insert(QUEUE, null, values) == -1L) {
                this.app.getLogger().errorLogger.logWarning(QUEUE, Logger2.redact(bundle.getAppId()));
            }
        } catch (SQLiteException e) {
            this.app.getLogger().errorLogger.logError(QUEUE, Logger2.redact(bundle.getAppId()), e);
        }
    }

    /** Counts one more failed try for each queued bundle that the upload took. */
    public final void markUploadFailed(List<Long> rowIds) {
        ensureInitialized();
        if (rowIds.isEmpty()) {
            return;
        }
        StringBuilder placeholders = new StringBuilder();
        String[] args = new String[rowIds.size()];
        for (int i = 0; i < rowIds.size(); i++) {
            placeholders.append(i == 0 ? "?" : ",?");
            args[i] = String.valueOf(rowIds.get(i));
        }
        try {
            openWritableDatabase().execSQL("UPDATE " + QUEUE + " SET retry_count = IFNULL(retry_count, 0) + 1 WHERE rowid IN ("
                    + placeholders + ")", args);
        } catch (SQLiteException e) {
            this.app.getLogger().errorLogger.logWarning(QUEUE, e);
            throw e;
        }
    }

    /** Deletes the queued bundles whose upload failed too often and the raw events older than the flag allows. */
    public final void deleteExpired() {
        ensureInitialized();
        long now = this.app.getClock().currentTimeMillis();
        try {
            SQLiteDatabase database = openWritableDatabase();
            int deleted = database.delete(QUEUE, "retry_count >= ?", new String[]{String.valueOf(FlagRegistry.maxAttempts6.resolve(null))});
            deleted += database.delete(RAW_EVENTS, "timestamp < ?", new String[]{String.valueOf(now - ManifestConfig.getDefaultLongValueA())});
            if (deleted > 0) {
                this.app.getLogger().verboseLogger.logWarning(QUEUE, deleted);
            }
        } catch (SQLiteException e) {
            this.app.getLogger().errorLogger.logWarning(QUEUE, e);
        }
    }

    /** The app's default event parameters, or null. */
    public final Bundle readBundle(String appId) {
        Preconditions.checkNotEmpty(appId);
        ensureInitialized();
        Cursor cursor = null;
        try {
            cursor = openWritableDatabase().query(DEFAULT_EVENT_PARAMS, new String[]{"parameters"}, "app_id=?",
                    new String[]{appId}, null, null, null);
            if (!cursor.moveToFirst()) {
                return null;
            }
            ParamList params = BundleCodec.mergeFromBytes(ParamList.newBuilder(), cursor.getBlob(0)).build();
            Bundle bundle = new Bundle();
            for (ConfigEntry param : params.params) {
                if (param.hasLabel()) {
                    bundle.putString(param.name, param.stringValue);
                } else if (param.hasTimestamp()) {
                    bundle.putLong(param.name, param.longValue);
                } else if (param.hasExtra()) {
                    bundle.putDouble(param.name, param.doubleValue);
                }
            }
            return bundle;
        } catch (SQLiteException | InvalidProtoException e) {
            this.app.getLogger().errorLogger.logError(DEFAULT_EVENT_PARAMS, Logger2.redact(appId), e);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /** Replaces the app's audience filters by those of the audiences. */
    public final void storeBatch(String appId, List<BatchMessage> audiences) {
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotNull(audiences);
        ensureInitialized();
        SQLiteDatabase database = openWritableDatabase();
        database.beginTransaction();
        try {
            String[] args = {appId};
            database.delete(EVENT_FILTERS, "app_id=?", args);
            database.delete(PROPERTY_FILTERS, "app_id=?", args);
            for (BatchMessage audience : audiences) {
                for (EventFilterProto filter : audience.eventFilters) {
                    ContentValues values = new ContentValues();
                    values.put("app_id", appId);
                    values.put("audience_id", audience.audienceId);
                    values.put("filter_id", filter.hasId() ? filter.getId() : null);
                    values.put("event_name", filter.propertyName);
                    values.put("data", filter.toByteArray());
                    database.insertWithOnConflict(EVENT_FILTERS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
                }
                for (AppConfigMessage filter : audience.propertyFilters) {
                    ContentValues values = new ContentValues();
                    values.put("app_id", appId);
                    values.put("audience_id", audience.audienceId);
                    values.put("filter_id", filter.getEnabled() ? filter.getCount() : null);
                    values.put("property_name", filter.getName());
                    values.put("data", filter.toByteArray());
                    database.insertWithOnConflict(PROPERTY_FILTERS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
                }
            }
            database.setTransactionSuccessful();
        } catch (SQLiteException e) {
            this.app.getLogger().errorLogger.logError(EVENT_FILTERS, Logger2.redact(appId), e);
        } finally {
            database.endTransaction();
        }
    }

    /** Keeps the event whose parameters later events of the same minute take, with how many more may take them. */
    public final void storeBlob(String appId, Long minute, long remaining, ParamList event) {
        Preconditions.checkNotEmpty(appId);
        ensureInitialized();
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        values.put("event_id", minute);
        values.put("children_to_process", remaining);
        values.put("main_event", event.toByteArray());
        try {
            if (openWritableDatabase().insertWithOnConflict(MAIN_EVENT_PARAMS, null, values, SQLiteDatabase.CONFLICT_REPLACE) == -1L) {
                this.app.getLogger().errorLogger.logWarning(MAIN_EVENT_PARAMS, Logger2.redact(appId));
            }
        } catch (SQLiteException e) {
            this.app.getLogger().errorLogger.logError(MAIN_EVENT_PARAMS, Logger2.redact(appId), e);
        }
    }

    private static Object readValue(Cursor cursor, int column) {
        switch (cursor.getType(column)) {
            case Cursor.FIELD_TYPE_INTEGER:
                return cursor.getLong(column);
            case Cursor.FIELD_TYPE_FLOAT:
                return cursor.getDouble(column);
            case Cursor.FIELD_TYPE_STRING:
                return cursor.getString(column);
            default:
                return null;
        }
    }

    private static void putValue(ContentValues values, String column, Object value) {
        if (value instanceof String) {
            values.put(column, (String) value);
        } else if (value instanceof Long) {
            values.put(column, (Long) value);
        } else if (value instanceof Double) {
            values.put(column, (Double) value);
        } else {
            throw new IllegalArgumentException(String.valueOf(value));
        }
    }
}
