/*
 * Applies an app's default consent setting when flagOnP is enabled. It parses the consent string
 * from the metadata, logs it and records it for the package. If the new setting is less permissive
 * than the one stored before, it deletes data for the app. With the flag off, run only calls
 * checkVersionFile.
 */
package app.analytics.internal;

import com.google.android.gms.common.internal.Preconditions;

import app.analytics.remote.LazyProvider2;
import unnamed.StringDecoder;

public final class SetDefaultConsentTask implements Runnable {
    public final MeasurementService taskHolder;
    public final AppMetadata3 payload;

    @Override
    public final void run() {
        taskHolder.appContext.checkVersionFile();
        AnalyticsService analytics = taskHolder.appContext;
        AppMetadata3 metadata = payload;
        LazyProvider2.warmUp();
        if (analytics.getSettings().getBooleanFlag(null, FlagRegistry.flagOnP)) {
            analytics.getUploader().resumeExecutor();
            analytics.checkInitialized();
            // An empty package name throws here, before anything is read or stored.
            Preconditions.checkNotEmpty(metadata.packageName);
            ConsentSettings settings = ConsentSettings.parseConsentString(
                    metadata.extraField);
            // The previous setting is loaded before the store below, so the comparison sees the
            // old value.
            ConsentSettings stored = analytics.loadCacheEntry(metadata.packageName);
            ComponentLogger log = analytics.getLogger().debugLogger;
            int seed = StringDecoder.predicateBase();
            log.logError(StringDecoder.decodeShifted(seed * 3 % seed == 0 ? ""
                    : StringDecoder.mask("", 81), 5, 5), metadata.packageName, settings);
            analytics.storeCacheEntry(metadata.packageName, settings);
            if (settings.isLessPermissiveThan(stored)) {
                analytics.deleteByAppId(metadata);
            }
        }
    }

    public SetDefaultConsentTask(MeasurementService taskHolder, AppMetadata3 metadata) {
        this.taskHolder = taskHolder;
        this.payload = metadata;
    }
}
