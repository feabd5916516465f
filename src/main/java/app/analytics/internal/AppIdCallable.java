/*
 * Computes an app ID as a Callable task. It returns the ID from the owner's updated app record
 * when a flag is off or ads are allowed. Otherwise it logs and yields null.
 */
package app.analytics.internal;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Callable;

import app.analytics.remote.LazyProvider2;
import unnamed.StringDecoder;

public final class AppIdCallable implements Callable {
    public final AnalyticsService owner;
    public final AppMetadata3 requestInfo;

    public AppIdCallable(AnalyticsService owner, AppMetadata3 requestInfo) {
        this.owner = owner;
        this.requestInfo = requestInfo;
    }

    @Override
    public final Object call() {
        LazyProvider2.warmUp();
        ManifestConfig settings = owner.getSettings();
        // Because && binds tighter than ||, a disabled flag alone takes the update path. Otherwise
        // both the cached entry and the consent string must allow ads. A null packageName throws
        // here.
        if (!settings.getBooleanFlag(null, FlagRegistry.flagOnP) ||
                owner.loadCacheEntry(Preconditions.checkNotNull(requestInfo.packageName)).isAdAllowed()
                        && ConsentSettings.parseConsentString(requestInfo.extraField).isAdAllowed()) {
            return owner.updateAppRecord(requestInfo).getAppId();
        } else {
            ComponentLogger logger = owner.getLogger().infoLogger;

            int n = StringDecoder.indexSeed();

            logger.logInfo(StringDecoder.indexDecode(n * 2 % n != 0 ? StringDecoder.rangeDecode("", 96, 40) : "", 2));
            // No app record is updated on this path.
            return null;
        }
    }
}
