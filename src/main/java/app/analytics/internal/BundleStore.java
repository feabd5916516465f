/*
 * Rewrites an incoming parameter bundle by combining it with a record held in memory and in an
 * SQLite table, keyed by a caller-supplied key name and a long parameter read from the bundle. A
 * bundle whose name differs from one fixed name becomes the record: it is cached and, when its
 * count parameter is positive, written to the database. A bundle with that fixed name is a
 * follow-up: the matching record is loaded if not cached, its count is decremented and then saved
 * or deleted, and record parameters missing from the follow-up are added to it. The three mutable
 * fields carry this state between successive calls.
 */
package app.analytics.internal;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.common.internal.Preconditions;

import app.analytics.remote.ConfigEntry;
import app.analytics.remote.ParamList;
import app.analytics.remote.ParamListBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import unnamed.StringDecoder;

public final class BundleStore {

    /**
     * Gives access to the logger, the analytics service and its database, which every branch of
     * mergeRecord uses.
     */
    public final FilterLoader host;

    /**
     * Id of the record held in cachedRecord; when it equals the incoming bundle's id, mergeRecord
     * reuses the cache instead of querying the table.
     */
    public Long lastId;
    /**
     * Uses left for the cached record, decremented once per follow-up bundle.
     */
    public long remainingCount;

    /**
     * Last record stored or loaded; its parameters are the ones copied into follow-up bundles.
     */
    public ParamList cachedRecord;

    public BundleStore(FilterLoader host) {
        this.host = host;
    }

    /** Merges the entries of a stored bundle into the given bundle. */
    public final ParamList mergeRecord(String keyName, ParamList rawBundle) {

        // Name and parameter list are read out first so the follow-up branch can replace them
        // before the bundle is rebuilt at the end.
        String eventName = rawBundle.name;
        Collection<ConfigEntry> rawConfigEntries = rawBundle.params;

        AnalyticsService.requireInitialized(this.host.app2.eventUtils);
        int seed = StringDecoder.opaqueSeed();
        // When this value is missing, all record handling is skipped and the bundle is rebuilt
        // with its own name and parameters.
        Long currentMinuteSinceEpoch = (Long) BundleCodec
                .getParamValue(rawBundle, StringDecoder.decode(110,3, seed*5%seed==0?"":StringDecoder.decode(79,48, "")));

        if (currentMinuteSinceEpoch != null) {
            seed = StringDecoder.opaqueSeed();
            // Only bundles whose name equals this fixed string are merged with a stored record;
            // any other name makes the bundle itself the record.
            if (eventName.equals(StringDecoder.decode(59, 4, seed*2%seed!=0?StringDecoder.unshift("",118,53):""))) {
                Preconditions.checkNotNull(currentMinuteSinceEpoch);
                AnalyticsService.requireInitialized(this.host.app2.eventUtils);

                seed = StringDecoder.opaqueSeed();
                String appId = (String) BundleCodec
                        .getParamValue(rawBundle, StringDecoder.decode(103,3, seed*2%seed==0?"":StringDecoder.unwrap(84,"")));

                // Without this string parameter the bundle is dropped by returning null, because
                // its value becomes the merged bundle's name further down.
                if (TextUtils.isEmpty(appId)) {
                    seed = StringDecoder.opaqueSeed();
                    this.host.app.getLogger().warnLogger.logWarning
                            (StringDecoder.decode(98, 2, seed*5%seed!=0?StringDecoder.unwrap(34,""):""), currentMinuteSinceEpoch);
                    return null;
                }
                // Reloads when nothing is cached or the cached id differs from the incoming one;
                // for example, a cached id of 7 and an incoming 8 query the table.
                if (this.cachedRecord == null || lastId == null || currentMinuteSinceEpoch.longValue() != this.lastId.longValue()) {
                    AnalyticsService analyticsService = this.host.app2;
                    EventDatabase eventDb = analyticsService.database;

                    AnalyticsService.requireInitialized(eventDb);
                    eventDb.ensureInitialized();
                    eventDb.resumeExecutor();

                    Pair<ParamList, Long> recordAndLastSentTime = null;

                    Cursor cursor = null;
                    try {
                        SQLiteDatabase database = eventDb.openWritableDatabase();
                        seed = StringDecoder.opaqueSeed();
                        // The key name and the id are passed as bind arguments; column 0 is read
                        // as the serialized record and column 1 as its remaining count.
                        cursor = database.rawQuery
                                (StringDecoder.decode(18,5,seed*4%seed!=0 ?StringDecoder.unscramble("",48,42):"")
                                , new String[]{keyName, String.valueOf(currentMinuteSinceEpoch)});

                        if (cursor.moveToFirst()) {
                            byte[] blob = cursor.getBlob(0);
                            Long lastSentEpochMinutes = cursor.getLong(1);

                            // A blob that fails to parse is logged and leaves the pair null, which
                            // leads to the null return below.
                            try {
                                ParamList protoBundle =
                                        BundleCodec.mergeFromBytes(ParamList.newBuilder(), blob).build();
                                recordAndLastSentTime = Pair.create(protoBundle, lastSentEpochMinutes);
                            } catch (IOException ioException) {
                                seed = StringDecoder.opaqueSeed();
                                eventDb.app.getLogger().errorLogger.logDebug(
                                        StringDecoder.decode(17, 3, seed*2%seed==0?"":StringDecoder.unscramble("",28,53)),
                                        Logger2.redact(keyName),
                                        currentMinuteSinceEpoch,
                                        ioException);
                            }
                        } else {
                            seed = StringDecoder.opaqueSeed();
                            eventDb.app.getLogger().infoLogger.logInfo(
                                    StringDecoder.decode(105, 3, seed*5%seed!=0?StringDecoder.unwrap(14,""):""));
                        }
                    } catch (SQLiteException sqliteException) {
                        seed = StringDecoder.opaqueSeed();
                        eventDb.app.getLogger().errorLogger.logWarning(
                                StringDecoder.decode(72,4, seed*3%seed!=0?StringDecoder.decipher("",60):""), sqliteException);
                    } finally {
                        // Closing in finally releases the cursor whether the row was read, was
                        // missing or the query threw.
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    // Any failure to obtain a record, whether no row, a parse error or an SQLite
                    // error, ends here with a logged error and a null result.
                    if (recordAndLastSentTime != null && recordAndLastSentTime.first != null) {
                        this.cachedRecord = recordAndLastSentTime.first;
                        this.remainingCount = recordAndLastSentTime.second;

                        AnalyticsService.requireInitialized(this.host.app2.eventUtils);
                        seed = StringDecoder.opaqueSeed();
                        // lastId comes from the loaded record's own parameter rather than the
                        // incoming value, so the next call reuses the cache only if the two agree.
                        lastId = (Long) BundleCodec.getParamValue(
                                this.cachedRecord, StringDecoder.decode(24,5, seed*2%seed==0?"":StringDecoder.unscramble("",70,55)));
                    } else {
                        seed = StringDecoder.opaqueSeed();
                        this.host.app.getLogger().warnLogger.logError(StringDecoder.decode(80, 4, seed*4%seed!=0?StringDecoder.unwrap(95,""):""), appId, currentMinuteSinceEpoch);
                        return null;
                    }
                }
                // Each follow-up consumes one use: a stored count of 3 becomes 2 and is saved, and
                // the third follow-up drops it to 0.
                this.remainingCount--;

                // Count used up: delete the stored record, otherwise store the new count.
                if (this.remainingCount <= 0) {
                    AnalyticsService analyticsService2 = this.host.app2;
                    EventDatabase analyticsDb = analyticsService2.database;

                    AnalyticsService.requireInitialized(analyticsDb);
                    analyticsDb.ensureInitialized();

                    ComponentLogger infoLogger = analyticsDb.app.getLogger().infoLogger;
                    seed = StringDecoder.opaqueSeed();
                    infoLogger.logWarning(
                            StringDecoder.decode(116,3, seed*4%seed!=0?StringDecoder.unmask(122,31,""):""),
                            keyName);

                    // A failed delete is only logged; the merge still goes on with the record held
                    // in memory.
                    try {
                        SQLiteDatabase database = analyticsDb.openWritableDatabase();
                        seed = StringDecoder.opaqueSeed();
                        database
                                .execSQL(StringDecoder.decode(64,3, seed*3%seed==0?"":StringDecoder.unmask(72,53,"")),
                                        new String[]{keyName});
                    } catch (SQLiteException sqliteException) {
                        seed = StringDecoder.opaqueSeed();
                        analyticsDb.app.getLogger().errorLogger.logWarning
                                (StringDecoder.decode(92, 4, seed*2%seed!=0?StringDecoder.unscramble("",41,95):""), sqliteException);
                    }
                } else {
                    EventDatabase eventDatabase = this.host.app2.database;
                    AnalyticsService.requireInitialized(eventDatabase);

                    // Saves the decremented count with the cached record under the same key and
                    // id, so a later reload resumes from it.
                    eventDatabase.storeBlob(keyName, currentMinuteSinceEpoch, this.remainingCount, this.cachedRecord);
                }

                // Collects record parameters whose names the follow-up lacks; a parameter present
                // in both keeps the follow-up's value.
                ArrayList<ConfigEntry> addedEntries = new ArrayList<>();
                Iterator<ConfigEntry> cachedRecordEntriesIterator = this.cachedRecord.params.iterator();

                ConfigEntry cachedRecordEntry;
                while (cachedRecordEntriesIterator.hasNext()) {
                    cachedRecordEntry = cachedRecordEntriesIterator.next();
                    AnalyticsService.requireInitialized(this.host.app2.eventUtils);

                    if (BundleCodec.findParam(rawBundle, cachedRecordEntry.name) == null) {
                        addedEntries.add(cachedRecordEntry);
                    }
                }

                if (!addedEntries.isEmpty()) {
                    // Missing record entries come first, then the follow-up's own; for example,
                    // record a,b,c and follow-up b,d give a,c,b,d.
                    addedEntries.addAll(rawConfigEntries);
                    rawConfigEntries = addedEntries;
                } else {
                    seed = StringDecoder.opaqueSeed();
                    this.host.app.getLogger().warnLogger
                            .logWarning(StringDecoder.decode(124,4, seed*2%seed==0?"":StringDecoder.decodeText(115,117,"")), appId);
                }
                // The merged bundle is renamed to the string parameter's value.
                eventName = appId;
            }
            else {
                // This bundle replaces whatever was cached and becomes the record under its own
                // id.
                this.lastId = currentMinuteSinceEpoch;
                this.cachedRecord = rawBundle;

                AnalyticsService.requireInitialized(this.host.app2.eventUtils);
                seed = StringDecoder.opaqueSeed();
                Object obj = BundleCodec.getParamValue(
                        rawBundle, StringDecoder.decode(57,3, seed*5%seed==0?"":StringDecoder.restore("",95)));

                // An absent count parameter counts as 0, so such a record is cached in memory and
                // logged but not written to the table.
                this.remainingCount = obj == null ? 0L : (Long) obj;
                if (this.remainingCount <= 0) {
                    seed = StringDecoder.opaqueSeed();
                    this.host.app.getLogger().warnLogger.logWarning
                            (StringDecoder.decode(57, 5, seed*2%seed!=0?StringDecoder.unmask(13,102,""):""), eventName);
                } else {
                    EventDatabase eventDatabase = this.host.app2.database;
                    AnalyticsService.requireInitialized(eventDatabase);

                    eventDatabase.storeBlob(keyName, Preconditions.checkNotNull(currentMinuteSinceEpoch), this.remainingCount, rawBundle);
                }
            }
        }
        // Every path that does not return null ends here, applying the possibly replaced name and
        // parameter list.
        ParamListBuilder bundleBuilder = rawBundle.toBuilder();

        bundleBuilder.setName(eventName);
        // A builder whose message was already built must copy it before instance is edited
        // directly, otherwise the built ParamList would change too; the same check repeats before
        // the second edit.
        if (bundleBuilder.isBuilt) {
            bundleBuilder.copyOnWrite();
            bundleBuilder.isBuilt = false;
        }
        ParamList.clearParams(bundleBuilder.instance);
        if (bundleBuilder.isBuilt) {
            bundleBuilder.copyOnWrite();
            bundleBuilder.isBuilt = false;
        }
        ParamList.addAllParams(bundleBuilder.instance, rawConfigEntries);

        return bundleBuilder.build();
    }

}
