/*
 * Asks the connected measurement service for the packet bytes of one event and app id, then hands
 * the result to a BundleCallback. With no service client it logs and delivers null; a
 * RemoteException is logged and also delivers null. The finally block makes sendBytesResult run
 * once on every path, including unchecked exceptions.
 */
package app.analytics.internal;

import android.os.RemoteException;

import app.analytics.remote.BundleCallback;
import unnamed.StringDecoder;

public final class PacketSendTask implements Runnable {
    public final String appId;
    public final BundleCallback callback;
    public final EventParcel event;
    public final RemoteServiceClient service;

    public PacketSendTask(RemoteServiceClient remoteServiceClient, EventParcel eventParcel, String str, BundleCallback bundleCallback) {
        this.service = remoteServiceClient;
        this.event = eventParcel;
        this.appId = str;
        this.callback = bundleCallback;
    }

    @Override
    public final void run() {
        byte[] bArr = null;
        try {
            // The client reference is read once into a local, so the null check and the remote
            // call use the same object.
            IAppMeasurementService iAppMeasurementService = this.service.serviceClient;
            if (iAppMeasurementService == null) {
                ComponentLogger componentLogger = this.service.app.getLogger().warnLogger;
                int i = StringDecoder.pivot();
                componentLogger.logInfo(StringDecoder.unrotate(i * 2 % i != 0 ? StringDecoder.untangle("", 74, 11)
                        : "", 2));
            } else {
                bArr = iAppMeasurementService.getPacketBytes(this.event, this.appId);
                // Only a successful remote call resets the idle timer; the null-client and
                // exception paths skip it.
                this.service.resetIdleTimer();
            }
        } catch (RemoteException e) {
            ComponentLogger componentLogger2 = this.service.app.getLogger().warnLogger;
            int i = StringDecoder.pivot();
            componentLogger2.logWarning(StringDecoder.unrotate(i * 3 % i == 0 ? ""
                    : StringDecoder.unshift("", 16), 4), e);
        } finally {
            // bArr is still null here unless getPacketBytes returned normally, so the callback
            // learns of failure through a null result.
            this.service.app.getUtils().sendBytesResult(this.callback, bArr);
        }
    }
}
