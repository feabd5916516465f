/*
 * Client-side wrapper that sends binder transactions tagged with an interface descriptor. Callers
 * take a parcel from createRequestParcel, which already carries the descriptor token, and fill it.
 * They then pass it to transactVoid or transactForResult. Both recycle the request parcel, so it
 * must not be touched afterwards.
 */
package app.analytics.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceProxy implements IInterface {
   public final IBinder binder;
   public final String descriptor;

   public InterfaceProxy(IBinder binder, String descriptor) {
      this.binder = binder;
      this.descriptor = descriptor;
   }

   public final Parcel createRequestParcel() {
      Parcel request = Parcel.obtain();
      request.writeInterfaceToken(this.descriptor);
      return request;
   }

   /**
    * Both parcels are recycled on every path. A remote exception read from the reply escapes
    * unchecked through sneakyThrow.
    */
   public final void transactVoid(int code, Parcel data) {
      try {
         Parcel reply = Parcel.obtain();

         try {
            this.binder.transact(code, data, reply, 0);
            reply.readException();
         } finally {
            data.recycle();
            reply.recycle();
         }

      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * On success the reply parcel comes back unrecycled, so the caller must read and recycle it. On
    * a runtime failure the reply is recycled before rethrowing.
    */
   public final Parcel transactForResult(int code, Parcel data) throws RemoteException {
      Parcel reply = Parcel.obtain();

      Parcel result;
      try {
         this.binder.transact(code, data, reply, 0);
         reply.readException();
         result = reply;
      } catch (RuntimeException e) {
         reply.recycle();
         throw e;
      } finally {
         data.recycle();
      }

      return result;
   }

   @Override
   public final IBinder asBinder() {
      return this.binder;
   }

   // rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
