/*
 * Base for a Binder stub that registers itself as the local implementation of the interface named
 * in the constructor. It forwards incoming transactions to the subclass's dispatchTransaction.
 */
package app.proto.wire;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteStubBinder extends Binder implements IInterface {
    /**
     * Subclasses read the call for code i from parcel, write any reply into parcel2 and return
     * whether they handled the code.
     */
    public abstract boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2);

    public RemoteStubBinder(String str) {
        attachInterface(this, str);
    }

    /**
     * Being both a Binder and an IInterface, the stub serves as its own binder.
     */
    public IBinder asBinder() {
        return this;
    }

    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        boolean z = false;
        // Codes above 16777215 go to Binder's own handling; others are checked against the interface descriptor.
        if (i <= 16777215) {
            parcel.enforceInterface(getInterfaceDescriptor());
        } else {
            z = super.onTransact(i, parcel, parcel2, i2);
        }
        // The subclass is consulted whenever Binder's own handling returned false, which includes
        // every code in the interface range.
        return z || dispatchTransaction(i, parcel, parcel2, i2);
    }
}
