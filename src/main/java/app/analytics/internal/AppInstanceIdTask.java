/*
 * Looks up the app instance id like the callback variant, but publishes it into a shared
 * AtomicReference that another thread waits on. The whole run holds the reference's monitor and
 * calls notify in the finally block, so one waiter synchronized on the same reference wakes when
 * the run ends on any path. When consent blocks the lookup it sets the reference to null and
 * clears the cached and saved ids. When the service is unbound or the remote call throws, the
 * reference is not set, so the waiter sees whatever value it already held. A non-null reply is
 * cached in the activity tracker and prefs, and the idle timer is reset.
 */
package app.analytics.internal;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.atomic.AtomicReference;

import app.analytics.remote.LazyProvider2;
import unnamed.StringDecoder;

public final class AppInstanceIdTask implements Runnable {

    public final RemoteServiceClient owner;
    public final AtomicReference result;
    public final AppMetadata3 request;

    public AppInstanceIdTask(
            RemoteServiceClient remoteClient,
            AtomicReference resultingAppInstanceId,
            AppMetadata3 appMetadata
    ) {
        owner = remoteClient;
        result = resultingAppInstanceId;
        request = appMetadata;
    }

    @Override
    public final void run() {
        IAppMeasurementService service;

        // The monitor must be held for the notify in the finally block, and a waiter has to
        // synchronize on this same object to be woken.
        synchronized (result) {
            try {
                LazyProvider2.warmUp();
                if (owner.app.featureFlags.getBooleanFlag(null, FlagRegistry.flagOnN)) {
                    if (!owner.app.getPrefs().getDefaultConsent().isAnalyticsAllowed()) {
                        ComponentLogger warnLog = owner.app.getLogger().warnSecureLogger;
                        int seed = StringDecoder.nextNonce();
                        warnLog.logInfo(StringDecoder.decodeWithNonce(seed * 3 % seed == 0 ? "" :
                                StringDecoder.decodeWithCounter(
                                        116,
                                        4,
                                        ""
                                ), 2, 62));
                        owner.app.getActivityTracker().cachedAppInstanceId.set((String) null);
                        owner.app.getPrefs().savedString.setValue((String) null);
                        // Only the consent path writes null explicitly, so the waiter can tell a
                        // blocked lookup from a failed one only by the reference's earlier value.
                        result.set((String) null);

                        return;
                    }
                }

                service = owner.serviceClient;

                if (service == null) {
                    var errorLog = owner.app.getLogger().errorLogger;
                    int seed = StringDecoder.nextNonce();
                    errorLog.logInfo(StringDecoder.decodeWithNonce(seed * 5 % seed == 0 ? "" : StringDecoder.decodeWithNonce("", 100, 92), 4, 80));
                    // Returns without touching the reference, and the finally block still
                    // notifies.
                    return;
                }

                Preconditions.checkNotNull(request);
                // The raw reply, possibly null, is published before it is cached.
                result.set(service.getAppInstanceId(request));

                var instanceId = result.get();
                if (instanceId != null) {
                    owner.app.getActivityTracker().cachedAppInstanceId.set((String) instanceId);
                    owner.app.getPrefs().savedString.setValue((String) instanceId);
                }

                owner.resetIdleTimer();
            } catch (RemoteException e) {
                var errorLog = owner.app.getLogger().errorLogger;
                int seed = StringDecoder.nextNonce();
                errorLog.logWarning(StringDecoder.decodeWithNonce(seed * 5 % seed != 0 ? StringDecoder.decodeWithToken("", 57, 43) : "", 5, 27), e);
            } finally {
                // Wakes one waiting thread, and runs after each return and after a caught
                // RemoteException.
                result.notify();
            }

        }
    }
}
