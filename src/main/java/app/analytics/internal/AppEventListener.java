/*
 * Receives app events that have no timestamp and passes each one with a non-empty origin to the
 * uploader's worker as a DeferredEventLogger. Events with a null or empty origin are dropped after
 * a warning.
 */
package app.analytics.internal;

import android.os.Bundle;
import android.text.TextUtils;

import unnamed.StringDecoder;

public final class AppEventListener implements EventCallback {
    public final AnalyticsService owner;

    /**
     * Listening to events from the app.
     *
     * @param owner back reference
     */
    public AppEventListener(AnalyticsService owner) {
        this.owner = owner;
    }

    @Override
    public final void onEventNoTime(String origin, String eventName, Bundle bundle) {
        int seed1 = StringDecoder.keySeed();
        String tag = StringDecoder.decodeKey(
                3,
                seed1 * 3 % seed1 == 0 ? "" : StringDecoder.decodeKey(54, "")
        );
        // TextUtils.isEmpty treats null and "" the same, so both drop the event; the warning is
        // logged only when the owner's app is set, and the method returns either way.
        if (TextUtils.isEmpty(origin)) {
            MeasurementService2 service = this.owner.app;
            if (service != null) {
                ComponentLogger errorLogger = service.getLogger().errorLogger;
                int seed2 = StringDecoder.keySeed();
                errorLogger.logWarning(StringDecoder.decodeKey(2, seed2 * 5 % seed2 == 0 ? "" : StringDecoder.decodeSingle(9, "")), tag);
            }
            return;
        }

        // The deferred logger gets this listener, the origin and the bundle; eventName is not
        // passed on.
        this.owner.getUploader().postToWorker(new DeferredEventLogger(this, origin, bundle));
    }
}
