package app.analytics.remote;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Wraps the installer service's binder as a {@link RemoteService}. */
public final class BinderHelper extends InterfaceProxy implements RemoteService {
    public static final String DESCRIPTOR = RemoteService.class.getName();

    public BinderHelper(IBinder binder) {
        super(binder, DESCRIPTOR);
    }

    public static RemoteService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof RemoteService ? (RemoteService) local : new BinderHelper(binder);
    }

    @Override
    public final Bundle fetchBundle(Bundle request) throws RemoteException {
        Parcel data = createRequestParcel();
        data.writeInt(1);
        request.writeToParcel(data, 0);
        Parcel reply = transactForResult(1, data);
        Bundle result = reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
        reply.recycle();
        return result;
    }
}
