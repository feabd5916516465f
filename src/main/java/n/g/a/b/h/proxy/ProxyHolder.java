/*
 * Pairs a remote IBinder with a descriptor computed in the constructor rather than taken as a
 * parameter, and implements ProxyApi. asBinder returns the wrapped binder unchanged, so the holder
 * can stand in wherever an IInterface is passed.
 */
package n.g.a.b.h.proxy;

import android.os.IBinder;
import android.os.IInterface;

import unnamed.h;

public final class ProxyHolder implements ProxyApi, IInterface
{
    public final IBinder binder;

    public final String descriptor;

    public ProxyHolder(IBinder binder)
    {
        int i = h.m0();
        String descriptor = h.n0(33, 3,
                i * 2 % i != 0 ? h.Y0(71, "")
                : "");
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder()
    {
        return this.binder;
    }
}
