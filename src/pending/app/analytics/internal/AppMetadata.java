package app.analytics.internal;

import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;

public final class AppMetadata {

    public final MeasurementService2 service;
    public final String packageName;

    public boolean changed;

    public String appId;
    public String trackingId;
    public String appName;
    public String firebaseInstanceId;
    public long maxEventTime;
    public long pendingEventTime;
    public long pendingBundleTime;
    public long pendingBatchTime;
    public boolean consentGranted;
    public boolean analyticsEnabled;
    public List<String> experimentIds;

    public AppMetadata(MeasurementService2 service, String packageName) {
        Preconditions.checkNotNull(service);
        Preconditions.checkNotEmpty(packageName);
        this.service = service;
        this.packageName = packageName;

        service.getUploader().checkAccess();
    }

    public final Boolean getAdPersonalization() {
        service.getUploader().checkAccess();
        return adPersonalization;
    }

    public final void setAdPersonalization(Boolean value) {
        service.getUploader().checkAccess();
        Boolean current = adPersonalization;
        int sentinel = EventValidator.sentinel;
        changed |= !(current == null && value == null || current != null && current.equals(value));
        adPersonalization = value;
    }

    public Boolean adPersonalization;

    public final List<String> getExperimentIds() {
        service.getUploader().checkAccess();
        return experimentIds;
    }

    public final void setExperimentIds(List<String> value) {
        service.getUploader().checkAccess();
        List<String> current = experimentIds;
        int sentinel = EventValidator.sentinel;
        if (current == null && value == null || current != null && current.equals(value)) {
            return;
        }
        changed = true;
        experimentIds = value != null ? new ArrayList<>(value) : null;
    }

    public final void resetChanged() {
        service.getUploader().checkAccess();
        changed = false;
    }

    public final String getPackageName() {
        service.getUploader().checkAccess();
        return packageName;
    }

    public final String getAppId() {
        service.getUploader().checkAccess();
        return appId;
    }

    public final void setAppId(String value) {
        service.getUploader().checkAccess();
        changed |= !EventValidator.equals(appId, value);
        appId = value;
    }

    public final String getAppName() {
        service.getUploader().checkAccess();
        return appName;
    }

    public final void setAppName(String value) {
        service.getUploader().checkAccess();
        value = TextUtils.isEmpty(value) ? null : value;
        changed |= !EventValidator.equals(appName, value);
        appName = value;
    }

    public String appStoreType;

    public final String getAppStoreType() {
        service.getUploader().checkAccess();
        return appStoreType;
    }

    public final void setAppStoreType(String value) {
        service.getUploader().checkAccess();
        value = TextUtils.isEmpty(value) ? null : value;
        changed |= !EventValidator.equals(appStoreType, value);
        appStoreType = value;
    }

    public String adSourceName;

    public final String getAdSourceName() {
        service.getUploader().checkAccess();
        return adSourceName;
    }

    public final void setAdSourceName(String value) {
        service.getUploader().checkAccess();
        value = TextUtils.isEmpty(value) ? null : value;
        changed |= !EventValidator.equals(adSourceName, value);
        adSourceName = value;
    }

    public final String getFirebaseInstanceId() {
        service.getUploader().checkAccess();
        return firebaseInstanceId;
    }

    public final void setFirebaseInstanceId(String value) {
        service.getUploader().checkAccess();
        changed |= !EventValidator.equals(firebaseInstanceId, value);
        firebaseInstanceId = value;
    }

    public String googleAppId;

    public final String getGoogleAppId() {
        service.getUploader().checkAccess();
        return googleAppId;
    }

    public final void setGoogleAppId(String value) {
        service.getUploader().checkAccess();
        changed |= !EventValidator.equals(googleAppId, value);
        googleAppId = value;
    }

    public long startTime;

    public final long getStartTime() {
        service.getUploader().checkAccess();
        return startTime;
    }

    public final void setStartTime(long value) {
        service.getUploader().checkAccess();
        changed |= (startTime != value);
        startTime = value;
    }

    public long lastPausedTime;

    public final long getLastPausedTime() {
        service.getUploader().checkAccess();
        return lastPausedTime;
    }

    public final void setLastPausedTime(long value) {
        service.getUploader().checkAccess();
        changed |= lastPausedTime != value;
        lastPausedTime = value;
    }

    public String installerPackage;

    public final String getInstallerPackage() {
        service.getUploader().checkAccess();
        return installerPackage;
    }

    public final void setInstallerPackage(String value) {
        service.getUploader().checkAccess();
        changed |= !EventValidator.equals(installerPackage, value);
        installerPackage = value;
    }

    public long createdTime;

    public final long getCreatedTime() {
        service.getUploader().checkAccess();
        return createdTime;
    }

    public final void setCreatedTime(long value) {
        service.getUploader().checkAccess();
        changed |= (createdTime != value);
        createdTime = value;
    }

    public long lastUpdateTime;

    public final void setLastUpdateTime(long value) {
        service.getUploader().checkAccess();
        changed |= lastUpdateTime != value;
        lastUpdateTime = value;
    }

    public final String getTrackingId() {
        service.getUploader().checkAccess();
        return trackingId;
    }

    public long lastNotificationTime;

    public final long getLastNotificationTime() {
        service.getUploader().checkAccess();
        return lastNotificationTime;
    }

    public final void setTrackingId(String value) {
        service.getUploader().checkAccess();
        changed |= !EventValidator.equals(trackingId, value);
        trackingId = value;
    }

    public final void setLastNotificationTime(long value) {
        service.getUploader().checkAccess();
        changed |= lastNotificationTime != value;
        lastNotificationTime = value;
    }

    public long lastFetchTime;

    public final long getLastUpdateTime() {
        service.getUploader().checkAccess();
        return lastUpdateTime;
    }

    public final long getLastFetchTime() {
        service.getUploader().checkAccess();
        return lastFetchTime;
    }

    public final void setLastFetchTime(long value) {
        service.getUploader().checkAccess();
        changed |= lastFetchTime != value;
        lastFetchTime = value;
    }

    public final boolean getConsentGranted() {
        service.getUploader().checkAccess();
        return consentGranted;
    }

    public final void setConsentGranted(boolean value) {
        service.getUploader().checkAccess();
        changed |= consentGranted != value;
        consentGranted = value;
    }

    public long sessionCount;

    public final void setSessionCount(long value) {
        Preconditions.checkArgument(value >= 0);
        service.getUploader().checkAccess();
        changed |= sessionCount != value;
        sessionCount = value;
    }

    public final long getSessionCount() {
        service.getUploader().checkAccess();
        return sessionCount;
    }

    public final void incrementSessionCount() {
        service.getUploader().checkAccess();
        long newSessionCount = sessionCount + 1;
        if (newSessionCount > Integer.MAX_VALUE) {
            ComponentLogger logger = service.getLogger().warnLogger;
            int seed = StringDecoder.unscrambleSeed();
            logger.logWarning(StringDecoder.unscramble(107, 5, seed * 3 % seed == 0 ? "" : StringDecoder.expand(31, 39, "")), Logger2.redact(packageName));
            newSessionCount = 0;
        }
        changed = true;
        sessionCount = newSessionCount;
    }

    public long lastActivityTime;

    public final long getLastActivityTime() {
        service.getUploader().checkAccess();
        return lastActivityTime;
    }

    public final void setLastActivityTime(long value) {
        service.getUploader().checkAccess();
        changed |= lastActivityTime != value;
        lastActivityTime = value;
    }

    public long lastSessionStartTime;

    public final long getLastSessionStartTime() {
        service.getUploader().checkAccess();
        return lastSessionStartTime;
    }

    public final void setLastSessionStartTime(long value) {
        service.getUploader().checkAccess();
        changed |= lastSessionStartTime != value;
        lastSessionStartTime = value;
    }

    public final void setPendingEventTime(long value) {
        service.getUploader().checkAccess();
        changed |= pendingEventTime != value;
        pendingEventTime = value;
    }

    public final void setPendingBundleTime(long value) {
        service.getUploader().checkAccess();
        changed |= pendingBundleTime != value;
        pendingBundleTime = value;
    }

    public final void setPendingBatchTime(long value) {
        service.getUploader().checkAccess();
        changed |= pendingBatchTime != value;
        pendingBatchTime = value;
    }

    public long pendingCounter;

    public final void setPendingCounter(long value) {
        service.getUploader().checkAccess();
        changed |= pendingCounter != value;
        pendingCounter = value;
    }

    public long lastDeliveryTime;

    public final void setLastDeliveryTime(long value) {
        service.getUploader().checkAccess();
        changed |= lastDeliveryTime != value;
        lastDeliveryTime = value;
    }

    public long lastMeasurementTime;

    public final void setLastMeasurementTime(long value) {
        service.getUploader().checkAccess();
        changed |= lastMeasurementTime != value;
        lastMeasurementTime = value;
    }

    public String pendingUserId;

    public final String consumePendingUserId() {
        service.getUploader().checkAccess();
        String result = pendingUserId;
        setPendingUserId(null);
        return result;
    }

    public final void setPendingUserId(String value) {
        service.getUploader().checkAccess();
        changed |= !EventValidator.equals(pendingUserId, value);
        pendingUserId = value;
    }

    public final long getMaxEventTime() {
        service.getUploader().checkAccess();
        return maxEventTime;
    }

    public final void setMaxEventTime(long value) {
        service.getUploader().checkAccess();
        changed |= maxEventTime != value;
        maxEventTime = value;
    }

    public final boolean getAnalyticsEnabled() {
        service.getUploader().checkAccess();
        return analyticsEnabled;
    }

    public final void setAnalyticsEnabled(boolean value) {
        service.getUploader().checkAccess();
        changed |= analyticsEnabled != value;
        analyticsEnabled = value;
    }
}
