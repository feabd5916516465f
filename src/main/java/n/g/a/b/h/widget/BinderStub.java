/*
 * Base for a local Binder that registers itself under the given descriptor and routes incoming
 * transactions to the subclass's dispatchTransact.
 */
package n.g.a.b.h.widget;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub extends Binder implements IInterface {
    public BinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes in the call range up to Binder.LAST_CALL_TRANSACTION must carry this interface's
        // token. Higher system codes first go to Binder's own handling and reach dispatchTransact
        // only if that handling declines them.
        if (code <= 16777215) {
            data.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(code, data, reply, flags)) {
            return true;
        }
        return dispatchTransact(code, data, reply, flags);
    }

    public abstract boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags);
}
