package app.analytics.internal;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.VisibleForTesting;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.StringDecoder;

public final class AnalyticsService implements AppEnvironment {
    public EventDatabase database;
    public EventHelper eventHelper;
    public AdIdHelper adIdHelper;
    @VisibleForTesting
    public long retryBackoff;
    public int batchCount;
    public int retryCount;
    public boolean uploading;
    public List<Long> uploadIds;
    public List<Long> retryIds;
    public boolean initialized = false;
    public final EventCallback callback = new AppEventListener(this);
    public final MeasurementService2 service;
    public final SessionTracker sessionTracker;
    public final BundleCodec bundleCodec;
    public final RemoteConfigStore remoteConfig;

    public final void ingestEvent(EventParcel eventParcel, AppMetadata3 appMetadata3) {
        String str;
        long j2;
        String str3;
        int seed1;
        EventCounter counterUpdated;
        UserPropertyRecord userPropertyRecord;
        Preconditions.checkNotNull(appMetadata3);
        Preconditions.checkNotEmpty(appMetadata3.appId);
        long nanoTime = System.nanoTime();
        getUploader().checkThread();
        checkInitialized();
        String str4 = appMetadata3.appId;
        requireInitialized(this.bundleCodec);
        if (BundleCodec.hasClientInfo(eventParcel, appMetadata3)) {
            if (!appMetadata3.enabled) {
                updateAppRecord(appMetadata3);
                return;
            }
            RemoteConfigStore remoteConfigStore = this.remoteConfig;
            requireInitialized(remoteConfigStore);
            if (remoteConfigStore.isEventBlocked(str4, eventParcel.name)) {
                ComponentLogger componentLoggerO = getLogger().warning();
                int seed12 = StringDecoder.seed();
                componentLoggerO.log(StringDecoder.decode(seed12 * 4 % seed12 == 0 ? "" : StringDecoder.decode("", 126, 40), 1, 8), Logger2.redact(str4), this.service.getAppHelper().scrubName(eventParcel.name));
                RemoteConfigStore remoteConfigStore2 = this.remoteConfig;
                requireInitialized(remoteConfigStore2);
                if (!remoteConfigStore2.hasBlockingOverride(str4)) {
                    RemoteConfigStore remoteConfigStore3 = this.remoteConfig;
                    requireInitialized(remoteConfigStore3);
                    if (!remoteConfigStore3.hasDebugOverride(str4)) {
                        int seed115 = StringDecoder.seed();
                        if (!StringDecoder.decode(seed115 * 5 % seed115 == 0 ? "" : StringDecoder.unmask(98, ""), 3, 70).equals(eventParcel.name)) {
                            EventValidator blockedAppUtils = getAppUtils();
                            EventCallback blockedCallback = this.callback;
                            int seed16c = StringDecoder.seed();
                            blockedAppUtils.dispatchEvent(blockedCallback, str4, 11, StringDecoder.decode(seed16c * 3 % seed16c != 0 ? StringDecoder.decipher(42, 47, "") : "", 6, 76), eventParcel.name, 0, getSettings().getBooleanFlag(null, FlagRegistry.flagOnQ));
                            return;
                        }
                        return;
                    }
                }
                EventDatabase eventDatabase = this.database;
                requireInitialized(eventDatabase);
                AppMetadata appMetadataReadAppRecord = eventDatabase.readAppRecord(str4);
                if (appMetadataReadAppRecord == null) {
                    return;
                }
                long jMax = Math.max(appMetadataReadAppRecord.getLastSessionStartTime(), appMetadataReadAppRecord.getLastActivityTime());
                long jAbs = Math.abs(getClock().currentTimeMillis() - jMax);
                getSettings();
                if (jAbs > FlagRegistry.ttlHalfDay.get(null).longValue()) {
                    ComponentLogger componentLoggerT = getLogger().info();
                    int seed13 = StringDecoder.seed();
                    componentLoggerT.log(StringDecoder.decode(seed13 * 2 % seed13 != 0 ? StringDecoder.decipher(92, 14, "") : "", 4, 27));
                    fetchRemoteConfig(appMetadataReadAppRecord);
                    return;
                }
                return;
            }
            EventSnapshot eventSnapshotFromEvent = EventSnapshot.fromEvent(eventParcel);
            getAppUtils().trimEventParams(eventSnapshotFromEvent, getSettings().getBatchSizeLimit(str4));
            EventParcel eventParcelToEvent = eventSnapshotFromEvent.toEvent();
            if (Log.isLoggable(getLogger().getLogTag(), 2)) {
                ComponentLogger componentLoggerU = getLogger().verbose();
                LogMessageFormatter appHelper = this.service.getAppHelper();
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
                componentLoggerU.log(StringDecoder.decode(seed15x * 2 % seed15x != 0 ? StringDecoder.reveal(7, "") : "", 3, 44), str);
            }
            EventDatabase eventDatabase2 = this.database;
            requireInitialized(eventDatabase2);
            eventDatabase2.beginTx();
            try {
                updateAppRecord(appMetadata3);
                int seed15y = StringDecoder.seed();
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
                if (StringDecoder.decode(seed18 * 5 % seed18 != 0 ? StringDecoder.recover("", 25, 88) : "", 1, 115).equals(eventParcelToEvent.name) || seed1 != 0) {
                    EventParams eventParams2 = eventParcelToEvent.params;
                    int seed18x = StringDecoder.seed();
                    String strD0 = eventParams2.getString(StringDecoder.decode(seed18x * 3 % seed18x != 0 ? StringDecoder.translate("", 37, 15) : "", 4, 101));
                    if (seed1 != 0) {
                        EventParams eventParams3 = eventParcelToEvent.params;
                        int seed19 = StringDecoder.seed();
                        StringDecoder.decode(seed19 * 4 % seed19 != 0 ? StringDecoder.translate("", 125, 90) : "", 4, 7);
                        double dC0 = eventParams3.getDouble() * 1000000.0d;
                        if (dC0 == 0.0d) {
                            EventParams eventParams4 = eventParcelToEvent.params;
                            int seed110 = StringDecoder.seed();
                            StringDecoder.decode(seed110 * 2 % seed110 == 0 ? "" : StringDecoder.unscramble("", 73), 4, 125);
                            dC0 = 1000000.0d * eventParams4.getLong().longValue();
                        }
                        // the negated form also rejects NaN
                        if (!(dC0 <= 9.223372036854776E18d) || !(dC0 >= -9.223372036854776E18d)) {
                            ComponentLogger componentLoggerO2 = getLogger().warning();
                            int seed111x = StringDecoder.seed();
                            componentLoggerO2.log(StringDecoder.decode(seed111x * 5 % seed111x != 0 ? StringDecoder.restore(39, 3, "") : "", 3, 46), Logger2.redact(str4), Double.valueOf(dC0));
                            EventDatabase eventDatabase3 = this.database;
                            requireInitialized(eventDatabase3);
                            eventDatabase3.markTxSuccessful();
                            EventDatabase eventDatabase4 = this.database;
                            requireInitialized(eventDatabase4);
                            eventDatabase4.endTx();
                            return;
                        }
                        j2 = Math.round(dC0);
                        int seed112x = StringDecoder.seed();
                        if (StringDecoder.decode(seed112x * 5 % seed112x != 0 ? StringDecoder.demangle(78, 42, "") : "", 4, 84).equals(eventParcelToEvent.name)) {
                            j2 = -j2;
                        }
                    } else {
                        EventParams eventParams5 = eventParcelToEvent.params;
                        int seed113x = StringDecoder.seed();
                        StringDecoder.decode(seed113x * 4 % seed113x == 0 ? "" : StringDecoder.decode("", 74, 60), 5, 51);
                        j2 = eventParams5.getLong().longValue();
                    }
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
                            if (userPropertyRecordFindRecord == null || !(userPropertyRecordFindRecord.value instanceof Long)) {
                                EventDatabase eventDatabase6 = this.database;
                                requireInitialized(eventDatabase6);
                                int intFlag = getSettings().getIntFlag(str4, FlagRegistry.limit25);
                                Preconditions.checkNotEmpty(str4);
                                eventDatabase6.checkThread();
                                eventDatabase6.checkReady();
                                try {
                                    SQLiteDatabase sQLiteDatabaseOpenWritableDatabase = eventDatabase6.openWritableDatabase();
                                    String[] strArr = {str4, str4, String.valueOf(intFlag - 1)};
                                    int seed116x = StringDecoder.seed();
                                    sQLiteDatabaseOpenWritableDatabase.execSQL(StringDecoder.decode(seed116x * 4 % seed116x == 0 ? "" : StringDecoder.translate("", 73, 78), 5, 61), strArr);
                                } catch (SQLiteException e) {
                                    ComponentLogger componentLoggerN = eventDatabase6.service.getLogger().error();
                                    int seed117 = StringDecoder.seed();
                                    componentLoggerN.log(StringDecoder.decode(seed117 * 4 % seed117 != 0 ? StringDecoder.unmask(28, "") : "", 1, 96), Logger2.redact(str4), e);
                                }
                                userPropertyRecord = new UserPropertyRecord(str4, eventParcelToEvent.origin, str3, getClock().currentTimeMillis(), j2);
                            } else {
                                userPropertyRecord = new UserPropertyRecord(str4, eventParcelToEvent.origin, str3, getClock().currentTimeMillis(), ((Long) userPropertyRecordFindRecord.value).longValue() + j2);
                            }
                            EventDatabase eventDatabase7 = this.database;
                            requireInitialized(eventDatabase7);
                            if (!eventDatabase7.insertRecord(userPropertyRecord)) {
                                ComponentLogger componentLoggerN2 = getLogger().error();
                                int seed118 = StringDecoder.seed();
                                componentLoggerN2.log(StringDecoder.decode(seed118 * 2 % seed118 != 0 ? StringDecoder.reveal(116, "") : "", 5, 63), Logger2.redact(str4), this.service.getAppHelper().scrubUserProperty(userPropertyRecord.name), userPropertyRecord.value);
                                getAppUtils().dispatchEvent(this.callback, str4, 9, null, null, 0, getSettings().getBooleanFlag(null, FlagRegistry.flagOnQ));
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
                if (eventParams6 == null) {
                    j3 = 0L;
                } else {
                    // counts the entries of array-valued parameters
                    Iterator<String> iterator = eventParams6.bundle.keySet().iterator();
                    j3 = 0L;
                    while (iterator.hasNext()) {
                        Object obj = eventParams6.get(iterator.next());
                        if (obj instanceof Parcelable[]) {
                            j3 += (long) ((Parcelable[]) obj).length;
                        }
                    }
                }
                long j5 = j3 + 1L;
                EventDatabase eventDatabase8 = this.database;
                requireInitialized(eventDatabase8);
                TimingStats eventAggregate = eventDatabase8.bumpCounters(getDayIndex(), str4, j5, true, zIsPublicName, false, zEquals, false);
                long j6 = eventAggregate.events;
                getSettings();
                long overLimit = j6 - FlagRegistry.maxItems10000.get(null).intValue();
                if (overLimit > 0L) {
                    if (overLimit % 1000L == 1L) {
                        ComponentLogger componentLoggerN3 = getLogger().error();
                        int seed120 = StringDecoder.seed();
                        componentLoggerN3.log(StringDecoder.decode(seed120 * 4 % seed120 != 0 ? StringDecoder.recover("", 78, 86) : "", 5, 7), Logger2.redact(str4), Long.valueOf(eventAggregate.events));
                    }
                    EventDatabase eventDatabase9 = this.database;
                    requireInitialized(eventDatabase9);
                    eventDatabase9.markTxSuccessful();
                    EventDatabase eventDatabase10 = this.database;
                    requireInitialized(eventDatabase10);
                    eventDatabase10.endTx();
                    return;
                }
                if (zIsPublicName) {
                    long j7 = eventAggregate.publicEvents;
                    getSettings();
                    long overPublicLimit = j7 - FlagRegistry.maxEntries100000.get(null).intValue();
                    if (overPublicLimit > 0L) {
                        if (overPublicLimit % 1000L == 1L) {
                            ComponentLogger componentLoggerN4 = getLogger().error();
                            int seed121 = StringDecoder.seed();
                            componentLoggerN4.log(StringDecoder.decode(seed121 * 4 % seed121 != 0 ? StringDecoder.unwrap("", 50) : "", 5, 83), Logger2.redact(str4), Long.valueOf(eventAggregate.publicEvents));
                        }
                        EventValidator appUtils = getAppUtils();
                        EventCallback eventCallback = this.callback;
                        int seed122 = StringDecoder.seed();
                        appUtils.dispatchEvent(eventCallback, str4, 16, StringDecoder.decode(seed122 * 2 % seed122 != 0 ? StringDecoder.unwrap("", 7) : "", 1, 18), eventParcelToEvent.name, 0, getSettings().getBooleanFlag(null, FlagRegistry.flagOnQ));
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
                    long j8 = eventAggregate.namedEvents - Math.max(0, Math.min(1000000, getSettings().getIntFlag(appMetadata3.appId, FlagRegistry.maxPayloadSize100000)));
                    if (j8 > 0L) {
                        if (j8 == 1L) {
                            ComponentLogger componentLoggerN5 = getLogger().error();
                            int seed123 = StringDecoder.seed();
                            componentLoggerN5.log(StringDecoder.decode(seed123 * 5 % seed123 != 0 ? StringDecoder.unmask(44, "") : "", 5, 98), Logger2.redact(str4), Long.valueOf(eventAggregate.namedEvents));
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
                Bundle bundleE02 = eventParcelToEvent.params.toBundle();
                EventValidator appUtils2 = getAppUtils();
                int seed124 = StringDecoder.seed();
                appUtils2.putValue(bundleE02, StringDecoder.decode(seed124 * 5 % seed124 == 0 ? "" : StringDecoder.unmask(71, ""), 2, 74), eventParcelToEvent.origin);
                if (getAppUtils().isCallingPackage(str4)) {
                    EventValidator appUtils3 = getAppUtils();
                    Long lValueOf = 1L;
                    int seed125 = StringDecoder.seed();
                    appUtils3.putValue(bundleE02, StringDecoder.decode(seed125 * 4 % seed125 == 0 ? "" : StringDecoder.demangle(80, 122, ""), 4, 53), lValueOf);
                    EventValidator appUtils4 = getAppUtils();
                    int seed126 = StringDecoder.seed();
                    appUtils4.putValue(bundleE02, StringDecoder.decode(seed126 * 5 % seed126 != 0 ? StringDecoder.unmask(126, "") : "", 3, 60), lValueOf);
                }
                int seed127 = StringDecoder.seed();
                if (StringDecoder.decode(seed127 * 3 % seed127 == 0 ? "" : StringDecoder.unwrap("", 124), 2, 58).equals(eventParcelToEvent.name)) {
                    EventDatabase eventDatabase15 = this.database;
                    requireInitialized(eventDatabase15);
                    String str6 = appMetadata3.appId;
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
                eventDatabase17.checkThread();
                eventDatabase17.checkReady();
                long j9;
                try {
                    SQLiteDatabase sQLiteDatabaseOpenWritableDatabase2 = eventDatabase17.openWritableDatabase();
                    String[] strArr2 = {str4, String.valueOf(Math.max(0, Math.min(1000000, eventDatabase17.service.getSettings().getIntFlag(str4, FlagRegistry.maxRecords50000))))};
                    int seed132 = StringDecoder.seed();
                    String strK12 = StringDecoder.decode(seed132 * 2 % seed132 != 0 ? StringDecoder.recover("", 3, 1) : "", 3, 107);
                    int seed133 = StringDecoder.seed();
                    j9 = sQLiteDatabaseOpenWritableDatabase2.delete(strK12, StringDecoder.decode(seed133 * 3 % seed133 != 0 ? StringDecoder.unwrap("", 97) : "", 5, 43), strArr2);
                } catch (SQLiteException e2) {
                    ComponentLogger componentLoggerN6 = eventDatabase17.service.getLogger().error();
                    int seed134 = StringDecoder.seed();
                    componentLoggerN6.log(StringDecoder.decode(seed134 * 2 % seed134 == 0 ? "" : StringDecoder.demangle(125, 45, ""), 2, 68), Logger2.redact(str4), e2);
                    j9 = 0L;
                }
                if (j9 > 0L) {
                    ComponentLogger componentLoggerO4 = getLogger().warning();
                    int seed135 = StringDecoder.seed();
                    componentLoggerO4.log(StringDecoder.decode(seed135 * 4 % seed135 != 0 ? StringDecoder.unmask(75, "") : "", 1, 90), Logger2.redact(str4), Long.valueOf(j9));
                }
                int seed15f = 0;
                Event event = new Event(this.service, eventParcelToEvent.origin, str4, eventParcelToEvent.name, eventParcelToEvent.timestamp, 0L, bundleE02);
                EventDatabase eventDatabase18 = this.database;
                requireInitialized(eventDatabase18);
                EventCounter counterQueryEntry = eventDatabase18.queryEntry(str4, event.name);
                if (counterQueryEntry == null) {
                    EventDatabase eventDatabase19 = this.database;
                    requireInitialized(eventDatabase19);
                    if (eventDatabase19.countByPackage(str4) >= getSettings().getMaxEventCountLimit(str4) && zIsPublicName) {
                        ComponentLogger componentLoggerN7 = getLogger().error();
                        int seed136 = StringDecoder.seed();
                        componentLoggerN7.log(StringDecoder.decode(seed136 * 2 % seed136 != 0 ? StringDecoder.decipher(95, 91, "") : "", 2, 82), Logger2.redact(str4), this.service.getAppHelper().scrubName(event.name), Integer.valueOf(getSettings().getMaxEventCountLimit(str4)));
                        getAppUtils().dispatchEvent(this.callback, str4, 8, null, null, 0, getSettings().getBooleanFlag(null, FlagRegistry.flagOnQ));
                        EventDatabase eventDatabase21 = this.database;
                        requireInitialized(eventDatabase21);
                        eventDatabase21.endTx();
                        return;
                    }
                    counterUpdated = new EventCounter(str4, event.name, 0L, 0L, 0L, event.timestamp, 0L, null, null, null, null);
                } else {
                    Event event2 = event.withTimestamp(this.service, counterQueryEntry.lastTimestamp);
                    counterUpdated = counterQueryEntry.updatedAt(event2.timestamp);
                    event = event2;
                }
                EventDatabase eventDatabase22 = this.database;
                requireInitialized(eventDatabase22);
                eventDatabase22.insertEntry(counterUpdated);
                getUploader().checkThread();
                checkInitialized();
                Preconditions.checkNotNull(event);
                Preconditions.checkNotNull(appMetadata3);
                Preconditions.checkNotEmpty(event.appId);
                Preconditions.checkArgument(event.appId.equals(appMetadata3.appId));
                app.analytics.remote.ItemBuilder itemBuilder = app.analytics.remote.Item.newBuilder();
                itemBuilder.ensureMutable();
                int seed137 = StringDecoder.seed();
                StringDecoder.decode(seed137 * 5 % seed137 == 0 ? "" : StringDecoder.unmask(88, ""), 2, 120);
                itemBuilder.copyOnWrite();
                if (!TextUtils.isEmpty(appMetadata3.appId)) {
                    itemBuilder.setAppId(appMetadata3.appId);
                }
                if (!TextUtils.isEmpty(appMetadata3.appStore)) {
                    itemBuilder.setAppStore(appMetadata3.appStore);
                }
                if (!TextUtils.isEmpty(appMetadata3.appVersion)) {
                    itemBuilder.setAppVersion(appMetadata3.appVersion);
                }
                long j10 = appMetadata3.versionCode;
                if (j10 != -2147483648L) {
                    itemBuilder.setVersionCode((int) j10);
                }
                itemBuilder.setSdkVersion(appMetadata3.sdkVersion);
                if (!TextUtils.isEmpty(appMetadata3.appKey)) {
                    itemBuilder.setAppKey(appMetadata3.appKey);
                }
                app.analytics.remote.ConsentGate.warmUp();
                if (getSettings().getBooleanFlag(null, FlagRegistry.flagOnP)) {
                    itemBuilder.setConsentString(loadCacheEntry(Preconditions.checkNotNull(appMetadata3.appId)).merge(ConsentSettings.parseConsentString(appMetadata3.consentString)).serialize());
                }
                app.analytics.remote.LazyProvider2.warmUp();
                if (getSettings().getBooleanFlag(appMetadata3.appId, FlagRegistry.flagOffI)) {
                    if (TextUtils.isEmpty(itemBuilder.getPrimaryId()) && !TextUtils.isEmpty(appMetadata3.primaryId)) {
                        itemBuilder.setPrimaryId(appMetadata3.primaryId);
                    }
                    if (TextUtils.isEmpty(itemBuilder.getPrimaryId()) && TextUtils.isEmpty(itemBuilder.getFallbackId()) && !TextUtils.isEmpty(appMetadata3.fallbackId)) {
                        itemBuilder.setFallbackId(appMetadata3.fallbackId);
                    }
                } else if (TextUtils.isEmpty(itemBuilder.getPrimaryId()) && !TextUtils.isEmpty(appMetadata3.fallbackId)) {
                    itemBuilder.setFallbackId(appMetadata3.fallbackId);
                }
                long j11 = appMetadata3.certHash;
                if (j11 != 0L) {
                    itemBuilder.setCertHash(j11);
                }
                itemBuilder.setModuleVersion(appMetadata3.moduleVersion);
                BundleCodec bundleCodec = this.bundleCodec;
                requireInitialized(bundleCodec);
                Map<String, String> map = FlagRegistry.readFlagsFromProvider(bundleCodec.owner.service.getContext());
                ArrayList arrayList = null;
                if (map != null && map.size() != 0) {
                    ArrayList arrayList2 = new ArrayList();
                    int intValue = FlagRegistry.maxDepth10.get(null).intValue();
                    for (Map.Entry<String, String> entry : map.entrySet()) {
                        int seed138x = StringDecoder.seed();
                        if (entry.getKey().startsWith(StringDecoder.decode(seed138x * 4 % seed138x != 0 ? StringDecoder.decode("", 88, 81) : "", 2, 91))) {
                            try {
                                int parseInt = Integer.parseInt(entry.getValue());
                                if (parseInt != 0) {
                                    arrayList2.add(Integer.valueOf(parseInt));
                                    if (arrayList2.size() >= intValue) {
                                        ComponentLogger componentLoggerO6 = bundleCodec.service.getLogger().warning();
                                        int seed140 = StringDecoder.seed();
                                        componentLoggerO6.log(StringDecoder.decode(seed140 * 5 % seed140 != 0 ? StringDecoder.decode("", 11, 103) : "", 2, 109), arrayList2.size());
                                        break;
                                    }
                                }
                            } catch (NumberFormatException e3) {
                                ComponentLogger componentLoggerO5 = bundleCodec.service.getLogger().warning();
                                int seed139 = StringDecoder.seed();
                                componentLoggerO5.log(StringDecoder.decode(seed139 * 5 % seed139 != 0 ? StringDecoder.demangle(47, 109, "") : "", 5, 106), e3);
                            }
                        }
                    }
                    if (arrayList2.size() != 0) {
                        arrayList = arrayList2;
                    }
                }
                if (arrayList != null) {
                    itemBuilder.setIdList(arrayList);
                }
                ConsentSettings consentSettingsParseConsentString2 = loadCacheEntry(Preconditions.checkNotNull(appMetadata3.appId)).merge(ConsentSettings.parseConsentString(appMetadata3.consentString));
                app.analytics.remote.ConsentGate.warmUp();
                if (!getSettings().getBooleanFlag(null, FlagRegistry.flagOnP) || consentSettingsParseConsentString2.allowsAds()) {
                    Pair pairJ = this.adIdHelper.getAdIdPair(appMetadata3.appId, consentSettingsParseConsentString2);
                    if (!TextUtils.isEmpty((CharSequence) pairJ.first) && appMetadata3.adIdAllowed) {
                        itemBuilder.setAdId((String) pairJ.first);
                        if (pairJ.second != null) {
                            itemBuilder.setLimitAdTracking((Boolean) pairJ.second);
                        }
                    }
                }
                this.service.getUploadManager().ensureInitialized();
                itemBuilder.setDeviceModel(Build.MODEL);
                this.service.getUploadManager().ensureInitialized();
                itemBuilder.setOsVersion(Build.VERSION.RELEASE);
                itemBuilder.setTimeOffset((int) this.service.getUploadManager().getTimeOffset());
                itemBuilder.setLocale(this.service.getUploadManager().getLocaleTag());
                if (!getSettings().getBooleanFlag(null, FlagRegistry.flagOnM)) {
                    itemBuilder.setLegacyId(appMetadata3.legacyId);
                }
                if (this.service.isServiceSide()) {
                    app.analytics.remote.ConsentGate.warmUp();
                    getSettings().getBooleanFlag(null, FlagRegistry.flagOnP);
                    itemBuilder.getAppId();
                    if (!TextUtils.isEmpty(null)) {
                        itemBuilder.setDebugFlag();
                        throw null;
                    }
                }
                EventDatabase eventDatabase23 = this.database;
                requireInitialized(eventDatabase23);
                AppMetadata appMetadataReadAppRecord2 = eventDatabase23.readAppRecord(appMetadata3.appId);
                if (appMetadataReadAppRecord2 == null) {
                    AppMetadata appMetadata = new AppMetadata(this.service, appMetadata3.appId);
                    app.analytics.remote.ConsentGate.warmUp();
                    appMetadata.setAppInstanceId(getSettings().getBooleanFlag(null, FlagRegistry.flagOnP) ? generateIdIfConsented(consentSettingsParseConsentString2) : generateRandomId());
                    appMetadata.setInstallToken(appMetadata3.installToken);
                    appMetadata.setAppKey(appMetadata3.appKey);
                    app.analytics.remote.ConsentGate.warmUp();
                    if (!getSettings().getBooleanFlag(null, FlagRegistry.flagOnP) || consentSettingsParseConsentString2.allowsAds()) {
                        appMetadata.setHashedAdId(this.adIdHelper.getHashedAdId(appMetadata3.appId));
                    }
                    appMetadata.setEventIndex(0L);
                    appMetadata.setBundleIndex(0L);
                    appMetadata.setUploadIndex(0L);
                    appMetadata.setAppVersion(appMetadata3.appVersion);
                    appMetadata.setVersionCode(appMetadata3.versionCode);
                    appMetadata.setAppStore(appMetadata3.appStore);
                    appMetadata.setSdkVersion(appMetadata3.sdkVersion);
                    appMetadata.setCertHash(appMetadata3.certHash);
                    appMetadata.setEnabled(appMetadata3.enabled);
                    if (!getSettings().getBooleanFlag(null, FlagRegistry.flagOnM)) {
                        appMetadata.setLegacyId(appMetadata3.legacyId);
                    }
                    appMetadata.setModuleVersion(appMetadata3.moduleVersion);
                    EventDatabase eventDatabase24 = this.database;
                    requireInitialized(eventDatabase24);
                    eventDatabase24.upsertAppMetadata(appMetadata);
                    appMetadataReadAppRecord2 = appMetadata;
                }
                app.analytics.remote.ConsentGate.warmUp();
                if ((!getSettings().getBooleanFlag(null, FlagRegistry.flagOnP) || consentSettingsParseConsentString2.allowsAnalytics()) && !TextUtils.isEmpty(appMetadataReadAppRecord2.getAppInstanceId())) {
                    itemBuilder.setAppInstanceId(Preconditions.checkNotNull(appMetadataReadAppRecord2.getAppInstanceId()));
                }
                if (!TextUtils.isEmpty(appMetadataReadAppRecord2.getMeasurementId())) {
                    itemBuilder.setMeasurementId(Preconditions.checkNotNull(appMetadataReadAppRecord2.getMeasurementId()));
                }
                EventDatabase eventDatabase25 = this.database;
                requireInitialized(eventDatabase25);
                List<UserPropertyRecord> listLoadRecords = eventDatabase25.loadRecords(appMetadata3.appId);
                for (int i = 0; i < listLoadRecords.size(); i++) {
                    app.analytics.remote.EventDataBuilder eventDataBuilderR = app.analytics.remote.EventData.newBuilder();
                    eventDataBuilderR.setName(listLoadRecords.get(i).name);
                    eventDataBuilderR.setTimestamp(listLoadRecords.get(i).timestamp);
                    BundleCodec bundleCodec2 = this.bundleCodec;
                    requireInitialized(bundleCodec2);
                    bundleCodec2.setFieldValue(eventDataBuilderR, listLoadRecords.get(i).value);
                    itemBuilder.addUserProperty(eventDataBuilderR);
                }
                try {
                    // no call below declares IOException; this keeps the handler legal
                    if (false) {
                        throw (IOException) null;
                    }
                    EventDatabase eventDatabase26 = this.database;
                    requireInitialized(eventDatabase26);
                    app.analytics.remote.Item itemH = itemBuilder.build();
                    eventDatabase26.checkThread();
                    eventDatabase26.checkReady();
                    Preconditions.checkNotNull(itemH);
                    Preconditions.checkNotEmpty(itemH.getAppId());
                    byte[] bArrG = itemH.toByteArray();
                    BundleCodec bundleCodec3 = eventDatabase26.owner.bundleCodec;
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
                        metadataDatabase.insertWithOnConflict(StringDecoder.decode(seed143b * 2 % seed143b == 0 ? "" : StringDecoder.decipher(8, 15, ""), 3, 62), null, contentValues, 4);
                    } catch (SQLiteException e4) {
                        ComponentLogger componentLoggerN8 = eventDatabase26.service.getLogger().error();
                        int seed144 = StringDecoder.seed();
                        componentLoggerN8.log(StringDecoder.decode(seed144 * 4 % seed144 == 0 ? "" : StringDecoder.unwrap("", 83), 2, 95), Logger2.redact(itemH.getAppId()), e4);
                        throw e4;
                    }
                    EventDatabase eventDatabase27 = this.database;
                    requireInitialized(eventDatabase27);
                    boolean keyFound = false;
                    Iterator<String> it = event.params.bundle.keySet().iterator();
                    while (it.hasNext()) {
                        int seed146 = StringDecoder.seed();
                        if (StringDecoder.decode(seed146 * 3 % seed146 == 0 ? "" : StringDecoder.decipher(6, 64, ""), 1, 86).equals((String) it.next())) {
                            keyFound = true;
                            break;
                        }
                    }
                    if (keyFound) {
                        seed15f = 1;
                    } else {
                        RemoteConfigStore remoteConfigStore4 = this.remoteConfig;
                        requireInitialized(remoteConfigStore4);
                        boolean flaggedEvent = remoteConfigStore4.isFlaggedEvent(event.appId, event.name);
                        EventDatabase eventDatabase28 = this.database;
                        requireInitialized(eventDatabase28);
                        TimingStats dayStats = eventDatabase28.queryEvents(getDayIndex(), event.appId, false, false);
                        if (flaggedEvent && dayStats.flaggedEvents < getSettings().getIntFlag(event.appId, FlagRegistry.maxQueueSize1000)) {
                            seed15f = 1;
                        }
                    }
                    eventDatabase27.checkThread();
                    eventDatabase27.checkReady();
                    Preconditions.checkNotNull(event);
                    Preconditions.checkNotEmpty(event.appId);
                    BundleCodec bundleCodec4 = eventDatabase27.owner.bundleCodec;
                    requireInitialized(bundleCodec4);
                    byte[] bArrG2 = bundleCodec4.encodeEvent(event).toByteArray();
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
                        if (sQLiteDatabaseOpenWritableDatabase3.insert(StringDecoder.decode(seed153 * 2 % seed153 == 0 ? "" : StringDecoder.demangle(34, 124, ""), 4, 12), null, contentValues2) == -1L) {
                            ComponentLogger componentLoggerN10 = eventDatabase27.service.getLogger().error();
                            int seed154 = StringDecoder.seed();
                            componentLoggerN10.log(StringDecoder.decode(seed154 * 3 % seed154 != 0 ? StringDecoder.translate("", 33, 6) : "", 5, 102), Logger2.redact(event.appId));
                        } else {
                            this.retryBackoff = 0L;
                        }
                    } catch (SQLiteException e7) {
                        ComponentLogger componentLoggerN11 = eventDatabase27.service.getLogger().error();
                        int seed155 = StringDecoder.seed();
                        componentLoggerN11.log(StringDecoder.decode(seed155 * 5 % seed155 == 0 ? "" : StringDecoder.reveal(92, ""), 5, 23), Logger2.redact(event.appId), e7);
                    }
                } catch (IOException e5) {
                    ComponentLogger componentLoggerN9 = getLogger().error();
                    int seed145 = StringDecoder.seed();
                    componentLoggerN9.log(StringDecoder.decode(seed145 * 5 % seed145 != 0 ? StringDecoder.demangle(11, 19, "") : "", 3, 47), Logger2.redact(itemBuilder.getAppId()), e5);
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
            scheduleUpload();
            ComponentLogger componentLoggerU = getLogger().verbose();
            int seed156 = StringDecoder.seed();
            componentLoggerU.log(StringDecoder.decode(seed156 * 3 % seed156 == 0 ? "" : StringDecoder.decipher(80, 57, ""), 1, 45), (System.nanoTime() - nanoTime + 500000L) / 1000000L);
        }
    }
}
