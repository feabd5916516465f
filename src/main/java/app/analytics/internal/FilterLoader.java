/*
 * Computes audience-filter results for one app from a batch of events and attributes, loading
 * stored results and filter definitions from the app's SQLite database through EventDatabase.
 * loadFilters resets the shared fields, seeds filterMap with one AudienceFilterState per stored
 * result, then runs each event's and each attribute's filter definitions through ConditionalFilter
 * and FlagValue2, merging passing outcomes into filterMap and recording failing ids in
 * failedFilterIds. Finally every filter id that never failed is turned into an EventMessage,
 * returned, and written back to the database. getOrCreateFilter and isFilterBitSet read and extend
 * the same filterMap, so they depend on loadFilters having set it up first.
 */
package app.analytics.internal;

import app.analytics.remote.LazyProvider2;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import app.analytics.remote.Builder2;
import app.analytics.remote.CountedItemsMessage;
import app.analytics.remote.AppConfigMessage;
import app.analytics.remote.EventMessage;
import app.analytics.remote.Payload;
import app.analytics.remote.EventDataMessage;
import app.analytics.remote.EventFilterProto;
import app.analytics.remote.FilterTimestampMessage;
import app.analytics.remote.ParamList;

import com.google.android.gms.common.internal.Preconditions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.StringDecoder;

/**
 * Per-call state lives in the public fields below, and each loadFilters call replaces all of them,
 * so an instance only holds the results of its most recent call and two calls overlapping on one
 * instance would overwrite each other's maps.
 */
public final class FilterLoader extends LifecycleGuardedTask {
    public String appId;
    /**
     * May be null; the preview timestamp override in loadFilters is skipped unless both this and
     * eventTime are non-null.
     */
    public Long lastEventTime;
    /**
     * Scaled down by 1000 when it replaces history timestamps; for example 5000 becomes 5.
     */
    public Long eventTime;
    /**
     * Filter id to accumulated state. Entries come from stored results and from getOrCreateFilter,
     * and the keys left after failed ids are removed are exactly the ids that get output.
     */
    public Map<Integer, AudienceFilterState> filterMap;
    /**
     * Once an id lands here, later events and attributes skip that filter and it is dropped from
     * the output.
     */
    public Set<Integer> failedFilterIds;

    public FilterLoader(AnalyticsService service) {
        super(service);
    }

    /**
     * Requires a non-empty appId and non-null lists, either of which may be empty; the two
     * timestamps may be null. Database errors and unparsable rows along the way are logged and
     * treated as missing data rather than thrown, so the method still returns a list, possibly
     * empty.
     */
    public final List<EventMessage> loadFilters(String appId, List<ParamList> events, List<EventDataMessage> attributes, Long lastEventTime, Long eventTime) {
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotNull(events);
        Preconditions.checkNotNull(attributes);
        // The fields are reset before any work because ConditionalFilter, FlagValue2 and the
        // helper methods read them through this instance.
        this.appId = appId;
        this.failedFilterIds = new HashSet();
        this.filterMap = new ArrayMap<>();
        this.lastEventTime = lastEventTime;
        this.eventTime = eventTime;
        // Becomes true as soon as any event's name equals the string from StringDecoder; the loop
        // stops at the first match, and the flag later gates both the database update and the
        // bit-clearing step.
        boolean hasEventFilter = false;
        for (ParamList event : events) {
            // The seed arithmetic picks the key handed to the string decoder
            int seed = StringDecoder.seed();
            if (StringDecoder.decode(3, seed * 5 % seed == 0 ? "" : StringDecoder.rotate("", 123, 88)).equals(event.getName())) {
                hasEventFilter = true;
                break;
            }
        }
        // The two flags are read per app, each after a warmUp call; preview attributes are loaded
        // and applied only when both are true.
        LazyProvider2.warmUp();
        boolean useRemoteBagCache2 = this.app.featureFlags.getBooleanFlag(this.appId, FlagRegistry.flagOnS);
        LazyProvider2.warmUp();
        boolean useRemoteBagCache = this.app.featureFlags.getBooleanFlag(this.appId, FlagRegistry.flagOnR);

        // Sets a single column to 0 for the rows selected by appId; a SQLiteException is logged
        // with the redacted id and the method carries on.
        if (hasEventFilter) {
            EventDatabase database = this.app2.getDatabase();
            String str = this.appId;
            // Like most database blocks here, the executor is resumed and initialization ensured
            // before the writable database is opened.
            database.resumeExecutor();
            database.ensureInitialized();
            Preconditions.checkNotEmpty(str);
            ContentValues values = new ContentValues();
            int columnSeed = StringDecoder.seed();
            values.put(StringDecoder.decode(6, columnSeed * 3 % columnSeed != 0 ? StringDecoder.shift("", 117) : ""), 0);
            try {
                SQLiteDatabase writableDb = database.openWritableDatabase();
                int tableSeed = StringDecoder.seed();
                String table = StringDecoder.decode(2, tableSeed * 5 % tableSeed == 0 ? "" : StringDecoder.interleave(4, 52, ""));
                int selectionSeed = StringDecoder.seed();
                writableDb.update(table, values, StringDecoder.decode(4, selectionSeed * 4 % selectionSeed != 0 ? StringDecoder.decode(37, "") : ""), new String[]{str});
            } catch (SQLiteException e) {
                int logSeed = StringDecoder.seed();
                database.app.getLogger().getErrorLogger().logError(StringDecoder.decode(3, logSeed * 5 % logSeed != 0 ? StringDecoder.interleave(53, 85, "") : ""), Logger2.redact(str), e);
            }
        }

        // Defaults to an empty map so the later lookup by filter id is safe when the flags are off
        // or the query fails.
        Map<Integer, List<EventFilterProto>> previewAttributes = Collections.emptyMap();
        if (useRemoteBagCache && useRemoteBagCache2) {
            EventDatabase database2 = this.app2.getDatabase();
            String str2 = this.appId;
            Preconditions.checkNotEmpty(str2);
            // Groups parsed EventFilterProto rows by the integer in column 0, keeping rows in
            // cursor order within each group.
            Map<Integer, List<EventFilterProto>> previewAttrsMap = new ArrayMap<>();
            SQLiteDatabase sqLiteDatabase = database2.openWritableDatabase();
            Cursor query2 = null;
            try {
                String[] columns = new String[2];
                int firstColumnSeed = StringDecoder.seed();
                columns[0] = StringDecoder.decode(1, firstColumnSeed * 4 % firstColumnSeed != 0 ? StringDecoder.scramble("", 35, 59) : "");
                int secondColumnSeed = StringDecoder.seed();
                columns[1] = StringDecoder.decode(2, secondColumnSeed * 3 % secondColumnSeed == 0 ? "" : StringDecoder.rotate("", 79, 77));
                int tableSeed = StringDecoder.seed();
                String table = StringDecoder.decode(4, tableSeed * 5 % tableSeed == 0 ? "" : StringDecoder.shift("", 19));
                int selectionSeed = StringDecoder.seed();
                query2 = sqLiteDatabase.query(table, columns, StringDecoder.decode(4, selectionSeed * 5 % selectionSeed != 0 ? StringDecoder.swap(19, "") : ""), new String[]{str2}, null, null, null);
                if (!query2.moveToFirst()) {
                    previewAttributes = Collections.emptyMap();
                } else {
                    do {
                        // A blob that fails to parse is logged and skipped; one that parses but
                        // has no id is dropped without logging.
                        byte[] blob = query2.getBlob(1);
                        try {
                            EventFilterProto newAttribute = BundleCodec.mergeFromBytes(EventFilterProto.newBuilder(), blob).build();
                            if (newAttribute.hasId()) {
                                int previewId = query2.getInt(0);
                                List<EventFilterProto> attributes2 = previewAttrsMap.get(previewId);
                                if (attributes2 == null) {
                                    attributes2 = new ArrayList<>();
                                    previewAttrsMap.put(previewId, attributes2);
                                }
                                attributes2.add(newAttribute);
                            }
                        } catch (IOException e2) {
                            int logSeed = StringDecoder.seed();
                            database2.app.getLogger().getErrorLogger().logError(StringDecoder.decode(3, logSeed * 3 % logSeed == 0 ? "" : StringDecoder.scramble("", 107, 125)), Logger2.redact(str2), e2);
                        }
                    } while (query2.moveToNext());
                    previewAttributes = previewAttrsMap;
                }
            } catch (SQLiteException e4) {
                int logSeed = StringDecoder.seed();
                database2.app.getLogger().getErrorLogger().logError(StringDecoder.decode(5, logSeed * 3 % logSeed != 0 ? StringDecoder.reverse("", 27) : ""), Logger2.redact(str2), e4);
                previewAttributes = Collections.emptyMap();
            } finally {
                if (query2 != null) {
                    query2.close();
                }
            }
        }

        // Load the stored results of each filter
        EventDatabase primaryDb = this.app2.getDatabase();
        String primaryAppId = this.appId;
        primaryDb.resumeExecutor();
        primaryDb.ensureInitialized();
        Preconditions.checkNotEmpty(primaryAppId);
        // Filter id to its stored result Payload; empty when no rows exist or the query fails.
        Map<Integer, Payload> dynamicFilters;
        SQLiteDatabase primaryWritableDb = primaryDb.openWritableDatabase();
        Cursor primaryCursor = null;
        try {
            String[] columns = new String[2];
            int firstColumnSeed = StringDecoder.seed();
            columns[0] = StringDecoder.decode(1, firstColumnSeed * 4 % firstColumnSeed == 0 ? "" : StringDecoder.rotate("", 82, 26));
            int secondColumnSeed = StringDecoder.seed();
            columns[1] = StringDecoder.decode(4, secondColumnSeed * 3 % secondColumnSeed != 0 ? StringDecoder.swap(109, "") : "");
            int tableSeed = StringDecoder.seed();
            String table = StringDecoder.decode(3, tableSeed * 5 % tableSeed != 0 ? StringDecoder.mix(63, 53, "") : "");
            int selectionSeed = StringDecoder.seed();
            primaryCursor = primaryWritableDb.query(table, columns, StringDecoder.decode(3, selectionSeed * 3 % selectionSeed == 0 ? "" : StringDecoder.swap(18, "")), new String[]{primaryAppId}, null, null, null);
            if (!primaryCursor.moveToFirst()) {
                dynamicFilters = Collections.emptyMap();
            } else {
                dynamicFilters = new ArrayMap<>();
                do {
                    int matchId = primaryCursor.getInt(0);
                    byte[] ruleBytes = primaryCursor.getBlob(1);
                    // An unparsable blob is logged at debug level with its id and skipped, so that
                    // filter id gets no stored result and no seeded state.
                    try {
                        Payload inMemoryFilter = BundleCodec.mergeFromBytes(Payload.newBuilder(), ruleBytes).build();
                        dynamicFilters.put(matchId, inMemoryFilter);
                    } catch (IOException e5) {
                        int logSeed = StringDecoder.seed();
                        primaryDb.app.getLogger().getErrorLogger().logDebug(StringDecoder.decode(4, logSeed * 4 % logSeed != 0 ? StringDecoder.reverse("", 33) : ""), Logger2.redact(primaryAppId), Integer.valueOf(matchId), e5);
                    }
                } while (primaryCursor.moveToNext());
            }
        } catch (SQLiteException e7) {
            int logSeed = StringDecoder.seed();
            primaryDb.app.getLogger().getErrorLogger().logError(StringDecoder.decode(5, logSeed * 2 % logSeed != 0 ? StringDecoder.reverse("", 16) : ""), Logger2.redact(primaryAppId), e7);
            dynamicFilters = Collections.emptyMap();
        } finally {
            if (primaryCursor != null) {
                primaryCursor.close();
            }
        }

        // Seeding from stored results runs only when at least one stored result was read.
        if (!dynamicFilters.isEmpty()) {
            // Copied before customization, so an id still gets a state even if customization
            // leaves it out of the customized map; that state then starts with empty bit sets and
            // histories.
            Set<Integer> activeFilterIds = new HashSet<>(dynamicFilters.keySet());

            // Clear the result bits of the ids the query returns for each filter
            Map<Integer, Payload> mergedDbFilters = dynamicFilters;
            // Bits and entries are cleared only when one of the events matched the name checked at
            // the top.
            if (hasEventFilter) {
                String dbAppId = this.appId;
                Preconditions.checkNotEmpty(dbAppId);
                Preconditions.checkNotNull(dynamicFilters);
                Map<Integer, Payload> customizedMap = new ArrayMap<>();
                // Already guaranteed by the enclosing non-empty check.
                if (!dynamicFilters.isEmpty()) {
                    EventDatabase sqlHelper = this.app2.getDatabase();
                    sqlHelper.resumeExecutor();
                    sqlHelper.ensureInitialized();
                    Preconditions.checkNotEmpty(dbAppId);
                    // Filter id to the integers from column 1 of the raw query, which binds appId
                    // to both placeholders; empty on no rows or on error.
                    Map<Integer, List<Integer>> contextOverridesMap = new ArrayMap<>();
                    SQLiteDatabase st = sqlHelper.openWritableDatabase();
                    Cursor cur = null;
                    try {
                        int querySeed = StringDecoder.seed();
                        cur = st.rawQuery(StringDecoder.decode(3, querySeed * 4 % querySeed == 0 ? "" : StringDecoder.scramble("", 107, 48)), new String[]{dbAppId, dbAppId});
                        if (cur.moveToFirst()) {
                            do {
                                int filterId = cur.getInt(0);
                                List<Integer> eventNames = contextOverridesMap.get(filterId);
                                if (eventNames == null) {
                                    eventNames = new ArrayList<>();
                                    contextOverridesMap.put(filterId, eventNames);
                                }
                                eventNames.add(cur.getInt(1));
                            } while (cur.moveToNext());
                        } else {
                            contextOverridesMap = Collections.emptyMap();
                        }
                    } catch (SQLiteException ee) {
                        int logSeed = StringDecoder.seed();
                        sqlHelper.app.getLogger().getErrorLogger().logError(StringDecoder.decode(2, logSeed * 4 % logSeed != 0 ? StringDecoder.permute("", 25, 109) : ""), Logger2.redact(dbAppId), ee);
                        contextOverridesMap = Collections.emptyMap();
                    } finally {
                        if (cur != null) cur.close();
                    }

                    // An id with no listed integers keeps its stored rule unchanged; otherwise
                    // both value lists have the listed bits cleared, and if clearing the second
                    // list leaves it empty the id gets no entry in the customized map.
                    for (Integer filterId : dynamicFilters.keySet()) {
                        Payload rule = dynamicFilters.get(filterId);
                        List<Integer> bagIds = contextOverridesMap.get(filterId);
                        if (bagIds != null && !bagIds.isEmpty()) {
                            List<Long> resolvedMask = this.app2.getDataManager().clearBits(rule.getSecondValues(), bagIds);
                            if (!resolvedMask.isEmpty()) {
                                Builder2 customizedFilterBuilder = rule.toBuilder();
                                customizedFilterBuilder.clearSecond();
                                customizedFilterBuilder.addAllSecond(resolvedMask);
                                List<Long> resolvedExpMask = this.app2.getDataManager().clearBits(rule.getFirstValues(), bagIds);
                                customizedFilterBuilder.clearFirst();
                                customizedFilterBuilder.addAllFirst(resolvedExpMask);
                                // Walks backwards so removing index i never shifts indexes not yet
                                // visited; the builder starts as a copy of rule, so indexes stay
                                // aligned. For items with filter ids 5, 7, 5 and listed ids [5],
                                // i=2 and i=0 are removed, leaving the 7.
                                for (int i = rule.getItemsCount() - 1; i >= 0; i--) {
                                    if (bagIds.contains(Integer.valueOf(rule.getItem(i).getFilterId()))) {
                                        customizedFilterBuilder.removeItem(i);
                                    }
                                }
                                // Same backward removal for the other entries, matched on their
                                // count field instead of a filter id.
                                for (int i = rule.getOthersCount() - 1; i >= 0; i--) {
                                    if (bagIds.contains(Integer.valueOf(rule.getOther(i).getCount()))) {
                                        customizedFilterBuilder.removeOther(i);
                                    }
                                }
                                customizedMap.put(filterId, customizedFilterBuilder.build());
                            }
                        } else {
                            customizedMap.put(filterId, rule);
                        }
                    }
                }
                mergedDbFilters = customizedMap;
            } else {
                mergedDbFilters = dynamicFilters;
            }

            // Build a filter state from each stored result
            for (Integer mFilterId : activeFilterIds) {
                Payload activeRule = mergedDbFilters.get(mFilterId);
                BitSet onVector = new BitSet();
                BitSet negatesMask = new BitSet();
                // Item filter id to its timestamp, or null when the item has none; items without a
                // filter id are ignored.
                Map<Integer, Long> slotHistory = new ArrayMap<>();

                if (activeRule != null && activeRule.getItemsCount() != 0) {
                    for (FilterTimestampMessage slot : activeRule.getItems()) {
                        if (slot.hasFilterId()) {
                            slotHistory.put(slot.getFilterId(), slot.hasTimestamp() ? slot.getTimestamp() : null);
                        }
                    }
                }

                // Keyed by count and holding the last long in each entry's item list; entries with
                // no items are skipped, which also keeps the size-1 index from going negative.
                Map<Integer, Long> thresholdHistory = new ArrayMap<>();
                if (activeRule != null && activeRule.getOthersCount() != 0) {
                    for (CountedItemsMessage thr : activeRule.getOthers()) {
                        if (thr.hasCount() && thr.getItemCount() > 0) {
                            thresholdHistory.put(thr.getCount(), thr.getItemLong(thr.getItemCount() - 1));
                        }
                    }
                }

                if (activeRule != null) {
                    // Visits every bit across the first-value words, 64 per long. A set first bit
                    // marks negatesMask, and if the second bit is also set, onVector is marked and
                    // the history entry kept; every other index drops its slotHistory entry. With
                    // first 0b101 and second 0b001, index 0 is kept, while 1, 2 and 3 to 63 are
                    // removed.
                    for (int ruleIndex = 0; ruleIndex < activeRule.getFirstValuesCount() * 64; ruleIndex++) {
                        if (BundleCodec.getBit(activeRule.getFirstValues(), ruleIndex)) {
                            int logSeed = StringDecoder.seed();
                            this.app.getLogger().getVerboseLogger().logError(StringDecoder.decode(4, logSeed * 3 % logSeed != 0 ? StringDecoder.scramble("", 53, 11) : ""), mFilterId, ruleIndex);
                            negatesMask.set(ruleIndex);
                            if (BundleCodec.getBit(activeRule.getSecondValues(), ruleIndex)) {
                                onVector.set(ruleIndex);
                                continue;
                            }
                        }
                        slotHistory.remove(ruleIndex);
                    }
                }

                // The state receives the unmodified stored rule, while the bit sets and histories
                // above come from the customized one.
                Payload storedRule = dynamicFilters.get(mFilterId);
                // Preview rules only overwrite timestamps of ids already present in a history;
                // they never add entries. useFirst selects lastEventTime over eventTime, and
                // either is scaled down by 1000.
                if (useRemoteBagCache && useRemoteBagCache2) {
                    List<EventFilterProto> previewRules = previewAttributes.get(mFilterId);
                    if (previewRules != null && this.eventTime != null && this.lastEventTime != null) {
                        for (EventFilterProto unsafeOverrideRule : previewRules) {
                            int bId = unsafeOverrideRule.getId();
                            long fakeTs = this.eventTime / 1000L;
                            if (unsafeOverrideRule.useFirst) {
                                fakeTs = this.lastEventTime / 1000L;
                            }
                            if (slotHistory.containsKey(bId)) {
                                slotHistory.put(bId, fakeTs);
                            }
                            if (thresholdHistory.containsKey(bId)) {
                                thresholdHistory.put(bId, fakeTs);
                            }
                        }
                    }
                }

                // Each seeded id gets a fresh state, replacing nothing since filterMap was reset
                // at the start of the call.
                AudienceFilterState evaluator = new AudienceFilterState(this, this.appId, storedRule, onVector, negatesMask, slotHistory, thresholdHistory);
                filterMap.put(mFilterId, evaluator);
            }
        }

        if (!events.isEmpty()) {
            // One store per call; an event for which mergeRecord returns null is skipped entirely,
            // with no counter update or filter evaluation.
            BundleStore lruCache = new BundleStore(this);
            SimpleArrayMap<String, Map<Integer, List<EventFilterProto>>> namedConfigs = new ArrayMap<>();

            for (ParamList incomingEvent : events) {
                ParamList rawBundle = lruCache.mergeRecord(this.appId, incomingEvent);
                if (rawBundle != null) {
                    EventDatabase eventCountsDb = this.app2.getDatabase();
                    String writeAppId = this.appId;
                    String evName = rawBundle.getName();
                    // The counter is looked up by the incoming event's name, while the merged
                    // record's name is used for logging and for the filter definitions.
                    EventCounter counters = eventCountsDb.queryEntry(writeAppId, incomingEvent.getName());

                    if (counters == null) {
                        int logSeed = StringDecoder.seed();
                        eventCountsDb.app.getLogger().getWarnLogger().logError(StringDecoder.decode(2, logSeed * 2 % logSeed == 0 ? "" : StringDecoder.swap(107, "")), Logger2.redact(writeAppId), eventCountsDb.app.getAppHelper().scrubName(evName));
                        // A missing counter is logged as a warning and started with lifetime,
                        // bundle and session counts of 1 and the event's own timestamp.
                        counters = new EventCounter(writeAppId, incomingEvent.getName(), 1L, 1L, 1L, incomingEvent.getTimestamp(), 0L, null, null, null, null);
                    } else {
                        // Increments the three counts by one and copies every other field; a
                        // stored lifetime count of 4 becomes 5.
                        counters = new EventCounter(counters.appId, counters.name, 1 + counters.lifetimeCount, counters.currentBundleCount + 1, counters.currentSessionCount + 1, counters.lastFireTimestamp, counters.lastBundledTimestamp, counters.lastBundledDay, counters.lastSampledEventId, counters.lastSampleRate, counters.lastExemptFromSampling);
                    }

                    // Written back before evaluation, so filters see the count that already
                    // includes this event.
                    this.app2.getDatabase().insertEntry(counters);
                    // Holds the incremented lifetime count, for example 5 in the case above.
                    long currentBundleTotal = counters.lifetimeCount;
                    String universalName = rawBundle.getName();
                    // Definitions are cached per name for this call, so repeated events with the
                    // same name query the database once.
                    Map<Integer, List<EventFilterProto>> configs = namedConfigs.get(universalName);

                    if (configs == null) {
                        EventDatabase remoteRules = this.app2.getDatabase();
                        String aid = this.appId;
                        remoteRules.resumeExecutor();
                        remoteRules.ensureInitialized();
                        Preconditions.checkNotEmpty(aid);
                        Preconditions.checkNotEmpty(universalName);
                        Map<Integer, List<EventFilterProto>> result = new ArrayMap<>();
                        SQLiteDatabase wDb = remoteRules.openWritableDatabase();
                        Cursor proprsCursor = null;
                        try {
                            String[] columns = new String[2];
                            int firstColumnSeed = StringDecoder.seed();
                            columns[0] = StringDecoder.decode(4, firstColumnSeed * 3 % firstColumnSeed == 0 ? "" : StringDecoder.swap(122, ""));
                            int secondColumnSeed = StringDecoder.seed();
                            columns[1] = StringDecoder.decode(5, secondColumnSeed * 2 % secondColumnSeed == 0 ? "" : StringDecoder.decode(99, ""));
                            String[] selectionArgs = new String[]{aid, universalName};
                            int tableSeed = StringDecoder.seed();
                            String tableKey = tableSeed * 4 % tableSeed != 0 ? StringDecoder.mix(70, 70, "") : "";
                            String table = StringDecoder.decode(3, tableKey);
                            int selectionSeed = StringDecoder.seed();
                            proprsCursor = wDb.query(table, columns, StringDecoder.decode(1, selectionSeed * 3 % selectionSeed == 0 ? "" : StringDecoder.swap(31, "")), selectionArgs, null, null, null);
                            // With no rows the cache stores an empty map, so later events with
                            // this name skip evaluation without querying again.
                            if (!proprsCursor.moveToFirst()) {
                                configs = Collections.emptyMap();
                            } else {
                                do {
                                    byte[] propBlob = proprsCursor.getBlob(1);
                                    try {
                                        EventFilterProto prop = BundleCodec.mergeFromBytes(EventFilterProto.newBuilder(), propBlob).build();
                                        int filterId2 = proprsCursor.getInt(0);
                                        List<EventFilterProto> list2 = result.get(filterId2);
                                        if (list2 == null) {
                                            list2 = new ArrayList<>();
                                            result.put(filterId2, list2);
                                        }
                                        list2.add(prop);
                                    } catch (IOException e22) {
                                        int logSeed = StringDecoder.seed();
                                        remoteRules.app.getLogger().getErrorLogger().logError(StringDecoder.decode(4, logSeed * 4 % logSeed != 0 ? StringDecoder.shift("", 103) : ""), Logger2.redact(aid), e22);
                                    }
                                } while (proprsCursor.moveToNext());
                                configs = result;
                            }
                        } catch (SQLiteException e8) {
                            int logSeed = StringDecoder.seed();
                            remoteRules.app.getLogger().getErrorLogger().logError(StringDecoder.decode(4, logSeed * 3 % logSeed != 0 ? StringDecoder.swap(116, "") : ""), Logger2.redact(aid), e8);
                            configs = Collections.emptyMap();
                        } finally {
                            if (proprsCursor != null) proprsCursor.close();
                        }
                        namedConfigs.put(universalName, configs);
                    }

                    Set<Integer> ids = configs.keySet();
                    for (Integer processedId : ids) {
                        // A filter that already failed is logged and skipped rather than evaluated
                        // again.
                        if (failedFilterIds.contains(processedId)) {
                            int logSeed = StringDecoder.seed();
                            this.app.getLogger().getVerboseLogger().logWarning(StringDecoder.decode(3, logSeed * 4 % logSeed == 0 ? "" : StringDecoder.swap(14, "")), processedId);
                            continue;
                        }

                        boolean pass = true;
                        List<EventFilterProto> innerRules = configs.get(processedId);
                        // Each definition is evaluated in order, given whether its id's bit is
                        // already set in the filter's state. The first failure marks the filter
                        // failed and stops its remaining definitions, and each pass merges its
                        // outcome into the state created on demand.
                        for (EventFilterProto simpleRule : innerRules) {
                            ConditionalFilter filterImpl = new ConditionalFilter(this, this.appId, processedId, simpleRule);
                            pass = filterImpl.evaluate(this.lastEventTime, this.eventTime, rawBundle, currentBundleTotal, counters, isFilterBitSet(processedId, simpleRule.getId()));
                            if (!pass) {
                                failedFilterIds.add(processedId);
                                break;
                            }
                            AudienceFilterState target = getOrCreateFilter(processedId);
                            target.update(filterImpl);
                        }
                        // Adding the id again has no effect on a set; only a failure recorded
                        // inside the loop leaves pass false here.
                        if (!pass) {
                            failedFilterIds.add(processedId);
                        }
                    }
                }
            }
        }

        // Attributes follow the same pattern as events: definitions cached per attribute name,
        // failed ids skipped, and the first failing definition marking the whole filter failed.
        if (!attributes.isEmpty()) {
            SimpleArrayMap<String, Map<Integer, List<AppConfigMessage>>> masterAttributes = new ArrayMap<>();
            for (EventDataMessage rawAttr : attributes) {
                String attrUniversalName = rawAttr.getName();
                Map<Integer, List<AppConfigMessage>> compiledAttrs = masterAttributes.get(attrUniversalName);
                if (compiledAttrs == null) {
                    EventDatabase fuseDatabase = this.app2.getDatabase();
                    String mergedAppId = this.appId;
                    fuseDatabase.resumeExecutor();
                    fuseDatabase.ensureInitialized();
                    Preconditions.checkNotEmpty(mergedAppId);
                    Preconditions.checkNotEmpty(attrUniversalName);
                    // Groups parsed AppConfigMessage rows by the integer in column 0.
                    Map<Integer, List<AppConfigMessage>> bucketedProps = new ArrayMap<>();
                    SQLiteDatabase rawDb3 = fuseDatabase.openWritableDatabase();
                    Cursor staticCursor = null;
                    try {
                        String[] columns = new String[2];
                        int firstColumnSeed = StringDecoder.seed();
                        columns[0] = StringDecoder.decode(2, firstColumnSeed * 3 % firstColumnSeed != 0 ? StringDecoder.permute("", 20, 106) : "");
                        int secondColumnSeed = StringDecoder.seed();
                        columns[1] = StringDecoder.decode(5, secondColumnSeed * 3 % secondColumnSeed != 0 ? StringDecoder.interleave(83, 105, "") : "");
                        int tableSeed = StringDecoder.seed();
                        String table = StringDecoder.decode(2, tableSeed * 2 % tableSeed != 0 ? StringDecoder.rotate("", 84, 27) : "");
                        int selectionSeed = StringDecoder.seed();
                        staticCursor = rawDb3.query(table, columns, StringDecoder.decode(4, selectionSeed * 4 % selectionSeed == 0 ? "" : StringDecoder.permute("", 99, 109)), new String[]{mergedAppId, attrUniversalName}, null, null, null);
                        if (!staticCursor.moveToFirst()) {
                            compiledAttrs = Collections.emptyMap();
                        } else {
                            do {
                                byte[] rawRow = staticCursor.getBlob(1);
                                try {
                                    AppConfigMessage merged = BundleCodec.mergeFromBytes(AppConfigMessage.newBuilder(), rawRow).build();
                                    int slotCount = staticCursor.getInt(0);
                                    List<AppConfigMessage> nested = bucketedProps.get(slotCount);
                                    if (nested == null) {
                                        nested = new ArrayList<>();
                                        bucketedProps.put(slotCount, nested);
                                    }
                                    nested.add(merged);
                                } catch (IOException e23) {
                                    int logSeed = StringDecoder.seed();
                                    fuseDatabase.app.getLogger().getErrorLogger().logError(StringDecoder.decode(4, logSeed * 3 % logSeed != 0 ? StringDecoder.rotate("", 112, 64) : ""), Logger2.redact(mergedAppId), e23);
                                }
                            } while (staticCursor.moveToNext());
                            compiledAttrs = bucketedProps;
                        }
                    } catch (SQLiteException e11) {
                        int logSeed = StringDecoder.seed();
                        fuseDatabase.app.getLogger().getErrorLogger().logError(StringDecoder.decode(4, logSeed * 5 % logSeed == 0 ? "" : StringDecoder.permute("", 7, 105)), Logger2.redact(mergedAppId), e11);
                        compiledAttrs = Collections.emptyMap();
                    } finally {
                        if (staticCursor != null) staticCursor.close();
                    }
                    masterAttributes.put(attrUniversalName, compiledAttrs);
                }

                Set<Integer> compileGroups = compiledAttrs.keySet();
                for (Integer compileValId : compileGroups) {
                    if (failedFilterIds.contains(compileValId)) {
                        int logSeed = StringDecoder.seed();
                        this.app.getLogger().getVerboseLogger().logWarning(StringDecoder.decode(5, logSeed * 5 % logSeed == 0 ? "" : StringDecoder.mix(102, 96, "")), compileValId);
                        continue;
                    }
                    boolean passes = true;
                    for (AppConfigMessage configMessage : compiledAttrs.get(compileValId)) {
                        // Both descriptions are built only when the logger's tag is loggable at
                        // level 2, which is Log.VERBOSE, so normal runs avoid the formatting cost.
                        if (Log.isLoggable(this.app.getLogger().getLogTag(), 2)) {
                            int debugSeed = StringDecoder.seed();
                            this.app.getLogger().getVerboseLogger().logDebug(StringDecoder.decode(5, debugSeed * 2 % debugSeed == 0 ? "" : StringDecoder.shift("", 67)), compileValId, configMessage.getEnabled() ? Integer.valueOf(configMessage.getCount()) : null, this.app.getAppHelper().scrubKey(configMessage.getName()));
                            int describeSeed = StringDecoder.seed();
                            this.app.getLogger().getVerboseLogger().logWarning(StringDecoder.decode(2, describeSeed * 2 % describeSeed == 0 ? "" : StringDecoder.blend(121, 15, "")), this.app2.getDataManager().formatPropertyString(configMessage));
                        }
                        // A disabled definition or one with a count above 256 fails its filter
                        // outright; 256 passes and 257 fails. The count doubles as the bit index
                        // passed to isFilterBitSet.
                        if (!configMessage.getEnabled() || configMessage.getCount() > 256) {
                            int logSeed = StringDecoder.seed();
                            this.app.getLogger().getWarnLogger().logError(StringDecoder.decode(5, logSeed * 4 % logSeed != 0 ? StringDecoder.scramble("", 45, 120) : ""), Logger2.redact(this.appId), String.valueOf(configMessage.getEnabled() ? Integer.valueOf(configMessage.getCount()) : null));
                            failedFilterIds.add(compileValId);
                            break;
                        }
                        FlagValue2 fv = new FlagValue2(this, this.appId, compileValId, configMessage);
                        // Passes whether the count's bit is already set in this filter's state,
                        // mirroring the event path.
                        passes = fv.applyFlag(this.lastEventTime, this.eventTime, rawAttr, isFilterBitSet(compileValId, configMessage.getCount()));
                        if (!passes) {
                            failedFilterIds.add(compileValId);
                            break;
                        }
                        AudienceFilterState applyState = getOrCreateFilter(compileValId);
                        applyState.update(fv);
                    }
                    if (!passes) {
                        failedFilterIds.add(compileValId);
                    }
                }
            }
        }

        List<EventMessage> outputTraffic = new ArrayList<>();
        // The key set is a view of filterMap, so removing the failed ids also drops their states
        // from the map itself.
        Set<Integer> finishedFilters = filterMap.keySet();
        finishedFilters.removeAll(failedFilterIds);

        // Every remaining id yields one message in the returned list and one database write of its
        // primary payload.
        for (Integer completeFilterId : finishedFilters) {
            AudienceFilterState readyFilter = filterMap.get(completeFilterId);
            Preconditions.checkNotNull(readyFilter);

            EventMessage finalOutboundMsg = readyFilter.buildProto(completeFilterId);
            outputTraffic.add(finalOutboundMsg);

            EventDatabase cacherDb = this.app2.getDatabase();
            String cacherAppId = this.appId;
            Payload cacherProto = finalOutboundMsg.getPrimary();

            cacherDb.resumeExecutor();
            cacherDb.ensureInitialized();
            Preconditions.checkNotEmpty(cacherAppId);
            Preconditions.checkNotNull(cacherProto);

            // The payload is stored serialized, alongside the app id and filter id.
            byte[] savedBuffer = cacherProto.toByteArray();
            ContentValues snapshotValues = new ContentValues();

            int appIdSeed = StringDecoder.seed();
            snapshotValues.put(StringDecoder.decode(4, appIdSeed * 4 % appIdSeed != 0 ? StringDecoder.interleave(122, 63, "") : ""), cacherAppId);
            int filterIdSeed = StringDecoder.seed();
            snapshotValues.put(StringDecoder.decode(1, filterIdSeed * 2 % filterIdSeed != 0 ? StringDecoder.shift("", 42) : ""), completeFilterId);
            int dataSeed = StringDecoder.seed();
            snapshotValues.put(StringDecoder.decode(3, dataSeed * 5 % dataSeed != 0 ? StringDecoder.blend(35, 58, "") : ""), savedBuffer);

            try {
                SQLiteDatabase cacherWritableDb = cacherDb.openWritableDatabase();
                int tableSeed = StringDecoder.seed();
                // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row with a
                // conflicting key is replaced. A -1 result or an exception is only logged, and the
                // message stays in the returned list either way.
                if (cacherWritableDb.insertWithOnConflict(StringDecoder.decode(3, tableSeed * 4 % tableSeed != 0 ? StringDecoder.rotate("", 63, 48) : ""), null, snapshotValues, 5) == -1) {
                    int logSeed = StringDecoder.seed();
                    cacherDb.app.getLogger().getErrorLogger().logWarning(StringDecoder.decode(5, logSeed * 5 % logSeed != 0 ? StringDecoder.scramble("", 15, 83) : ""), Logger2.redact(cacherAppId));
                }
            } catch (SQLiteException exAudit) {
                int logSeed = StringDecoder.seed();
                cacherDb.app.getLogger().getErrorLogger().logError(StringDecoder.decode(2, logSeed * 2 % logSeed == 0 ? "" : StringDecoder.shift("", 88)), Logger2.redact(cacherAppId), exAudit);
            }
        }
        // The order follows filterMap's key iteration, not the order of the input events or
        // attributes.
        return outputTraffic;
    }

    /**
     * Lazily adds an empty state using the two-argument constructor, so later updates for the same
     * id accumulate in one object. It needs filterMap set by loadFilters, because the field is
     * null before the first call.
     */
    public final AudienceFilterState getOrCreateFilter(Integer filterId) {
        if (this.filterMap.containsKey(filterId)) {
            return this.filterMap.get(filterId);
        }
        AudienceFilterState created = new AudienceFilterState(this, this.appId);
        this.filterMap.put(filterId, created);
        return created;
    }

    /**
     * Returns false when the filter has no state yet; otherwise reports the bitIndex bit of that
     * state's enabledFilters. For example, a filter seeded with enabled bit 3 returns true for 3
     * and false for 4.
     */
    public final boolean isFilterBitSet(int filterIndex, int bitIndex) {
        AudienceFilterState holder = this.filterMap.get(filterIndex);
        return holder != null && holder.enabledFilters.get(bitIndex);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }
}
