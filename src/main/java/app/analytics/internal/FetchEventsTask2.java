/*
 * Asks the remote measurement service for conditional user properties matching an origin and name,
 * and converts the reply to a list of Bundles. The list is handed to the callback from a finally
 * block, so the callback is also called when the lookup fails. If the service client is null or
 * the call throws RemoteException, the failure is logged and the callback gets an empty list.
 */
package app.analytics.internal;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;

import app.analytics.remote.BundleCallback;
import unnamed.StringDecoder;

public final class FetchEventsTask2 implements Runnable {
    public final RemoteServiceClient service;
    public final String origin;
    public final String name;
    public final AppMetadata3 request;
    public final BundleCallback listener;

    public FetchEventsTask2(RemoteServiceClient remoteServiceClient, String str, String str2, AppMetadata3 appMetadata3, BundleCallback bundleCallback) {
        this.service = remoteServiceClient;
        this.origin = str;
        this.name = str2;
        this.request = appMetadata3;
        this.listener = bundleCallback;
    }

    @Override
    public final void run() {
        // Starts empty, so the callback receives an empty list whenever no reply is converted.
        ArrayList<Bundle> arrayList = new ArrayList<>();
        try {
            IAppMeasurementService iAppMeasurementService = this.service.serviceClient;
            // A null client means there is no connection, so nothing is requested and only an
            // error is logged.
            if (iAppMeasurementService == null) {
                ComponentLogger componentLogger = this.service.app.getLogger().errorLogger;
                int seed = StringDecoder.shiftSeed();
                componentLogger.logError(StringDecoder.decodeShift(seed * 5 % seed != 0 ? StringDecoder.decodeXor("", 12, 126) : "", 74, 1), this.origin, this.name);
            } else {
                // Throws if request is null; the finally block still sends the empty list.
                Preconditions.checkNotNull(this.request);
                arrayList = EventValidator.toBundleList(iAppMeasurementService.getConditionalUserProperties(this.origin, this.name, this.request));
                // The idle timer is reset only after a successful remote call.
                this.service.resetIdleTimer();
            }
        } catch (RemoteException e) {
            ComponentLogger componentLogger2 = this.service.app.getLogger().errorLogger;
            int seed = StringDecoder.shiftSeed();
            componentLogger2.logDebug(StringDecoder.decodeShift(seed * 4 % seed == 0 ? "" : StringDecoder.decodeOffset(126, 54, ""), 110, 2), this.origin, this.name, e);
        } finally {
            this.service.app.getUtils().sendBundleListResult(this.listener, arrayList);
        }
    }
}
