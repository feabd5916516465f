package app.analytics.remote;

import java.util.List;

/** Builds a {@link Item}. */
public final class ItemBuilder extends GeneratedMessageBuilder<Item, ItemBuilder> implements HasSchema {
    public ItemBuilder() {
        super(Item.DEFAULT_INSTANCE);
    }

    public final ItemBuilder setUploadTimestamp(long value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        instance.bitField0 |= 0x1;
        instance.uploadTimestamp = value;
        return this;
    }

    public final ItemBuilder setMinTimestamp(long value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        instance.bitField0 |= 0x2;
        instance.minTimestamp = value;
        return this;
    }

    public final ItemBuilder setMaxTimestamp(long value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        instance.bitField0 |= 0x4;
        instance.maxTimestamp = value;
        return this;
    }

    public final ItemBuilder setAppId(String value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        instance.bitField0 |= 0x8;
        instance.appId = value;
        return this;
    }

    public final ItemBuilder setAppStore(String value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        instance.bitField0 |= 0x10;
        instance.appStore = value;
        return this;
    }

    public final ItemBuilder setAppVersion(String value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        instance.bitField0 |= 0x20;
        instance.appVersion = value;
        return this;
    }

    public final ItemBuilder setVersionCode(int value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        instance.bitField0 |= 0x40;
        instance.versionCode = value;
        return this;
    }

    public final ItemBuilder setSdkVersion(long value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        instance.bitField0 |= 0x80;
        instance.sdkVersion = value;
        return this;
    }

    public final ItemBuilder setAppKey(String value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        instance.bitField0 |= 0x100;
        instance.appKey = value;
        return this;
    }

    public final ItemBuilder setConsentString(String value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        instance.bitField0 |= 0x200;
        instance.consentString = value;
        return this;
    }

    public final ItemBuilder setPrimaryId(String value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        instance.bitField0 |= 0x400;
        instance.primaryId = value;
        return this;
    }

    public final ItemBuilder setFallbackId(String value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        instance.bitField0 |= 0x800;
        instance.fallbackId = value;
        return this;
    }

    public final ItemBuilder setCertHash(long value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        instance.bitField0 |= 0x1000;
        instance.certHash = value;
        return this;
    }

    public final ItemBuilder setModuleVersion(long value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        instance.bitField0 |= 0x2000;
        instance.moduleVersion = value;
        return this;
    }

    public final ItemBuilder setAdId(String value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        instance.bitField0 |= 0x4000;
        instance.adId = value;
        return this;
    }

    public final ItemBuilder setLimitAdTracking(boolean value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        instance.bitField0 |= 0x8000;
        instance.limitAdTracking = value;
        return this;
    }

    public final ItemBuilder setDeviceModel(String value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        instance.bitField0 |= 0x10000;
        instance.deviceModel = value;
        return this;
    }

    public final ItemBuilder setOsVersion(String value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        instance.bitField0 |= 0x20000;
        instance.osVersion = value;
        return this;
    }

    public final ItemBuilder setTimeOffset(int value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        instance.bitField0 |= 0x40000;
        instance.timeOffset = value;
        return this;
    }

    public final ItemBuilder setLocale(String value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        instance.bitField0 |= 0x80000;
        instance.locale = value;
        return this;
    }

    public final ItemBuilder setLegacyId(long value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        instance.bitField0 |= 0x100000;
        instance.legacyId = value;
        return this;
    }

    public final ItemBuilder setAppInstanceId(String value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        instance.bitField0 |= 0x200000;
        instance.appInstanceId = value;
        return this;
    }

    public final ItemBuilder setMeasurementId(String value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        instance.bitField0 |= 0x400000;
        instance.measurementId = value;
        return this;
    }

    public final ItemBuilder setDebugMode(boolean value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        instance.bitField0 |= 0x800000;
        instance.debugMode = value;
        return this;
    }

    public final ItemBuilder setHash(long value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        instance.bitField0 |= 0x1000000;
        instance.hash = value;
        return this;
    }

    public final ItemBuilder setRetryCount(int value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        instance.bitField0 |= 0x2000000;
        instance.retryCount = value;
        return this;
    }

    public final ItemBuilder setSessionCount(int value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        instance.bitField0 |= 0x4000000;
        instance.sessionCount = value;
        return this;
    }

    public final ItemBuilder setInstallerPackage(String value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        instance.bitField0 |= 0x8000000;
        instance.installerPackage = value;
        return this;
    }

    public final ItemBuilder setLastEventTime(long value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        instance.bitField0 |= 0x10000000;
        instance.lastEventTime = value;
        return this;
    }

    public final String getAppId() {
        return instance.appId;
    }

    public final String getPrimaryId() {
        return instance.primaryId;
    }

    public final String getFallbackId() {
        return instance.fallbackId;
    }

    public final long getMinTimestamp() {
        return instance.minTimestamp;
    }

    public final long getMaxTimestamp() {
        return instance.maxTimestamp;
    }

    public final ItemBuilder clearMinTimestamp() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        instance.bitField0 &= ~0x2;
        instance.minTimestamp = 0L;
        return this;
    }

    public final ItemBuilder clearMaxTimestamp() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        instance.bitField0 &= ~0x4;
        instance.maxTimestamp = 0L;
        return this;
    }

    public final ItemBuilder clearInstallerPackage() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        instance.bitField0 &= ~0x8000000;
        instance.installerPackage = "";
        return this;
    }

    public final ItemBuilder clearAdId() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        instance.bitField0 &= ~0x4000;
        instance.adId = "";
        return this;
    }

    public final ItemBuilder clearAppInstanceId() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        instance.bitField0 &= ~0x200000;
        instance.appInstanceId = "";
        return this;
    }

    public final ItemBuilder clearMeasurementId() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        instance.bitField0 &= ~0x400000;
        instance.measurementId = "";
        return this;
    }

    public final ItemBuilder clearLegacyId() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        instance.bitField0 &= ~0x100000;
        instance.legacyId = 0L;
        return this;
    }

    public final ItemBuilder clearFilterResults() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        instance.filterResults = (ProtoList<EventMessage>) (ProtoList) EmptyProtoList.INSTANCE;
        return this;
    }

    public final ItemBuilder clearEvents() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        instance.events = (ProtoList<ParamList>) (ProtoList) EmptyProtoList.INSTANCE;
        return this;
    }

    public final int getEventsCount() {
        return instance.events.size();
    }

    public final ParamList getEvents(int index) {
        return instance.events.get(index);
    }

    public final List<ParamList> getEventsList() {
        return instance.events;
    }

    public final ItemBuilder setEvents(int index, ParamList value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        instance.ensureEventsIsMutable();
        instance.events.set(index, value);
        return this;
    }

    public final ItemBuilder removeEvents(int index) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        instance.ensureEventsIsMutable();
        instance.events.remove(index);
        return this;
    }

    public final ItemBuilder addAllEvents(Iterable<? extends ParamList> values) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        instance.ensureEventsIsMutable();
        MessageHelper.addAll(values, instance.events);
        return this;
    }

    public final int getUserPropertiesCount() {
        return instance.userProperties.size();
    }

    public final List<EventDataMessage> getUserPropertiesList() {
        return instance.userProperties;
    }

    public final ItemBuilder setUserProperties(int index, EventDataMessage value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        instance.ensureUserPropertiesIsMutable();
        instance.userProperties.set(index, value);
        return this;
    }

    public final ItemBuilder removeUserProperties(int index) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        instance.ensureUserPropertiesIsMutable();
        instance.userProperties.remove(index);
        return this;
    }

    public final ItemBuilder addUserProperties(EventDataMessage value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        instance.ensureUserPropertiesIsMutable();
        instance.userProperties.add(value);
        return this;
    }

    public final ItemBuilder setEvents(int index, ParamListBuilder event) {
        return setEvents(index, event.build());
    }

    public final ItemBuilder addEvents(ParamListBuilder event) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        instance.ensureEventsIsMutable();
        instance.events.add(event.build());
        return this;
    }

    public final ItemBuilder addUserProperties(EventDataBuilder property) {
        return addUserProperties(property.build());
    }

    public final ItemBuilder setFilters(Iterable<? extends EventMessage> results) {
        clearFilterResults();
        instance.ensureFilterResultsIsMutable();
        MessageHelper.addAll(results, instance.filterResults);
        return this;
    }

    public final ItemBuilder setIdList(Iterable<Integer> ids) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        instance.idList = (ProtoList<Integer>) (ProtoList) EmptyProtoList.INSTANCE;
        instance.ensureIdListIsMutable();
        MessageHelper.addAll(ids, instance.idList);
        return this;
    }

    /** Sets the debug mode on. */
    public final ItemBuilder setDebugFlag() {
        return setDebugMode(true);
    }

    /** Makes the bundle changeable before the upload fields are set on it. */
    public final ItemBuilder prepareForUpload() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        return this;
    }


    public final EventDataMessage getUserProperties(int index) {
        return instance.userProperties.get(index);
    }
}
