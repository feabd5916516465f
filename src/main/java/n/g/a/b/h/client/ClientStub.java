/*
 * Wraps a remote IBinder as a ClientCallback by passing RemoteHolder the value from descriptor().
 * ExtraArgsClient builds one when the binder has no local implementation.
 */
package n.g.a.b.h.client;

import android.os.IBinder;

import unnamed.h;

public final class ClientStub extends RemoteHolder implements ClientCallback
{

    public ClientStub(IBinder binder)
    {
        super(binder, descriptor());
    }

    // Decodes the interface descriptor handed to the holder
    private static String descriptor()
    {
        int i = h.s1();
        return h.t1(i * 4 % i != 0 ? h.t1("", 123, 77)
                : "", 4, 98);
    }
}
