/*
 * Base class for a Binder object hosted in this process. The constructor registers the object
 * under a descriptor so that queryLocalInterface can return it directly. onTransact checks the
 * interface token on application codes, then hands the call to the subclass's dispatchTransaction.
 */
package n.g.a.b.h.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub extends Binder implements IInterface
{
    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags);

    public BinderStub(String descriptor)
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
        boolean b = false;

        // Codes above 0xffffff are system transactions handled by Binder itself
        if (code <= 0xffffff)
        {
            // enforceInterface throws SecurityException when the caller's token does not match, so
            // a mismatched call never reaches dispatchTransaction.
            data.enforceInterface(getInterfaceDescriptor());
        }
        else
        {
            if (super.onTransact(code, data, reply, flags))
            {
                b = true;
            }
        }

        if (b)
        {
            return true;
        }

        // System codes that super.onTransact did not handle also fall through to
        // dispatchTransaction, without any token check.
        return dispatchTransaction(code, data, reply, flags);
    }
}
