/*
 * Fetches user properties from the remote measurement service and publishes the list through a
 * shared AtomicReference. The whole body holds that reference's monitor and ends with notify in a
 * finally block, so a thread waiting on the same object is woken on every exit. A missing service
 * client or a RemoteException stores an empty list.
 */
package app.analytics.internal;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.StringDecoder;

public final class FetchUserPropertiesTask implements Runnable {
    public final RemoteServiceClient service;
    /**
     * Shared with the requesting thread; it is both the result slot and the monitor that notify
     * signals.
     */
    public final AtomicReference resultHolder;
    public final String origin;
    public final String name;
    public final AppMetadata3 request;
    public final boolean includeInternal;

    public FetchUserPropertiesTask(RemoteServiceClient remoteServiceClient, AtomicReference atomicReference, String str, String str2, AppMetadata3 appMetadata3, boolean includeInternal) {
        this.service = remoteServiceClient;
        this.resultHolder = atomicReference;
        this.origin = str;
        this.name = str2;
        this.request = appMetadata3;
        this.includeInternal = includeInternal;
    }

    @Override
    public final void run() {
        // notify below is only legal while this monitor is held, and a waiting thread resumes only
        // after this block releases it.
        synchronized (this.resultHolder) {
            try {
                IAppMeasurementService iAppMeasurementService = this.service.serviceClient;
                if (iAppMeasurementService == null) {
                    ComponentLogger componentLogger = this.service.app.getLogger().errorLogger;
                    int seed = StringDecoder.maskSeed();
                    componentLogger.logDebug(StringDecoder.decodeMask(5, seed * 2 % seed != 0 ? StringDecoder.decodeInterleaved("", 63, 108) : ""), null, this.origin, this.name);
                    this.resultHolder.set(Collections.emptyList());
                } else {
                    List userPropertiesFiltered;
                    if (TextUtils.isEmpty(null)) {
                        // Throws if request is null; the finally block still notifies, and the
                        // reference keeps its previous value.
                        Preconditions.checkNotNull(this.request);
                        userPropertiesFiltered = iAppMeasurementService.getUserPropertiesFiltered(this.origin, this.name, this.includeInternal, this.request);
                    } else {
                        userPropertiesFiltered = iAppMeasurementService.getUserPropertiesByName(null, this.origin, this.name, this.includeInternal);
                    }
                    this.resultHolder.set(userPropertiesFiltered);
                    // The idle timer is reset only after the remote call succeeded and its result
                    // was stored.
                    this.service.resetIdleTimer();
                }
            } catch (RemoteException e) {
                ComponentLogger componentLogger2 = this.service.app.getLogger().errorLogger;
                int seed = StringDecoder.maskSeed();
                componentLogger2.logDebug(StringDecoder.decodeMask(3, seed * 5 % seed == 0 ? "" : StringDecoder.decodeOffset(123, 111, "")), null, this.origin, e);
                // An empty list is stored so the reader sees a finished, empty result rather than
                // the previous value.
                this.resultHolder.set(Collections.emptyList());
            } finally {
                this.resultHolder.notify();
            }
        }
    }
}
