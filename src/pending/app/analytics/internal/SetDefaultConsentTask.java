package app.analytics.internal;

import com.google.android.gms.common.internal.Preconditions;

import app.analytics.remote.ConsentFlagsSupplier;
import unnamed.StringDecoder;

public final class SetDefaultConsentTask implements Runnable {
    public final MeasurementService taskHolder;
    public final AppMetadata3 payload;

    @Override
    public final void run() {
        taskHolder.appContext.ensureReady();
        AnalyticsService analytics = taskHolder.appContext;
        AppMetadata3 metadata = payload;
        ConsentFlagsSupplier.load();
        if (analytics.getConfig()
                .isEnabled(null, FlagRegistry.flagOnP)) {
            analytics.getUploader().checkOnWorkerThread();
            analytics.checkInitialized();
            Preconditions.checkNotEmpty(metadata.packageName);
            ConsentSettings settings = ConsentSettings.parseConsentString(
                    metadata.extraField);
            ConsentSettings stored = analytics.loadCacheEntry(metadata.packageName);
            LogChannel log = analytics.getLogger().debug;
            int seed = StringDecoder.predicateBase();
            log.log(StringDecoder.decodeShifted(seed * 3 % seed == 0 ? ""
                    : StringDecoder.mask("", 81), 5, 5), metadata.packageName, settings);
            analytics.storeConsentSettings(metadata.packageName, settings);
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
