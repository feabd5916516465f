/*
 * Client-side proxy that turns a sign-in request into a binder transaction. signIn writes the
 * interface token, the callbacks binder and the options, then sends them with code 103. Any
 * exception the remote side wrote into the reply is rethrown here.
 */
package app.signin.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import app.parcel.model.ParcelHelper;
import n.g.a.b.h.client.RemoteHolder;

import unnamed.StringDecoder;

public final class SignInServiceProxy extends RemoteHolder implements SignInService {
    public SignInServiceProxy(IBinder iBinder) {
        super(iBinder, interfaceDescriptor());
    }

    // Decodes the interface token handed to the binder base.
    private static String interfaceDescriptor() {
        int seed = StringDecoder.seed();
        return StringDecoder.decode(seed * 5 % seed == 0
                ? ""
                : StringDecoder.decrypt("", 44, 78),
                3, 14);
    }

    @Override
    public final void signIn(SignInCallbacks callbacks, GoogleSignInOptions googleSignInOptions) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        ParcelHelper.writeBinder(obtain, callbacks);
        // A leading 0 or 1 tells the receiver whether options follow; null options send only the
        // 0.
        if (googleSignInOptions == null) {
            obtain.writeInt(0);
        } else {
            obtain.writeInt(1);
            googleSignInOptions.writeToParcel(obtain, 0);
        }
        Parcel obtain2 = Parcel.obtain();
        try {
            // Flags 0 makes this a two-way call that blocks until the reply parcel is filled.
            this.binder.transact(103, obtain, obtain2, 0);
            obtain2.readException();
        } finally {
            // Both parcels go back to the pool whether or not the transaction threw.
            obtain.recycle();
            obtain2.recycle();
        }
    }
}
