package app.analytics.internal;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;
import android.util.Log;

import app.analytics.remote.BatchBuilder;
import app.analytics.remote.ConfigEntry;
import app.analytics.remote.ConfigEntryBuilder;
import app.analytics.remote.EventData;
import app.analytics.remote.EventDataBuilder;
import app.analytics.remote.GeneratedMessageBuilder;
import app.analytics.remote.RemoteAppConfig;
import app.analytics.remote.UserProperty;
import app.analytics.remote.UserPropertyBuilder;
import unnamed.StringDecoder;

import com.google.android.gms.common.internal.Preconditions;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AnalyticsService implements AppEnvironment {
    public static volatile AnalyticsService instance;
    public EventDatabase database;
    public AdIdHelper batchState;
    public FilterLoader serviceConfig;
    public final Map<String, ConsentSettings> counters;
    public final FlagTable appInfo;
    public AppMeasurementReceiver2 dispatcher;
    public int failureCount;
    public int retryCount;
    public List<Long> pendingIds;
    public List<Runnable> pendingTasks;
    public long lastTimestamp;
    public boolean initialized2;
    public final FlagCache cache;
    public final BundleCodec eventUtils;

    public final EventCallback callback = new AppEventListener(this);
    public final MeasurementService2 app;

    /**
     * Processes the stored events of one batch: filters, merges and samples them, stores the
     * resulting batch and deletes the processed rows. Returns false if there was nothing to process.
     */
    public final boolean processBatch(String appId, long timestamp) {
        try {
            // Key for the decoding of the obfuscated string constants.
            int key;
            requireInitialized(this.database);
            this.database.beginTx();
            try {
                final EventBatch batch = new EventBatch(this);
                requireInitialized(this.database);
                this.database.forEachRecord(null, timestamp, lastTimestamp, batch);
                List<EventData> events = batch.events;
                if (events == null || events.isEmpty()) {
                    requireInitialized(this.database);
                    this.database.markTxSuccessful();
                    return false;
                }
                BatchBuilder eventBuilder = batch.sessionInfo.toBuilder();
                eventBuilder.clearEvents();
                final boolean replaceExistingBundle = getSettings().getBooleanFlag(batch.sessionInfo.getAppId(),
                        FlagRegistry.flagOnO);
                int previousTrackedIndex = -1;
                int retainedIndex = -1;
                long totalDurationMillis = 0L;
                int eventCount = 0;
                boolean withinLimit = false;
                EventDataBuilder previousTracked = null;
                EventDataBuilder retained = null;

                for (int p = 0; p < batch.events.size(); p++) {
                    final EventDataBuilder originalEvent = batch.events.get(p).toBuilder();
                    requireInitialized(appInfo);
                    if (appInfo.isEventBlocked(batch.sessionInfo.getAppId(), originalEvent.getName())) {
                        getLogger().getWarnLogger().logError(StringDecoder.decode((key = StringDecoder.nextKey()) * 3 % key != 0
                                        ? StringDecoder.shiftDecode("", 67)
                                        : "", 57, 2),
                                Logger2.redact(batch.sessionInfo.getAppId()),
                                this.app.getAppHelper().getAppKey(originalEvent.getName()));
                        requireInitialized(appInfo);
                        if (!appInfo.isBlockReportSuppressed(batch.sessionInfo.getAppId())) {
                            requireInitialized(appInfo);
                            if (!appInfo.isBlockReportDisabled(batch.sessionInfo.getAppId())) {
                                if (!StringDecoder.decode((key = StringDecoder.nextKey()) * 3 % key == 0 ? ""
                                        : StringDecoder.xorDecode(34, ""), 109, 3).equals(originalEvent.getName())) {
                                    getAppUtils().dispatchEvent(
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
                    if (originalEvent.getName().equals(StringTables.translateToPrimary(
                            StringDecoder.decode((key = StringDecoder.nextKey()) * 5 % key == 0 ? ""
                                    : StringDecoder.offsetDecode(113, 70, ""), 69, 3)))) {
                        originalEvent.setName(StringDecoder.decode((key = StringDecoder.nextKey()) * 4 % key != 0
                                ? StringDecoder.offsetDecode(66, 89, "")
                                : "", 123, 5));
                        getLogger().getVerboseLogger().logInfo(StringDecoder.decode((key = StringDecoder.nextKey()) * 5 % key != 0
                                ? StringDecoder.offsetDecode(100, 73, "")
                                : "", 1, 2));
                        if (Log.isLoggable(getLogger().getLogTag(), 5)) {
                            for (int j = 0; j < originalEvent.getItemsCount(); j++) {
                                if (StringDecoder.decode((key = StringDecoder.nextKey()) * 4 % key == 0 ? ""
                                        : StringDecoder.reverseDecode("", 115), 26, 5).equals(originalEvent.getItem(j).getName())
                                        && !TextUtils.isEmpty(originalEvent.getItem(j).getLabel())) {
                                    if (StringDecoder.decode((key = StringDecoder.nextKey()) * 4 % key != 0
                                            ? StringDecoder.swapDecode("", 121, 36) : "", 65, 2)
                                            .equalsIgnoreCase(originalEvent.getItem(j).getLabel())) {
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
                        for (int a = 0; a < originalEvent.getItemsCount(); a++) {
                            if (StringDecoder.decode((key = StringDecoder.nextKey()) * 3 % key != 0
                                    ? StringDecoder.indexDecode(95, "") : "", 36, 6).equals(originalEvent.getItem(a).getName())) {
                                ConfigEntryBuilder itemBuilder = originalEvent.getItem(a).toBuilder();
                                itemBuilder.setTimestamp(1L);
                                originalEvent.setItem(a, itemBuilder.build());
                                hasFirstFlag = true;
                            } else if (StringDecoder.decode((key = StringDecoder.nextKey()) * 4 % key == 0 ? ""
                                    : StringDecoder.shiftDecode("", 89), 46, 3).equals(originalEvent.getItem(a).getName())) {
                                ConfigEntryBuilder itemBuilder = originalEvent.getItem(a).toBuilder();
                                itemBuilder.setTimestamp(1L);
                                originalEvent.setItem(a, itemBuilder.build());
                                hasSecondFlag = true;
                            }
                        }
                        if (!hasFirstFlag && isValidName) {
                            getLogger().getVerboseLogger().logWarning(StringDecoder.decode((key = StringDecoder.nextKey()) * 4 % key == 0 ? ""
                                            : StringDecoder.rotateDecode(1, 94, ""), 83, 5),
                                    this.app.getAppHelper().getAppKey(originalEvent.getName()));
                            ConfigEntryBuilder errorParam = ConfigEntry.newBuilder();
                            errorParam.setName(StringDecoder.decode((key = StringDecoder.nextKey()) * 3 % key == 0 ? ""
                                    : StringDecoder.indexDecode(85, ""), 46, 5));
                            errorParam.setTimestamp(1L);
                            originalEvent.addItem(errorParam);
                        }
                        if (!hasSecondFlag) {
                            getLogger().getVerboseLogger().logWarning(StringDecoder.decode((key = StringDecoder.nextKey()) * 4 % key == 0 ? ""
                                            : StringDecoder.rangeDecode("", 69, 19), 80, 2),
                                    this.app.getAppHelper().getAppKey(originalEvent.getName()));
                            ConfigEntryBuilder screenLabelParam = ConfigEntry.newBuilder();
                            screenLabelParam.setName(StringDecoder.decode((key = StringDecoder.nextKey()) * 3 % key == 0 ? ""
                                    : StringDecoder.rotateDecode(118, 64, ""), 45, 5));
                            screenLabelParam.setTimestamp(1L);
                            originalEvent.addItem(screenLabelParam);
                        }
                        requireInitialized(database);
                        if (database.queryEvents(this.getDayIndex(), batch.sessionInfo.getAppId(), false, true).secondFlagCount
                                > getSettings().getIntFlag(batch.sessionInfo.getAppId(), FlagRegistry.limit200)) {
                            removeParam(originalEvent, StringDecoder.decode((key = StringDecoder.nextKey()) * 4 % key != 0
                                    ? StringDecoder.indexDecode(15, "") : "", 105, 4));
                        } else {
                            withinLimit = true;
                        }
                        if (AppUtils.isInternalName(originalEvent.getName()) && isValidName) {
                            requireInitialized(database);
                            if (database.queryEvents(this.getDayIndex(), batch.sessionInfo.getAppId(), true, false).firstFlagCount
                                    > getSettings().getIntFlag(batch.sessionInfo.getAppId(), FlagRegistry.limit50)) {
                                getLogger().getWarnLogger().logWarning(StringDecoder.decode((key = StringDecoder.nextKey()) * 4 % key == 0 ? ""
                                                : StringDecoder.indexDecode(9, ""), 68, 3),
                                        Logger2.redact(batch.sessionInfo.getAppId()));
                                boolean hasOther = false;
                                int keepParamIndex = -1;
                                GeneratedMessageBuilder sessionParam = null;
                                for (int a = 0; a < originalEvent.getItemsCount(); a++) {
                                    final ConfigEntry bundle = originalEvent.getItem(a);
                                    if (StringDecoder.decode((key = StringDecoder.nextKey()) * 2 % key == 0 ? ""
                                            : StringDecoder.indexDecode(6, ""), 111, 3).equals(bundle.getName())) {
                                        sessionParam = (ConfigEntryBuilder) bundle.toBuilder();
                                        keepParamIndex = a;
                                    } else if (StringDecoder.decode((key = StringDecoder.nextKey()) * 3 % key == 0 ? ""
                                            : StringDecoder.decode("", 120, 66), 47, 4).equals(bundle.getName())) {
                                        hasOther = true;
                                    }
                                }
                                if (hasOther && sessionParam != null) {
                                    originalEvent.removeItem(keepParamIndex);
                                } else if (sessionParam != null) {
                                    ConfigEntryBuilder replacementParam = (ConfigEntryBuilder) sessionParam.clone();
                                    replacementParam.setName(StringDecoder.decode((key = StringDecoder.nextKey()) * 4 % key == 0 ? ""
                                            : StringDecoder.rotateDecode(63, 118, ""), 2, 3));
                                    replacementParam.setTimestamp(10L);
                                    originalEvent.setItem(keepParamIndex, replacementParam.build());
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
                        final List<ConfigEntry> params = new ArrayList<>(originalEvent.getItemsList());
                        int numericIndex = -1;
                        int codeIndex = -1;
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
                            if (!params.get(numericIndex).hasTimestamp() && !params.get(numericIndex).hasDoubleValue()) {
                                getLogger().getWarnSecureLogger().logInfo(StringDecoder.decode((key = StringDecoder.nextKey()) * 4 % key == 0 ? ""
                                        : StringDecoder.reverseDecode("", 13), 11, 6));
                                originalEvent.removeItem(numericIndex);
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
                                        for (int c = 0; c < code.length(); c += Character.charCount(codePoint)) {
                                            codePoint = code.codePointAt(c);
                                            if (!Character.isLetter(codePoint)) {
                                                validCode = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                                if (!validCode) {
                                    getLogger().getWarnSecureLogger().logInfo(StringDecoder.decode((key = StringDecoder.nextKey()) * 5 % key == 0 ? ""
                                            : StringDecoder.indexDecode(13, ""), 122, 4));
                                    originalEvent.removeItem(numericIndex);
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
                            if (previousTracked != null && Math.abs(previousTracked.getTimestamp() - originalEvent.getTimestamp()) <= 1000L) {
                                EventDataBuilder merged = previousTracked.clone();
                                if (combineEvents(originalEvent, merged)) {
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
                                EventDataBuilder merged = retained.clone();
                                if (combineEvents(merged, originalEvent)) {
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
                                EventDataBuilder merged = retained.clone();
                                copyEventParams(merged, originalEvent);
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

                    if (!replaceExistingBundle) {
                        if (StringDecoder.decode((key = StringDecoder.nextKey()) * 2 % key == 0 ? ""
                                : StringDecoder.decode("", 17, 45), 87, 5).equals(originalEvent.getName())) {
                            if (originalEvent.getItemsCount() == 0) {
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
                    batch.events.set(p, originalEvent.build());
                    eventCount++;
                    eventBuilder.addEvents(originalEvent);
                }

                if (replaceExistingBundle) {
                    for (int p = 0; p < eventCount; p++) {
                        final EventData event = eventBuilder.getEvents(p);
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

                recordEvent(eventBuilder, totalDurationMillis, false);
                for (final EventData event : eventBuilder.getEventsList()) {
                    if (StringDecoder.decode((key = StringDecoder.nextKey()) * 2 % key == 0 ? ""
                            : StringDecoder.maskDecode(104, 51, ""), 9, 3).equals(event.getName())) {
                        requireInitialized(database);
                        database.deleteEntry(eventBuilder.getAppId(), StringDecoder.decode((key = StringDecoder.nextKey()) * 3 % key != 0
                                ? StringDecoder.swapDecode("", 81, 38) : "", 107, 3));
                        break;
                    }
                }
                if (BundleCodec.indexOfName(eventBuilder, StringDecoder.decode((key = StringDecoder.nextKey()) * 5 % key == 0 ? ""
                        : StringDecoder.swapDecode("", 35, 88), 122, 2)) >= 0) {
                    recordEvent(eventBuilder, totalDurationMillis, true);
                } else {
                    final int index = BundleCodec.indexOfName(eventBuilder, StringDecoder.decode((key = StringDecoder.nextKey()) * 4 % key == 0 ? ""
                            : StringDecoder.shiftDecode("", 72), 70, 4));
                    if (index >= 0) {
                        eventBuilder.removeBundle(index);
                        getLogger().getErrorLogger().logWarning(StringDecoder.decode((key = StringDecoder.nextKey()) * 2 % key == 0 ? ""
                                        : StringDecoder.indexDecode(100, ""), 14, 3),
                                Logger2.redact(batch.sessionInfo.getAppId()));
                    }
                }

                final BundleCodec codec = this.eventUtils;
                requireInitialized(codec);
                codec.app.getLogger().getVerboseLogger().logInfo(StringDecoder.decode((key = StringDecoder.nextKey()) * 5 % key == 0 ? ""
                        : StringDecoder.rangeDecode("", 14, 120), 122, 3));
                final FlagTable codecFlags = codec.owner.appInfo;
                requireInitialized(codecFlags);
                if (codecFlags.isUserPropertyEnabled(eventBuilder.getAppId())) {
                    final EventDatabase codecDatabase = codec.owner.database;
                    requireInitialized(codecDatabase);
                    final AppMetadata metadata = codecDatabase.readAppRecord(eventBuilder.getAppId());
                    if (metadata != null && metadata.isEnabled() && codec.app.getPropertyState().isSet()) {
                        codec.app.getLogger().getInfoLogger().logInfo(StringDecoder.decode((key = StringDecoder.nextKey()) * 4 % key == 0 ? ""
                                : StringDecoder.rangeDecode("", 26, 95), 72, 2));
                        final UserPropertyBuilder propertyBuilder = UserProperty.newBuilder();
                        propertyBuilder.setName(StringDecoder.decode((key = StringDecoder.nextKey()) * 4 % key != 0
                                ? StringDecoder.swapDecode("", 82, 113)
                                : "", 60, 3));
                        propertyBuilder.setValue(codec.app.getPropertyState().getValue());
                        propertyBuilder.setLongValue(1L);
                        final UserProperty property = propertyBuilder.build();
                        // Replace the property if present, else append it.
                        int i = 0;
                        while (true) {
                            if (i >= eventBuilder.getBundlesCount()) {
                                eventBuilder.addBundle(property);
                                break;
                            }
                            if (StringDecoder.decode((key = StringDecoder.nextKey()) * 4 % key == 0 ? ""
                                    : StringDecoder.rangeDecode("", 107, 91), 118, 2).equals(eventBuilder.getBundle(i).getName())) {
                                eventBuilder.setBundle(i, property);
                                break;
                            }
                            i++;
                        }
                    }
                }

                eventBuilder.setMinTimestamp(Long.MAX_VALUE);
                eventBuilder.setMaxTimestamp(Long.MIN_VALUE);
                for (int p = 0; p < eventBuilder.getEventsCount(); p++) {
                    final EventData event = eventBuilder.getEvents(p);
                    if (event.getTimestamp() < eventBuilder.getMinTimestamp()) {
                        eventBuilder.setMinTimestamp(event.getTimestamp());
                    }
                    if (event.getTimestamp() > eventBuilder.getMaxTimestamp()) {
                        eventBuilder.setMaxTimestamp(event.getTimestamp());
                    }
                }
                eventBuilder.clearFilterResults();
                eventBuilder.clearFilterStatus();
                requireInitialized(serviceConfig);
                eventBuilder.setFilters(serviceConfig.loadFilters(
                        eventBuilder.getAppId(), eventBuilder.getEventsList(),
                        eventBuilder.getBundlesList(), eventBuilder.getMinTimestamp(),
                        eventBuilder.getMaxTimestamp()));

                if (getSettings().isAdAllowed(batch.sessionInfo.getAppId())) {
                    final Map<String, EventCounter> map = new HashMap<>();
                    final List<EventData> resettingEvents = new ArrayList<>();
                    final SecureRandom random = getAppUtils().getSecureRandom();
                    for (int i = 0; i < eventBuilder.getEventsCount(); i++) {
                        final EventDataBuilder eventBuilder2 = eventBuilder.getEvents(i).toBuilder();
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
                            if (countval != null && countval.sampledValue == null) {
                                final Long samplingRate = countval.samplingRate;
                                if (samplingRate != null && samplingRate > 1L) {
                                    requireInitialized(eventUtils);
                                    BundleCodec.upsertParam(eventBuilder2, StringDecoder.decode((key = StringDecoder.nextKey()) * 4 % key == 0
                                            ? "" : StringDecoder.shiftDecode("", 3), 33, 3), countval.samplingRate);
                                }
                                final Boolean resampled = countval.resampled;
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
                        final long day = getAppUtils().daysBetween(eventBuilder2.getTimestamp(), v);
                        final EventData event = eventBuilder2.build();
                        final Long one = 1L;
                        final String dropBundleErrorCode = StringDecoder.decode((key = StringDecoder.nextKey()) * 2 % key != 0
                                ? StringDecoder.rotateDecode(101, 85, "") : "", 61, 4);
                        // The first parameter with this name decides whether the event is kept unsampled.
                        boolean manualSession = false;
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
                                data = new EventCounter(batch.sessionInfo.getAppId(), eventBuilder2.getName(),
                                        1L, 1L, 1L, eventBuilder2.getTimestamp(), 0L, null, null, null, null);
                            }
                        }
                        requireInitialized(eventUtils);
                        final Long lifecycleEvent = (Long) BundleCodec.getParamValue(eventBuilder2.build(),
                                StringDecoder.decode((key = StringDecoder.nextKey()) * 2 % key == 0 ? ""
                                        : StringDecoder.indexDecode(23, ""), 38, 6));
                        final boolean containsLifecycleEvent = lifecycleEvent != null;
                        if (manualSessionValue == 1) {
                            resettingEvents.add(eventBuilder2.build());
                            if (containsLifecycleEvent && (data.sampledValue != null || data.samplingRate != null
                                    || data.resampled != null)) {
                                final EventCounter val = data.withSampling(null, null, null);
                                map.put(eventBuilder2.getName(), val);
                            }
                            eventBuilder.setEvents(i, eventBuilder2);
                            continue;
                        }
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
                            final Long lastDay = data.lastDay;
                            long previousDuration;
                            if (lastDay != null) {
                                previousDuration = lastDay;
                            } else {
                                previousDuration = getAppUtils().daysBetween(eventBuilder2.getPreviousTimestamp(), v);
                            }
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
                    final long lastPausedInstant = appRecord.getLastPausedTime();
                    if (lastPausedInstant != 0L) {
                        eventBuilder.setMinTimestampValue(lastPausedInstant);
                    } else {
                        eventBuilder.clearMinTimestamp();
                    }
                    final long pendingEventId = appRecord.getPendingEventTime();
                    final long g = pendingEventId != 0L ? pendingEventId : lastPausedInstant;
                    if (g != 0L) {
                        eventBuilder.setMaxTimestampValue(g);
                    } else {
                        eventBuilder.clearMaxTimestamp();
                    }
                    appRecord.incrementSessionCount();
                    eventBuilder.setSessionCount((int) appRecord.getSessionCount());
                    appRecord.setLastUpdateTime(eventBuilder.getMinTimestamp());
                    appRecord.setLastSessionStartTime(eventBuilder.getMaxTimestamp());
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
                    this.app.getUploadManager();
                    requireInitialized(appInfo);
                    final RemoteAppConfig config = appInfo.getConfig(batch.sessionInfo.getAppId());
                    if (config != null && config.isActive()) {
                        eventBuilder.setLastEventTime(config.getValue());
                    } else if (TextUtils.isEmpty(batch.sessionInfo.getReferrer())) {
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
                final List<Long> deleteIds = batch.timestamps;
                Preconditions.checkNotNull(deleteIds);
                database.beginWork();
                database.commitWork();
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
        throw (T) thrown;
    }
}
