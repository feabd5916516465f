/*
 * Holds a remote IBinder and a descriptor string. asBinder returns the held binder, so the object
 * can be passed back into Binder calls.
 */
package n.g.a.b.h.client;

import android.os.IBinder;
import android.os.IInterface;

public class RemoteHolder implements IInterface
{
    public final IBinder binder;

    public final String descriptor;

    public RemoteHolder(IBinder binder, String descriptor)
    {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder()
    {
        return this.binder;
    }
}
