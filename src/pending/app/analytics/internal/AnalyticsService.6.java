package app.analytics.internal;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import java.util.List;
import unnamed.StringDecoder;

public final class AnalyticsService implements AppEnvironment {

    public boolean initialized = false;
    public final MeasurementService2 app;
    public final CacheStore cache;
    public final ConfigManager configManager;
    public AppMeasurementReceiver2 dispatcher;
    public EventDatabase database;
    public boolean dirty;
    public AdIdHelper batchState;
    public final RemoteConfigStore appInfo;
    public boolean serviceStarted;
    public boolean hasPendingUpload;
    public int retryCount;
    public List<Runnable> pendingTasks;
    public int failureCount;
    public boolean hasPendingFlush;

    public final EventCallback callback = new AppEventListener(this);

    public final void processEvent(UserAttributeParcel userAttributes, AppMetadata3 metadata) {
        getUploader().resumeExecutor();
        checkInitialized();
        if (!hasIdentifiers(metadata)) {
            return;
        }
        if (!metadata.enabled) {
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
                int attrLength = attrValue != null ? attrValue.length() : 0;
                EventValidator appUtils2 = getAppUtils();
                EventCallback callback = this.callback;
                String attrName2 = metadata.appId;
                int attrValue2 = StringDecoder.seed();
                appUtils2.dispatchEvent(callback, attrName2, eventCode, StringDecoder.decode(64, 4, attrValue2 * 5 % attrValue2 != 0 ? StringDecoder.unscramble("", 17) : ""), attrName, attrLength, getSettings().getBooleanFlag(null, FlagRegistry.flagOnQ));
            } else {
                errorCode = getAppUtils().validateParamValue(userAttributes.name, userAttributes.getValue());
                if (errorCode != 0) {
                    EventValidator appUtils3 = getAppUtils();
                    String attrName3 = userAttributes.name;
                    getSettings();
                    attrName3 = appUtils3.truncate(attrName3, 24, true);
                    Object attrValue3 = userAttributes.getValue();
                    int dataSize = (attrValue3 == null || !((attrValue3 instanceof String) || (attrValue3 instanceof CharSequence))) ? 0 : String.valueOf(attrValue3).length();
                    EventValidator appUtils4 = getAppUtils();
                    EventCallback callback2 = this.callback;
                    String attrName4 = metadata.appId;
                    int attrValue4 = StringDecoder.seed();
                    appUtils4.dispatchEvent(callback2, attrName4, errorCode, StringDecoder.decode(118, 3, attrValue4 * 3 % attrValue4 != 0 ? StringDecoder.decipher(50, "") : ""), attrName3, dataSize, getSettings().getBooleanFlag(null, FlagRegistry.flagOnQ));
                } else {
                    Object attrValue5 = getAppUtils().convertUserValue(userAttributes.name, userAttributes.getValue());
                    if (attrValue5 != null) {
                        int attrValue6 = StringDecoder.seed();
                        // A property with this name also advances a stored counter property.
                        if (StringDecoder.decode(124, 2, attrValue6 * 2 % attrValue6 != 0 ? StringDecoder.decipher(95, "") : "").equals(userAttributes.name)) {
                            long previousCount;
                            long timestamp = userAttributes.timestamp;
                            String attrName5 = userAttributes.origin;
                            String appId = Preconditions.checkNotNull(metadata.appId);
                            EventDatabase database = this.database;
                            requireInitialized(database);
                            int attrValue7 = StringDecoder.seed();
                            UserPropertyRecord storedRecord = database.queryEntry(appId, StringDecoder.decode(110, 4, attrValue7 * 5 % attrValue7 != 0 ? StringDecoder.unmask(78, 68, "") : ""));
                            if (storedRecord == null || !(storedRecord.value instanceof Long)) {
                                if (storedRecord != null) {
                                    ComponentLogger warnLogger = getLogger().warnLogger;
                                    errorCode = StringDecoder.seed();
                                    warnLogger.logWarning(StringDecoder.decode(83, 4, errorCode * 2 % errorCode != 0 ? StringDecoder.decode(117, 50, "") : ""), storedRecord.value);
                                }
                                EventDatabase database2 = this.database;
                                requireInitialized(database2);
                                int attrValue8 = StringDecoder.seed();
                                EventCounter recordResult = database2.findRecord(appId, StringDecoder.decode(37, 5, attrValue8 * 2 % attrValue8 != 0 ? StringDecoder.unmask(50, 80, "") : ""));
                                if (recordResult != null) {
                                    long counterValue = recordResult.count;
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
                            processEvent(newProperty, metadata);
                        }
                        UserPropertyRecord attributeRecord = new UserPropertyRecord(Preconditions.checkNotNull(metadata.appId), Preconditions.checkNotNull(userAttributes.origin), userAttributes.name, userAttributes.timestamp, attrValue5);
                        ComponentLogger verboseLogger2 = getLogger().verboseLogger;
                        int eventCount = StringDecoder.seed();
                        verboseLogger2.logError(StringDecoder.decode(82, 4, eventCount * 2 % eventCount != 0 ? StringDecoder.decipher(104, "") : ""), app.getNameFormatter().formatUserProperty(attributeRecord.key), attrValue5);
                        EventDatabase database = this.database;
                        requireInitialized(database);
                        database.beginTx();
                        try {
                            updateAppRecord(metadata);
                            database = this.database;
                            requireInitialized(database);
                            boolean validated = database.insertRecord(attributeRecord);
                            database = this.database;
                            requireInitialized(database);
                            database.markTxSuccessful();
                            if (!validated) {
                                ComponentLogger errorLogger = getLogger().errorLogger;
                                errorCode = StringDecoder.seed();
                                errorLogger.logError(StringDecoder.decode(100, 3, errorCode * 2 % errorCode != 0 ? StringDecoder.unscramble("", 88) : ""), app.getNameFormatter().formatUserProperty(attributeRecord.key), attributeRecord.value);
                                getAppUtils().dispatchEvent(this.callback, metadata.appId, 9, null, null, 0, getSettings().getBooleanFlag(null, FlagRegistry.flagOnQ));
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

    public final void processAttribute(UserAttributeParcel userAttributes, AppMetadata3 metadata) {
        getUploader().resumeExecutor();
        checkInitialized();
        if (!hasIdentifiers(metadata)) {
            return;
        }
        if (!metadata.enabled) {
            updateAppRecord(metadata);
            return;
        }
        int seedValue = StringDecoder.altSeed();
        // The opt-in property is stored as a 0/1 value instead of being removed.
        if (StringDecoder.decipher(5, seedValue * 5 % seedValue == 0 ? "" : StringDecoder.decipher(27, "")).equals(userAttributes.name) && metadata.optedIn != null) {
            ComponentLogger debugLogger = getLogger().debugLogger;
            int attrValue = StringDecoder.altSeed();
            debugLogger.logInfo(StringDecoder.decipher(6, attrValue * 3 % attrValue != 0 ? StringDecoder.unwrap("", 5, 40) : ""));
            long eventTimestamp = getClock().currentTimeMillis();
            boolean isOptedIn = metadata.optedIn.booleanValue();
            long eventValue = isOptedIn ? 1L : 0L;
            attrValue = StringDecoder.altSeed();
            String attrName = StringDecoder.decipher(4, attrValue * 5 % attrValue != 0 ? StringDecoder.decrypt("", 59, 55) : "");
            attrValue = StringDecoder.altSeed();
            UserAttributeParcel newAttribute = new UserAttributeParcel(attrName, eventTimestamp, Long.valueOf(eventValue), StringDecoder.decipher(4, attrValue * 3 % attrValue != 0 ? StringDecoder.unscramble("", 27) : ""));
            processEvent(newAttribute, metadata);
        } else {
            ComponentLogger debugLogger = getLogger().debugLogger;
            int attrValue2 = StringDecoder.altSeed();
            debugLogger.logWarning(StringDecoder.decipher(1, attrValue2 * 4 % attrValue2 != 0 ? StringDecoder.unpack("", 9) : ""), app.getNameFormatter().formatUserProperty(userAttributes.name));
            EventDatabase database = this.database;
            requireInitialized(database);
            database.beginTx();
            try {
                updateAppRecord(metadata);
                database = this.database;
                requireInitialized(database);
                database.deleteEntry(Preconditions.checkNotNull(metadata.appId), userAttributes.name);
                database = this.database;
                requireInitialized(database);
                database.markTxSuccessful();
                ComponentLogger debugLogger2 = getLogger().debugLogger;
                attrValue2 = StringDecoder.altSeed();
                debugLogger2.logWarning(StringDecoder.decipher(5, attrValue2 * 2 % attrValue2 != 0 ? StringDecoder.decode(55, 28, "") : ""), app.getNameFormatter().formatUserProperty(userAttributes.name));
            } finally {
                database = this.database;
                requireInitialized(database);
                database.endTx();
            }
        }
    }

    public final void handleConditionalProperty(ConditionalUserProperty conditionalProperty, AppMetadata3 metadata) {
        Preconditions.checkNotNull(conditionalProperty);
        Preconditions.checkNotEmpty(conditionalProperty.appId);
        Preconditions.checkNotNull(conditionalProperty.origin);
        Preconditions.checkNotNull(conditionalProperty.property);
        Preconditions.checkNotEmpty(conditionalProperty.property.name);
        getUploader().resumeExecutor();
        checkInitialized();
        if (!hasIdentifiers(metadata)) {
            return;
        }
        if (!metadata.enabled) {
            updateAppRecord(metadata);
            return;
        }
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
            ConditionalUserProperty existingEvent = store.loadRecord(Preconditions.checkNotNull(clearedEvent.appId), clearedEvent.property.name);
            if (existingEvent != null && !existingEvent.origin.equals(clearedEvent.origin)) {
                ComponentLogger warnLogger = getLogger().warnLogger;
                int seedValue = StringDecoder.mixSeed();
                warnLogger.logDebug(StringDecoder.decrypt(seedValue * 4 % seedValue == 0 ? "" : StringDecoder.unmask(38, 86, ""), 5, 86), app.getNameFormatter().formatUserProperty(clearedEvent.property.name), clearedEvent.origin, existingEvent.origin);
            }
            if (existingEvent != null && existingEvent.active) {
                clearedEvent.origin = existingEvent.origin;
                clearedEvent.creationTimestamp = existingEvent.creationTimestamp;
                clearedEvent.triggerTimeout = existingEvent.triggerTimeout;
                clearedEvent.triggerEventName = existingEvent.triggerEventName;
                clearedEvent.triggeredEvent = existingEvent.triggeredEvent;
                clearedEvent.active = true;
                UserAttributeParcel property = clearedEvent.property;
                String newName = property.name;
                long newTimestamp = existingEvent.property.timestamp;
                Object newValue = property.getValue();
                String newOrigin = existingEvent.property.origin;
                clearedEvent.property = new UserAttributeParcel(newName, newTimestamp, newValue, newOrigin);
            } else if (TextUtils.isEmpty(clearedEvent.triggerEventName)) {
                UserAttributeParcel property = clearedEvent.property;
                String name = property.name;
                long timestamp = clearedEvent.creationTimestamp;
                Object value = property.getValue();
                String origin = clearedEvent.property.origin;
                clearedEvent.property = new UserAttributeParcel(name, timestamp, value, origin);
                clearedEvent.active = true;
                activatedNow = true;
            }
            if (clearedEvent.active) {
                UserAttributeParcel property = clearedEvent.property;
                UserPropertyRecord attributeRecord = new UserPropertyRecord(Preconditions.checkNotNull(clearedEvent.appId), clearedEvent.origin, property.name, property.timestamp, Preconditions.checkNotNull(property.getValue()));
                EventDatabase recordStore = this.database;
                requireInitialized(recordStore);
                if (recordStore.insertRecord(attributeRecord)) {
                    ComponentLogger debugLogger = getLogger().debugLogger;
                    int seedValue = StringDecoder.mixSeed();
                    String str = StringDecoder.decrypt(seedValue * 3 % seedValue != 0 ? StringDecoder.unshift(123, "") : "", 2, 126);
                    debugLogger.logDebug(str, clearedEvent.appId, app.getNameFormatter().formatUserProperty(attributeRecord.key), attributeRecord.value);
                } else {
                    ComponentLogger errorLogger = getLogger().errorLogger;
                    int seedValue = StringDecoder.mixSeed();
                    errorLogger.logDebug(StringDecoder.decrypt(seedValue * 4 % seedValue == 0 ? "" : StringDecoder.untangle(61, 5, ""), 1, 113), Logger2.formatAppId(clearedEvent.appId), app.getNameFormatter().formatUserProperty(attributeRecord.key), attributeRecord.value);
                }
                if (activatedNow) {
                    EventParcel triggeredEvent = clearedEvent.triggeredEvent;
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
                debugLogger2.logDebug(StringDecoder.decrypt(seedValue * 5 % seedValue != 0 ? StringDecoder.unmask(63, 9, "") : "", 5, 7), clearedEvent.appId, app.getNameFormatter().formatUserProperty(clearedEvent.property.name), clearedEvent.property.getValue());
            } else {
                ComponentLogger errorLogger3 = getLogger().errorLogger;
                int seedValue = StringDecoder.mixSeed();
                errorLogger3.logDebug(StringDecoder.decrypt(seedValue * 3 % seedValue == 0 ? "" : StringDecoder.unscramble("", 53), 4, 49), Logger2.formatAppId(clearedEvent.appId), app.getNameFormatter().formatUserProperty(clearedEvent.property.name), clearedEvent.property.getValue());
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

    public final void clearConditionalProperty(ConditionalUserProperty conditionalProperty, AppMetadata3 metadata) {
        Preconditions.checkNotNull(conditionalProperty);
        Preconditions.checkNotEmpty(conditionalProperty.appId);
        Preconditions.checkNotNull(conditionalProperty.property);
        Preconditions.checkNotEmpty(conditionalProperty.property.name);
        getUploader().resumeExecutor();
        checkInitialized();
        if (!hasIdentifiers(metadata)) {
            return;
        }
        if (metadata.enabled) {
            EventDatabase database = this.database;
            requireInitialized(database);
            database.beginTx();
            try {
                updateAppRecord(metadata);
                String packageName = Preconditions.checkNotNull(conditionalProperty.appId);
                EventDatabase store = this.database;
                requireInitialized(store);
                ConditionalUserProperty existingEvent = store.loadRecord(packageName, conditionalProperty.property.name);
                if (existingEvent != null) {
                    ComponentLogger debugLogger2 = getLogger().debugLogger;
                    int seedValue = StringDecoder.baseSeed();
                    debugLogger2.logError(StringDecoder.unscramble(seedValue * 3 % seedValue != 0 ? StringDecoder.untangle(43, 50, "") : "", 5), conditionalProperty.appId, app.getNameFormatter().formatUserProperty(conditionalProperty.property.name));
                    store = this.database;
                    requireInitialized(store);
                    store.deleteRecords(packageName, conditionalProperty.property.name);
                    if (existingEvent.active) {
                        store = this.database;
                        requireInitialized(store);
                        store.deleteEntry(packageName, conditionalProperty.property.name);
                    }
                    EventParcel clearedEvent = conditionalProperty.expiredEvent;
                    if (clearedEvent != null) {
                        EventParams eventParams = clearedEvent.params;
                        Bundle eventExtras = eventParams != null ? eventParams.toBundle() : null;
                        EventValidator appUtils = getAppUtils();
                        String name = Preconditions.checkNotNull(conditionalProperty.expiredEvent).name;
                        String packageName2 = existingEvent.origin;
                        long timestamp = conditionalProperty.expiredEvent.timestamp;
                        EventParcel createdEvent = appUtils.createEvent(packageName, name, eventExtras, packageName2, timestamp, true, false);
                        ingestEvent(Preconditions.checkNotNull(createdEvent), metadata);
                    }
                } else {
                    ComponentLogger warnLogger = getLogger().warnLogger;
                    int seedValue = StringDecoder.baseSeed();
                    warnLogger.logError(StringDecoder.unscramble(seedValue * 2 % seedValue != 0 ? StringDecoder.restore("", 29, 69) : "", 4), Logger2.formatAppId(conditionalProperty.appId), app.getNameFormatter().formatUserProperty(conditionalProperty.property.name));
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
}
