/*
 * Asks the remote measurement service for the user properties that match an event name, origin and
 * filter, and copies them into a Bundle. sendBundleResult in finally hands a bundle to the
 * callback on every path. When the service client is null or the remote call throws
 * RemoteException, an error is logged and the callback gets an empty bundle.
 */
package app.analytics.internal;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

import java.util.List;

import app.analytics.remote.BundleCallback;
import unnamed.StringDecoder;

public final class FetchEventsTask implements Runnable {

    public final RemoteServiceClient host;

    public final String eventName;

    public final String origin;

    public final AppMetadata3 filter;

    public final boolean includeLowPriority;

    public final BundleCallback callback;

    public FetchEventsTask(RemoteServiceClient client, String eventName, String origin, AppMetadata3 filter, boolean includeLowPriority, BundleCallback callback) {
        this.host = client;
        this.eventName = eventName;
        this.origin = origin;
        this.filter = filter;
        this.includeLowPriority = includeLowPriority;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Starts empty so that the failure paths hand an empty bundle to the callback.
        Bundle bundle = new Bundle();
        try {
            try {
                IAppMeasurementService internalService = this.host.serviceClient;
                // A null client is logged, and control goes straight to finally with the empty
                // bundle.
                if (internalService == null) {
                    int seed = StringDecoder.messageSeed();
                    this.host.app.getLogger().errorLogger.logError(StringDecoder.decodeMessage(seed * 3 % seed != 0 ? StringDecoder.decodeAuxiliary(65, 94, "") : "", 4, 44), this.eventName, this.origin);
                } else {
                    // A null filter throws an exception that is not caught here; finally still
                    // sends the empty bundle before the exception propagates.
                    Preconditions.checkNotNull(this.filter);
                    List<UserAttributeParcel> rawList = internalService.getUserPropertiesFiltered(this.eventName, this.origin, this.includeLowPriority, this.filter);
                    Bundle properties = new Bundle();
                    if (rawList != null) {
                        // Each property is stored under its name using the first non-null of its
                        // string, long and double values; a property with all three null is
                        // dropped, and a repeated name overwrites the earlier entry.
                        for (UserAttributeParcel rawProp : rawList) {
                            String stringValue = rawProp.stringValue;
                            if (stringValue != null) {
                                properties.putString(rawProp.name, stringValue);
                            } else {
                                Long aLong = rawProp.longValue;
                                if (aLong != null) {
                                    properties.putLong(rawProp.name, aLong);
                                } else {
                                    Double aDouble = rawProp.doubleValue;
                                    if (aDouble != null) {
                                        properties.putDouble(rawProp.name, aDouble);
                                    }
                                }
                            }
                        }
                    }
                    // Only a completely filled bundle is handed to the callback.
                    bundle = properties;
                    // The idle timer is reset only after a successful remote call.
                    this.host.resetIdleTimer();
                }
            } catch (RemoteException e) {
                int seed = StringDecoder.messageSeed();
                this.host.app.getLogger().errorLogger.logError(StringDecoder.decodeMessage(seed * 5 % seed == 0 ? "" : StringDecoder.decodeLabel(77, ""), 1, 36), this.eventName, e);
            }
        } finally {
            // Runs on every path, so the callback is answered once per run, even when an exception
            // propagates.
            this.host.app.getUtils().sendBundleResult(this.callback, bundle);
        }
    }
}
