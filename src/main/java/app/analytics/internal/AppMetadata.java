/*
 * Holds per-package metadata fields behind accessors, plus a dirty flag that records whether any
 * setter altered a value. Every getter and setter first calls
 * service.getUploader().resumeExecutor(), so that call runs before each field access. Setters
 * compare the incoming value with the stored one and OR the result into changed rather than
 * assigning it, so a later no-op write never hides an earlier real change. resetChanged is the
 * only method here that sets it back to false. The fields are public, so writing them directly
 * skips both the executor call and change tracking.
 */
package app.analytics.internal;

import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;

/**
 * No field is volatile and no method synchronizes, so any ordering between threads that touch one
 * record has to come from the caller.
 */
public final class AppMetadata {

    public final MeasurementService2 service;
    public final String packageName;

    /**
     * Sticky dirty flag. Setters only OR into it, so a value that is changed and then set back
     * still leaves it true until resetChanged.
     */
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

    /**
     * Rejects a null service, or a null or empty package name, through Preconditions before
     * storing either. packageName is final, so the record stays bound to one package for its
     * lifetime.
     */
    public AppMetadata(MeasurementService2 service, String packageName) {
        Preconditions.checkNotNull(service);
        Preconditions.checkNotEmpty(packageName);
        this.service = service;
        this.packageName = packageName;

        // Runs after both fields are assigned, so construction makes the same executor call that
        // every accessor makes.
        service.getUploader().resumeExecutor();
    }

    public final Boolean getAdPersonalization() {
        service.getUploader().resumeExecutor();
        return adPersonalization;
    }

    /**
     * Treats null as a real state distinct from FALSE, so the setting can be cleared back to
     * unset.
     */
    public final void setAdPersonalization(Boolean value) {
        service.getUploader().resumeExecutor();
        Boolean current = adPersonalization;
        int sentinel = EventValidator.tag;
        // Null-safe equality. null to null and TRUE to TRUE leave changed alone, while null to
        // FALSE or TRUE to null set it.
        changed |= !(current == null && value == null || current != null && current.equals(value));
        adPersonalization = value;
    }

    public Boolean adPersonalization;

    public final List<String> getExperimentIds() {
        service.getUploader().resumeExecutor();
        return experimentIds;
    }

    public final void setExperimentIds(List<String> value) {
        service.getUploader().resumeExecutor();
        List<String> current = experimentIds;
        int sentinel = EventValidator.tag;
        // Unlike the other setters, this one returns early on an equal list, leaving both the
        // field and changed untouched. List.equals needs the same elements in the same order.
        if (current == null && value == null || current != null && current.equals(value)) {
            return;
        }
        changed = true;
        // Stores a new ArrayList copy, so later edits to the caller's list neither alter the
        // stored ids nor slip past change tracking. getExperimentIds still returns the stored list
        // itself.
        experimentIds = value != null ? new ArrayList<>(value) : null;
    }

    public final void resetChanged() {
        service.getUploader().resumeExecutor();
        changed = false;
    }

    public final String getPackageName() {
        service.getUploader().resumeExecutor();
        return packageName;
    }

    public final String getAppId() {
        service.getUploader().resumeExecutor();
        return appId;
    }

    public final void setAppId(String value) {
        service.getUploader().resumeExecutor();
        changed |= !EventValidator.stringsEqual(appId, value);
        appId = value;
    }

    public final String getAppName() {
        service.getUploader().resumeExecutor();
        return appName;
    }

    public final void setAppName(String value) {
        service.getUploader().resumeExecutor();
        // Empty strings are stored as null, so "" and null count as the same absent name for both
        // comparison and storage. setAppStoreType and setAdSourceName do the same.
        value = TextUtils.isEmpty(value) ? null : value;
        changed |= !EventValidator.stringsEqual(appName, value);
        appName = value;
    }

    public String appStoreType;

    public final String getAppStoreType() {
        service.getUploader().resumeExecutor();
        return appStoreType;
    }

    public final void setAppStoreType(String value) {
        service.getUploader().resumeExecutor();
        value = TextUtils.isEmpty(value) ? null : value;
        changed |= !EventValidator.stringsEqual(appStoreType, value);
        appStoreType = value;
    }

    public String adSourceName;

    public final String getAdSourceName() {
        service.getUploader().resumeExecutor();
        return adSourceName;
    }

    public final void setAdSourceName(String value) {
        service.getUploader().resumeExecutor();
        value = TextUtils.isEmpty(value) ? null : value;
        changed |= !EventValidator.stringsEqual(adSourceName, value);
        adSourceName = value;
    }

    public final String getFirebaseInstanceId() {
        service.getUploader().resumeExecutor();
        return firebaseInstanceId;
    }

    public final void setFirebaseInstanceId(String value) {
        service.getUploader().resumeExecutor();
        // Unlike setAppName, an empty string is stored as given rather than folded to null.
        changed |= !EventValidator.stringsEqual(firebaseInstanceId, value);
        firebaseInstanceId = value;
    }

    public String googleAppId;

    public final String getGoogleAppId() {
        service.getUploader().resumeExecutor();
        return googleAppId;
    }

    public final void setGoogleAppId(String value) {
        service.getUploader().resumeExecutor();
        changed |= !EventValidator.stringsEqual(googleAppId, value);
        googleAppId = value;
    }

    public long startTime;

    public final long getStartTime() {
        service.getUploader().resumeExecutor();
        return startTime;
    }

    public final void setStartTime(long value) {
        service.getUploader().resumeExecutor();
        // Plain long comparison. Any differing value, including zero or a negative one, marks the
        // record changed.
        changed |= (startTime != value);
        startTime = value;
    }

    public long lastPausedTime;

    public final long getLastPausedTime() {
        service.getUploader().resumeExecutor();
        return lastPausedTime;
    }

    public final void setLastPausedTime(long value) {
        service.getUploader().resumeExecutor();
        changed |= lastPausedTime != value;
        lastPausedTime = value;
    }

    public String installerPackage;

    public final String getInstallerPackage() {
        service.getUploader().resumeExecutor();
        return installerPackage;
    }

    public final void setInstallerPackage(String value) {
        service.getUploader().resumeExecutor();
        changed |= !EventValidator.stringsEqual(installerPackage, value);
        installerPackage = value;
    }

    public long createdTime;

    public final long getCreatedTime() {
        service.getUploader().resumeExecutor();
        return createdTime;
    }

    public final void setCreatedTime(long value) {
        service.getUploader().resumeExecutor();
        changed |= (createdTime != value);
        createdTime = value;
    }

    public long lastUpdateTime;

    public final void setLastUpdateTime(long value) {
        service.getUploader().resumeExecutor();
        changed |= lastUpdateTime != value;
        lastUpdateTime = value;
    }

    public final String getTrackingId() {
        service.getUploader().resumeExecutor();
        return trackingId;
    }

    public long lastNotificationTime;

    public final long getLastNotificationTime() {
        service.getUploader().resumeExecutor();
        return lastNotificationTime;
    }

    public final void setTrackingId(String value) {
        service.getUploader().resumeExecutor();
        changed |= !EventValidator.stringsEqual(trackingId, value);
        trackingId = value;
    }

    public final void setLastNotificationTime(long value) {
        service.getUploader().resumeExecutor();
        changed |= lastNotificationTime != value;
        lastNotificationTime = value;
    }

    public long lastFetchTime;

    public final long getLastUpdateTime() {
        service.getUploader().resumeExecutor();
        return lastUpdateTime;
    }

    public final long getLastFetchTime() {
        service.getUploader().resumeExecutor();
        return lastFetchTime;
    }

    public final void setLastFetchTime(long value) {
        service.getUploader().resumeExecutor();
        changed |= lastFetchTime != value;
        lastFetchTime = value;
    }

    public final boolean getConsentGranted() {
        service.getUploader().resumeExecutor();
        return consentGranted;
    }

    public final void setConsentGranted(boolean value) {
        service.getUploader().resumeExecutor();
        changed |= consentGranted != value;
        consentGranted = value;
    }

    public long sessionCount;

    public final void setSessionCount(long value) {
        // Checked before the executor call, so a negative count throws IllegalArgumentException
        // without touching the field, the flag or the executor.
        Preconditions.checkArgument(value >= 0);
        service.getUploader().resumeExecutor();
        changed |= sessionCount != value;
        sessionCount = value;
    }

    public final long getSessionCount() {
        service.getUploader().resumeExecutor();
        return sessionCount;
    }

    /**
     * Adds one session but wraps back to zero once the count would pass Integer.MAX_VALUE, even
     * though the field is a long. For example, 41 becomes 42, while 2147483647 becomes 0 and logs
     * a warning with the package name passed through Logger2.redact.
     */
    public final void incrementSessionCount() {
        service.getUploader().resumeExecutor();
        long newSessionCount = sessionCount + 1;
        if (newSessionCount > Integer.MAX_VALUE) {
            ComponentLogger logger = service.getLogger().warnLogger;
            int seed = StringDecoder.unscrambleSeed();
            logger.logWarning(StringDecoder.unscramble(107, 5, seed * 3 % seed == 0 ? "" : StringDecoder.expand(31, 39, "")), Logger2.redact(packageName));
            newSessionCount = 0;
        }
        // Set without a comparison, unlike the setters.
        changed = true;
        sessionCount = newSessionCount;
    }

    public long lastActivityTime;

    public final long getLastActivityTime() {
        service.getUploader().resumeExecutor();
        return lastActivityTime;
    }

    public final void setLastActivityTime(long value) {
        service.getUploader().resumeExecutor();
        changed |= lastActivityTime != value;
        lastActivityTime = value;
    }

    public long lastSessionStartTime;

    public final long getLastSessionStartTime() {
        service.getUploader().resumeExecutor();
        return lastSessionStartTime;
    }

    public final void setLastSessionStartTime(long value) {
        service.getUploader().resumeExecutor();
        changed |= lastSessionStartTime != value;
        lastSessionStartTime = value;
    }

    public final long getPendingEventTime() {
        service.getUploader().resumeExecutor();
        return pendingEventTime;
    }

    public final void setPendingEventTime(long value) {
        service.getUploader().resumeExecutor();
        changed |= pendingEventTime != value;
        pendingEventTime = value;
    }

    public final void setPendingBundleTime(long value) {
        // Among the pending, delivery and measurement times and the pending counter, only
        // pendingEventTime has a getter here; the others are reachable only through their public
        // fields.
        service.getUploader().resumeExecutor();
        changed |= pendingBundleTime != value;
        pendingBundleTime = value;
    }

    public final void setPendingBatchTime(long value) {
        service.getUploader().resumeExecutor();
        changed |= pendingBatchTime != value;
        pendingBatchTime = value;
    }

    public long pendingCounter;

    public final void setPendingCounter(long value) {
        service.getUploader().resumeExecutor();
        changed |= pendingCounter != value;
        pendingCounter = value;
    }

    public long lastDeliveryTime;

    public final void setLastDeliveryTime(long value) {
        service.getUploader().resumeExecutor();
        changed |= lastDeliveryTime != value;
        lastDeliveryTime = value;
    }

    public long lastMeasurementTime;

    public final void setLastMeasurementTime(long value) {
        service.getUploader().resumeExecutor();
        changed |= lastMeasurementTime != value;
        lastMeasurementTime = value;
    }

    public String pendingUserId;

    /**
     * Returns the stored pending user id and clears it through setPendingUserId, so the clear is
     * tracked like any other write. A second call with no set in between returns null.
     */
    public final String consumePendingUserId() {
        service.getUploader().resumeExecutor();
        String result = pendingUserId;
        setPendingUserId(null);
        return result;
    }

    public final void setPendingUserId(String value) {
        service.getUploader().resumeExecutor();
        changed |= !EventValidator.stringsEqual(pendingUserId, value);
        pendingUserId = value;
    }

    public final long getMaxEventTime() {
        service.getUploader().resumeExecutor();
        return maxEventTime;
    }

    public final void setMaxEventTime(long value) {
        service.getUploader().resumeExecutor();
        changed |= maxEventTime != value;
        maxEventTime = value;
    }

    public final boolean getAnalyticsEnabled() {
        service.getUploader().resumeExecutor();
        return analyticsEnabled;
    }

    public final void setAnalyticsEnabled(boolean value) {
        service.getUploader().resumeExecutor();
        changed |= analyticsEnabled != value;
        analyticsEnabled = value;
    }
}
