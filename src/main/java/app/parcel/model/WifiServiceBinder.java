/*
 * A Binder that serves as its own IInterface: asBinder returns the object itself.
 */
package app.parcel.model;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class WifiServiceBinder extends Binder implements IInterface {

    @Override
    public IBinder asBinder() {
        return this;
    }
}
