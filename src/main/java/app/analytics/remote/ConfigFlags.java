/*
 * Registers a fixed set of long and string configuration flags in one named flag store when the
 * class is first loaded, and exposes each kept flag through a getter required by LabelValue. The
 * static initializer creates one FlagFactory over that store and calls longFlag or stringFlag with
 * a key and a default, storing the returned property in a static final field. Every getter reads
 * the shared static property, so all instances see the same values. Registration happens once per
 * class loader, before the first field access or getter call.
 */
package app.analytics.remote;

import static unnamed.StringDecoder.decode;

public final class ConfigFlags implements LabelValue {

    /**
     * Each field is assigned exactly once in the static block below, as final requires; a new flag
     * needs both a field here and a registration line there.
     */
    public static final FlagProperty<Long> batchTimeout;
    public static final FlagProperty<Long> batchCount;
    public static final FlagProperty<Long> cacheExpiryMs;
    public static final FlagProperty<String> configToken;
    public static final FlagProperty<String> regionTag;
    public static final FlagProperty<Long> retryDelayMs;
    public static final FlagProperty<Long> maxRetryCount;
    public static final FlagProperty<Long> eventQueueCapacity;
    public static final FlagProperty<Long> sampleCount;
    public static final FlagProperty<Long> minBatchSize;
    public static final FlagProperty<Long> syncIntervalMs;
    public static final FlagProperty<Long> flushDelayMs;
    public static final FlagProperty<Long> exportIntervalMs;
    public static final FlagProperty<Long> uploadTimeoutMs;
    public static final FlagProperty<Long> logRetentionMs;
    public static final FlagProperty<Long> connectTimeoutMs;
    public static final FlagProperty<Long> reportIntervalMs;
    public static final FlagProperty<Long> sessionRetentionMs;
    public static final FlagProperty<Long> dataExpiryMs;
    public static final FlagProperty<Long> heartbeatIntervalMs;
    public static final FlagProperty<Long> backoffCapMs;
    public static final FlagProperty<Long> bufferSizeBytes;
    public static final FlagProperty<Long> maxPendingItems;
    public static final FlagProperty<Long> burstLimit;
    public static final FlagProperty<Long> dispatchDelayMs;
    public static final FlagProperty<Long> throttleWindowMs;
    public static final FlagProperty<Long> maxEventBytes;
    public static final FlagProperty<Long> maxPayloadBytes;
    public static final FlagProperty<Long> storageQuotaMs;
    public static final FlagProperty<Long> maxRetriesPerBatch;
    public static final FlagProperty<Long> readBufferSize;
    public static final FlagProperty<Long> shardCount;
    public static final FlagProperty<Long> idleTimeoutMs;
    public static final FlagProperty<String> userPropertyName;
    public static final FlagProperty<Long> clockSkewMs;

    static {
        // Flag keys are decoded at class load; some flags are registered without being kept
        FlagFactory f = new FlagFactory(FlagStore.forName(decode(2, "")));
        batchTimeout = f.longFlag(decode(3, ""), 10000L);
        batchCount = f.longFlag(decode(5, ""), 100L);
        // 86400000 ms is 24 hours (24 × 3600000).
        cacheExpiryMs = f.longFlag(decode(2, ""), 86400000L);
        // The returned property is discarded, so this flag exists in the store but no getter of
        // this class reads it.
        f.stringFlag(decode(3, ""), decode(3, ""));
        // For string flags the default value is decoded at load as well, just like the key.
        configToken = f.stringFlag(decode(2, ""), decode(5, ""));
        regionTag = f.stringFlag(decode(2, ""), decode(5, ""));
        retryDelayMs = f.longFlag(decode(3, ""), 1000L);
        maxRetryCount = f.longFlag(decode(5, ""), 4L);
        eventQueueCapacity = f.longFlag(decode(2, ""), 100000L);
        sampleCount = f.longFlag(decode(2, ""), 50L);
        minBatchSize = f.longFlag(decode(4, ""), 200L);
        // 60000 ms is one minute.
        syncIntervalMs = f.longFlag(decode(5, ""), 60000L);
        flushDelayMs = f.longFlag(decode(5, ""), 500L);
        exportIntervalMs = f.longFlag(decode(5, ""), 86400000L);
        uploadTimeoutMs = f.longFlag(decode(4, ""), 10000L);
        // 604800000 ms is 7 days (7 × 86400000).
        logRetentionMs = f.longFlag(decode(3, ""), 604800000L);
        // Registered but not kept, like the string flag above, so no getter reads it.
        f.longFlag(decode(5, ""), 3600000L);
        connectTimeoutMs = f.longFlag(decode(5, ""), 5000L);
        f.stringFlag(decode(4, ""), decode(2, ""));
        reportIntervalMs = f.longFlag(decode(5, ""), 86400000L);
        // Same 7-day default as logRetentionMs.
        sessionRetentionMs = f.longFlag(decode(6, ""), 604800000L);
        // 43200000 ms is 12 hours, half of the 24-hour defaults above.
        dataExpiryMs = f.longFlag(decode(3, ""), 43200000L);
        // 15000 ms is 15 seconds.
        heartbeatIntervalMs = f.longFlag(decode(2, ""), 15000L);
        // 3600000 ms is one hour.
        backoffCapMs = f.longFlag(decode(3, ""), 3600000L);
        bufferSizeBytes = f.longFlag(decode(3, ""), 65536L);
        maxPendingItems = f.longFlag(decode(4, ""), 100L);
        burstLimit = f.longFlag(decode(2, ""), 500L);
        dispatchDelayMs = f.longFlag(decode(2, ""), 1000L);
        throttleWindowMs = f.longFlag(decode(3, ""), 1000L);
        maxEventBytes = f.longFlag(decode(2, ""), 100000L);
        maxPayloadBytes = f.longFlag(decode(5, ""), 50000L);
        // 2419200000 is 28 days in milliseconds and exceeds Integer.MAX_VALUE (2147483647), so the
        // L suffix is required for this literal to compile.
        storageQuotaMs = f.longFlag(decode(1, ""), 2419200000L);
        maxRetriesPerBatch = f.longFlag(decode(5, ""), 10L);
        readBufferSize = f.longFlag(decode(3, ""), 65536L);
        shardCount = f.longFlag(decode(4, ""), 6L);
        // 1800000 ms is 30 minutes.
        idleTimeoutMs = f.longFlag(decode(5, ""), 1800000L);
        userPropertyName = f.stringFlag(decode(2, ""), decode(3, ""));
        // 3600000 ms is one hour, the same default as backoffCapMs.
        clockSkewMs = f.longFlag(decode(3, ""), 3600000L);
    }

    /**
     * Instances hold no fields of their own, and creating one does not re-register flags, because
     * the static block runs only once.
     */
    public ConfigFlags() {}

    /**
     * Each long getter calls get() on every read rather than caching, and auto-unboxes the Long
     * result, which would throw NullPointerException if get() returned null.
     */
    @Override public long getBatchTimeout() { return batchTimeout.get(); }
    @Override public long getBatchCount() { return batchCount.get(); }
    @Override public long getCacheExpiryMs() { return cacheExpiryMs.get(); }
    /**
     * String getters return the property's value directly, so a null value is passed through to
     * the caller unchanged.
     */
    @Override public String getConfigToken() { return configToken.get(); }
    @Override public String getRegionTag() { return regionTag.get(); }
    @Override public long getRetryDelayMs() { return retryDelayMs.get(); }
    @Override public long getMaxRetryCount() { return maxRetryCount.get(); }
    @Override public long getEventQueueCapacity() { return eventQueueCapacity.get(); }
    @Override public long getSampleCount() { return sampleCount.get(); }
    @Override public long getMinBatchSize() { return minBatchSize.get(); }
    @Override public long getSyncIntervalMs() { return syncIntervalMs.get(); }
    @Override public long getFlushDelayMs() { return flushDelayMs.get(); }
    @Override public long getExportIntervalMs() { return exportIntervalMs.get(); }
    @Override public long getUploadTimeoutMs() { return uploadTimeoutMs.get(); }
    @Override public long getLogRetentionMs() { return logRetentionMs.get(); }
    @Override public long getConnectTimeoutMs() { return connectTimeoutMs.get(); }
    @Override public long getReportIntervalMs() { return reportIntervalMs.get(); }
    @Override public long getSessionRetentionMs() { return sessionRetentionMs.get(); }
    @Override public long getDataExpiryMs() { return dataExpiryMs.get(); }
    @Override public long getHeartbeatIntervalMs() { return heartbeatIntervalMs.get(); }
    @Override public long getBackoffCapMs() { return backoffCapMs.get(); }
    @Override public long getBufferSizeBytes() { return bufferSizeBytes.get(); }
    @Override public long getMaxPendingItems() { return maxPendingItems.get(); }
    @Override public long getBurstLimit() { return burstLimit.get(); }
    @Override public long getDispatchDelayMs() { return dispatchDelayMs.get(); }
    @Override public long getThrottleWindowMs() { return throttleWindowMs.get(); }
    @Override public long getMaxEventBytes() { return maxEventBytes.get(); }
    @Override public long getMaxPayloadBytes() { return maxPayloadBytes.get(); }
    @Override public long getStorageQuotaMs() { return storageQuotaMs.get(); }
    @Override public long getMaxRetriesPerBatch() { return maxRetriesPerBatch.get(); }
    @Override public long getReadBufferSize() { return readBufferSize.get(); }
    @Override public long getShardCount() { return shardCount.get(); }
    @Override public long getIdleTimeoutMs() { return idleTimeoutMs.get(); }
    @Override public String getUserPropertyName() { return userPropertyName.get(); }
    @Override public long getClockSkewMs() { return clockSkewMs.get(); }
}
