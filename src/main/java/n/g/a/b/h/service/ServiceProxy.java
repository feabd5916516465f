/*
 * Client-side proxy for ServiceApi. submitRequest writes the interface token and the callback's
 * binder into a Parcel, performs transaction 1 on the remote binder, and checks the reply for a
 * remote exception. The descriptor written as the token must match the one the remote stub
 * enforces.
 */
package n.g.a.b.h.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class ServiceProxy implements ServiceApi, IInterface
{
    public final IBinder remote;
    public final String descriptor;

    public ServiceProxy(IBinder remote)
    {
        int i = unnamed.h.X0();
        String descriptor = unnamed.h.Y0(4,
                i * 2 % i == 0 ? ""
                : unnamed.h.t1("", 113, 9));
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder()
    {
        return this.remote;
    }

    @Override
    public final void submitRequest(ServiceCallback data)
    {
        try
        {
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(this.descriptor);
            app.parcel.model.ParcelHelper.writeBinder(parcel, data);

            Parcel reply = Parcel.obtain();

            try
            {
                this.remote.transact(1, parcel, reply, 0);

                // readException rethrows any exception that the remote side wrote into the reply.
                reply.readException();
            }
            finally
            {
                // Both parcels return to the pool whether or not transact or readException threw.
                parcel.recycle();

                reply.recycle();
            }
        }
        catch (Throwable thrown)
        {
            // Any failure, including RemoteException, escapes as an undeclared checked throw,
            // because submitRequest declares none.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as RemoteException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // T is inferred as RuntimeException at the call site, so the compiler accepts the throw.
        // At runtime the cast is erased and the original object is thrown unchanged.
        throw (T) thrown;
    }
}
