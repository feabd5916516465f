/*
 * Base class for the service-side callback stub. attachInterface in the constructor makes
 * queryLocalInterface return this object for its descriptor. onTransact enforces the interface
 * token on application codes before calling the subclass's dispatchTransaction.
 */
package n.g.a.b.h.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ServiceStub extends Binder implements IInterface
{

    public abstract boolean dispatchTransaction(int i, Parcel data, Parcel reply, int flags);

    public ServiceStub(String descriptor)
    {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder()
    {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        // Codes above 0xffffff are system transactions handled by Binder itself
        if (code <= 0xffffff)
        {
            // enforceInterface throws SecurityException on a token mismatch, so for these codes
            // dispatchTransaction sees only matching callers.
            data.enforceInterface(this.getInterfaceDescriptor());
        }
        else
        {
            if (super.onTransact(code, data, reply, flags))
                return true;
        }

        // System codes that super.onTransact did not handle also reach dispatchTransaction.
        return dispatchTransaction(code, data, reply, flags);
    }
}
