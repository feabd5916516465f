/*
 * Client-side binder proxy for a Bundle result callback: each onResult call builds a request
 * parcel, writes the bundle into it and sends it as transaction code 1.
 */
package app.analytics.remote;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import app.common.binder.ParcelUtils;
import unnamed.StringDecoder;

public final class BundleProxy extends InterfaceProxy implements BundleCallback {
    public BundleProxy(IBinder iBinder) {
        super(iBinder, interfaceDescriptor());
    }

    private static String interfaceDescriptor() {
        int seed = StringDecoder.seed();
        // The descriptor is computed again on every construction rather than cached, and is handed
        // to InterfaceProxy.
        return StringDecoder.decode(4, seed * 3 % seed == 0 ? "" : StringDecoder.decode(83, ""));
    }

    @Override
    public final void onResult(Bundle bundle) {
        Parcel requestParcel = this.createRequestParcel();
        ParcelUtils.writeParcelable(requestParcel, bundle);
        // Code 1 is what the receiving side must map to onResult; the bundle is the only payload
        // added here.
        this.transactVoid(1, requestParcel);
    }
}
