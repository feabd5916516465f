/*
 * Turns an IBinder into a RemoteCreator: null stays null, a same-process object that already
 * implements RemoteCreator is returned as is, and any other binder is wrapped in a RemoteProxy.
 */
package app.parcel.model;

import android.os.IBinder;
import android.os.IInterface;

import unnamed.StringDecoder;

public abstract class AddressServiceStub extends WifiServiceBinder implements RemoteCreator {
    public static RemoteCreator asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        } else {
            int seed = StringDecoder.anchor();
            IInterface iInterface = binder.queryLocalInterface(StringDecoder.reveal(74, 2,
                    seed * 2 % seed != 0 ? StringDecoder.unwrap(92, 75, "")
                    : ""));
            // This check keeps a local implementation from being wrapped in a proxy.
            if (iInterface instanceof RemoteCreator) {
                return (RemoteCreator) iInterface;
            }

            return new RemoteProxy(binder);
        }
    }
}
