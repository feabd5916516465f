package n.g.a.b.h.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class InterfaceStub extends Binder implements IInterface {
   public InterfaceStub(String descriptor) {
      this.attachInterface(this, descriptor);
   }

   // stubs with no calls of their own (such as an object wrapper) handle none
   public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      return false;
   }

   @Override
   public IBinder asBinder() {
      return this;
   }

   @Override
   public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      boolean handled;
      // codes above the last user transaction code are left to Binder itself
      if (code > 16777215) {
         handled = super.onTransact(code, data, reply, flags);
      } else {
         data.enforceInterface(this.getInterfaceDescriptor());
         handled = false;
      }

      if (!handled) {
         handled = this.dispatchTransaction(code, data, reply, flags);
      }

      return handled;
   }
}
