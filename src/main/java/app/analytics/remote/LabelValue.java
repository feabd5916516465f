package app.analytics.remote;

public interface LabelValue {
    long getBatchTimeout();

    long getBatchCount();

    long getCacheExpiryMs();

    String getConfigToken();

    String getRegionTag();

    long getRetryDelayMs();

    long getMaxRetryCount();

    long getEventQueueCapacity();

    long getSampleCount();

    long getMinBatchSize();

    long getSyncIntervalMs();

    long getFlushDelayMs();

    long getExportIntervalMs();

    long getUploadTimeoutMs();

    long getLogRetentionMs();

    long getConnectTimeoutMs();

    long getReportIntervalMs();

    long getSessionRetentionMs();

    long getDataExpiryMs();

    long getHeartbeatIntervalMs();

    long getBackoffCapMs();

    long getBufferSizeBytes();

    long getMaxPendingItems();

    long getBurstLimit();

    long getDispatchDelayMs();

    long getThrottleWindowMs();

    long getMaxEventBytes();

    long getMaxPayloadBytes();

    long getStorageQuotaMs();

    long getMaxRetriesPerBatch();

    long getReadBufferSize();

    long getShardCount();

    long getIdleTimeoutMs();

    String getUserPropertyName();

    long getClockSkewMs();
}
