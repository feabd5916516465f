package lib.services.client.identity.remote.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.parcel.model.RemoteInterfaceBase;

/**
 * Binds an IBinder of the advertising-identifier service to IdService: the local object where the binder is in
 * this process, else a proxy that makes the calls over the binder (1: getId, 2: isLimitAdTrackingEnabled).
 */
public final class IdServiceStub {

    public static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

    private IdServiceStub() {
    }

    public static IdService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof IdService ? (IdService) local : new Proxy(binder);
    }

    private static final class Proxy extends RemoteInterfaceBase implements IdService {

        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }

        @Override
        public String getId() throws RemoteException {
            Parcel reply = transactAndRead(1, obtainParcel());
            try {
                return reply.readString();
            } finally {
                reply.recycle();
            }
        }

        @Override
        public boolean isLimitAdTrackingEnabled(boolean defaultHint) throws RemoteException {
            Parcel data = obtainParcel();
            data.writeInt(defaultHint ? 1 : 0);
            Parcel reply = transactAndRead(2, data);
            try {
                return reply.readInt() != 0;
            } finally {
                reply.recycle();
            }
        }
    }
}
