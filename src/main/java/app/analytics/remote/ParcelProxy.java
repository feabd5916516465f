/*
 * Client-side binder proxy for the remote config service: each method fills a request parcel and
 * sends it under a fixed transaction code, 1 for logEvent and 2 for getVersion.
 */
package app.analytics.remote;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.common.binder.ParcelUtils;
import unnamed.StringDecoder;

public final class ParcelProxy extends InterfaceProxy implements RemoteConfigService {
    public ParcelProxy(IBinder iBinder) {
        super(iBinder, descriptor());
    }

    private static String descriptor() {
        int m0 = StringDecoder.m0();
        return StringDecoder.n0(17, 1, (m0 * 5) % m0 == 0 ? "" : StringDecoder.R("", 51));
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle, long j) throws RemoteException {
        // Arguments go in a fixed order, two strings, the bundle, then the long, and the receiving
        // side must read them in that same order.
        Parcel createRequestParcel = createRequestParcel();
        createRequestParcel.writeString(str);
        createRequestParcel.writeString(str2);
        ParcelUtils.writeParcelable(createRequestParcel, bundle);
        createRequestParcel.writeLong(j);
        transactVoid(1, createRequestParcel);
    }

    @Override
    public final int getVersion() throws RemoteException {
        Parcel transactForResult = transactForResult(2, createRequestParcel());
        int readInt = transactForResult.readInt();
        // The reply parcel is recycled only after its int has been read.
        transactForResult.recycle();
        return readInt;
    }
}
