package app.analytics.remote;

import java.util.List;

/** A bundle of one app: its events, user properties and audience results, with the app and device data. */
public final class Item extends ProtoMessage<Item, ItemBuilder> implements HasSchema {
    public static final Item DEFAULT_INSTANCE = new Item();
    public int bitField0;
    public int bitField1;
    public ProtoList<ParamList> events = (ProtoList<ParamList>) (ProtoList) EmptyProtoList.INSTANCE;
    public ProtoList<EventDataMessage> userProperties = (ProtoList<EventDataMessage>) (ProtoList) EmptyProtoList.INSTANCE;
    public ProtoList<EventMessage> filterResults = (ProtoList<EventMessage>) (ProtoList) EmptyProtoList.INSTANCE;
    public ProtoList<Integer> idList = (ProtoList<Integer>) (ProtoList) EmptyProtoList.INSTANCE;
    public long uploadTimestamp;
    public long minTimestamp;
    public long maxTimestamp;
    public String appId = "";
    public String appStore = "";
    public String appVersion = "";
    public int versionCode;
    public long sdkVersion;
    public String appKey = "";
    public String consentString = "";
    public String primaryId = "";
    public String fallbackId = "";
    public long certHash;
    public long moduleVersion;
    public String adId = "";
    public boolean limitAdTracking;
    public String deviceModel = "";
    public String osVersion = "";
    public int timeOffset;
    public String locale = "";
    public long legacyId;
    public String appInstanceId = "";
    public String measurementId = "";
    public boolean debugMode;
    public long hash;
    public int retryCount;
    public int sessionCount;
    public String installerPackage = "";
    public long lastEventTime;
    public long duration;
    public long weight;
    public long timeSinceStart;

    static {
        ProtoMessage.DEFAULT_INSTANCES.put(Item.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Its field table, hidden in its siblings, is shown by no file: blank here.
                return new MessageInfoImpl(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new Item();
            case 4:
                return new ItemBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final String getAppId() {
        return this.appId;
    }

    public final String getAppInstanceId() {
        return this.appInstanceId;
    }

    public final String getPrimaryId() {
        return this.primaryId;
    }

    public final boolean hasDuration() {
        return (this.bitField1 & 0x1) != 0;
    }

    public final boolean hasTimeSinceStart() {
        return (this.bitField1 & 0x4) != 0;
    }

    public final boolean hasUploadTimestamp() {
        return (this.bitField0 & 0x1) != 0;
    }

    public final boolean hasMinTimestamp() {
        return (this.bitField0 & 0x2) != 0;
    }

    public final boolean hasMaxTimestamp() {
        return (this.bitField0 & 0x4) != 0;
    }

    public final boolean hasAppStore() {
        return (this.bitField0 & 0x10) != 0;
    }

    public final boolean hasAppVersion() {
        return (this.bitField0 & 0x20) != 0;
    }

    public final boolean hasSdkVersion() {
        return (this.bitField0 & 0x80) != 0;
    }

    public final boolean hasAppKey() {
        return (this.bitField0 & 0x100) != 0;
    }

    public final boolean hasConsentString() {
        return (this.bitField0 & 0x200) != 0;
    }

    public final boolean hasFallbackId() {
        return (this.bitField0 & 0x800) != 0;
    }

    public final boolean hasLimitAdTracking() {
        return (this.bitField0 & 0x8000) != 0;
    }

    public final boolean hasDeviceModel() {
        return (this.bitField0 & 0x10000) != 0;
    }

    public final boolean hasOsVersion() {
        return (this.bitField0 & 0x20000) != 0;
    }

    public final boolean hasLegacyId() {
        return (this.bitField0 & 0x100000) != 0;
    }

    public final boolean hasMeasurementId() {
        return (this.bitField0 & 0x400000) != 0;
    }

    public final boolean hasInstallerPackage() {
        return (this.bitField0 & 0x8000000) != 0;
    }

    public final boolean hasLastEventTime() {
        return (this.bitField0 & 0x10000000) != 0;
    }

    public final void ensureEventsIsMutable() {
        if (!events.isModifiable()) {
            events = ProtoMessage.expandList(events);
        }
    }

    public final void ensureUserPropertiesIsMutable() {
        if (!userProperties.isModifiable()) {
            userProperties = ProtoMessage.expandList(userProperties);
        }
    }

    public final void ensureFilterResultsIsMutable() {
        if (!filterResults.isModifiable()) {
            filterResults = ProtoMessage.expandList(filterResults);
        }
    }

    public final void ensureIdListIsMutable() {
        if (!idList.isModifiable()) {
            idList = ProtoMessage.expandList(idList);
        }
    }

    public static ItemBuilder newBuilder() {
        return (ItemBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
