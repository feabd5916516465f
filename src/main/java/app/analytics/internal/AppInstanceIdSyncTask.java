/*
 * Fetches the app instance id from the bound measurement service and always hands the outcome,
 * which may be null, to a BundleCallback. When the FlagRegistry.flagOnN flag is on and the default
 * consent does not allow analytics, it clears the cached and saved id and stops there. Otherwise
 * it asks the service for the id, stores a non-null id in the activity tracker and in prefs, and
 * resets the owner's idle timer. A missing service and a RemoteException are only logged, and the
 * finally block answers the callback on every path, including the early return.
 */
package app.analytics.internal;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

import app.analytics.remote.BundleCallback;
import app.analytics.remote.LazyProvider2;
import unnamed.StringDecoder;

/**
 * Variant of {@link AppInstanceIdTask} that hands the app instance id to a callback.
 */
public final class AppInstanceIdSyncTask implements Runnable {
  public final RemoteServiceClient owner;
  public final AppMetadata3 request;
  public final BundleCallback callback;

  public AppInstanceIdSyncTask(
      RemoteServiceClient remoteClient, AppMetadata3 hello, BundleCallback callback) {
    owner = remoteClient;
    request = hello;
    this.callback = callback;
  }

  @Override
  public final void run() {
    // Starts as null, so the callback receives null when consent blocks the lookup, the service is
    // unbound or the remote call throws.
    String result = null;

    try {
        LazyProvider2.warmUp();

        if (owner.app.featureFlags.getBooleanFlag

                (null, FlagRegistry.flagOnN)) {
            if (!owner.app.getPrefs().getDefaultConsent().isAnalyticsAllowed()) {
                ComponentLogger warnLog = owner.app.getLogger().warnSecureLogger;
                int seed = StringDecoder.nextSeed();
                warnLog.logInfo(StringDecoder.decodeWithSeed(7, 1, seed * 4 % seed != 0 ? StringDecoder.decodeWithToken("", 24, 32) : ""));
                // Both copies of the id are cleared so no earlier id outlives the withdrawn
                // consent.
                owner.app.getActivityTracker().cachedAppInstanceId.set((String) null);
                owner.app.getPrefs().savedString.setValue((String) null);
                return;
            }
        }

            IAppMeasurementService service = owner.serviceClient;

            // With no bound service the task only logs, and the idle timer is not reset.
            if (service == null) {
                var errorLog = owner.app.getLogger().errorLogger;
                int seed = StringDecoder.nextSeed();
                errorLog.logInfo(StringDecoder.decodeWithSeed(58, 5, (seed) * 3 % seed == 0 ? "" : StringDecoder.decodeFallback(120, 72, "")));
            } else {
                Preconditions.checkNotNull(request);

                result = service.getAppInstanceId(request);
                // A null reply leaves the cached and saved ids as they were.
                if (result != null) {
                    owner.app.getActivityTracker().cachedAppInstanceId.set(result);
                    owner.app.getPrefs().savedString.setValue(result);
                }

                owner.resetIdleTimer();
            }
        } catch(RemoteException e) {
            var errorLog = owner.app.getLogger().errorLogger;
            int seed = StringDecoder.nextSeed();
            errorLog.logWarning(StringDecoder.decodeWithSeed(56, 4, (seed) * 4 % seed != 0 ? StringDecoder.decodeShort("", 17) : ""), e);
        } finally {
            // Runs after the return above as well, so the callback is answered exactly once on
            // every path.
            owner.app.getUtils().sendStringResult(callback, result);
        }
  }
}
