/*
 * Parcelable holder for a binder used to send messages, backed either by a Messenger or by a
 * ServiceInterface. Equality and hashing use the underlying binder, so two holders for the same
 * remote object compare equal. It is written to a Parcel as a strong binder and read back by
 * MessengerCreator, which produces the Messenger form. The nested class loader maps one name to
 * this class.
 */
package app.ipc.request;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import unnamed.StringDecoder;

public class ServiceMessenger implements Parcelable {
    public Messenger messenger;
    public ServiceInterface serviceInterface;

    /**
     * This constructor sets messenger, so serviceInterface stays null unless assigned directly
     * through the public field.
     */
    public ServiceMessenger(IBinder target) {
        this.messenger = new Messenger(target);
    }

    public final IBinder getBinder(){
        if (messenger != null) {
            return messenger.getBinder();
        }

        return serviceInterface.asBinder();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        try {
            // An argument that is not a ServiceMessenger fails the cast, and the
            // ClassCastException turns into false.
            return getBinder().equals(((ServiceMessenger) obj).getBinder());
        } catch (ClassCastException e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return getBinder().hashCode();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (messenger != null) {
            dest.writeStrongBinder(messenger.getBinder());
        } else {
            dest.writeStrongBinder(serviceInterface.asBinder());
        }
    }

    /**
     * Parcel finds this creator through the CREATOR field name when reading the Parcelable back.
     */
    public static final Parcelable.Creator<ServiceMessenger> CREATOR = new MessengerCreator();

    // Resolves one encoded class name to ServiceMessenger; every other name goes to the parent loader.
    public static final class ServiceClassLoader extends ClassLoader {
        @Override
        public final Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
            int nameKey = StringDecoder.messageKey();
            // A matching name returns this class directly without delegating, so the parent loader
            // never sees that name.
            if (StringDecoder.messageText(3, nameKey * 3 % nameKey != 0 ? StringDecoder.spareText("", 51, 78) : "").equals(name)) {
                int logKey = StringDecoder.messageKey();
                int logCheck = logKey * 2 % logKey;
                String empty = "";
                if (Log.isLoggable(StringDecoder.messageText(4, logCheck != 0 ? StringDecoder.spareText("", 3, 38) : ""), 3)) {
                    int tagKey = StringDecoder.messageKey();
                    StringDecoder.messageText(4, tagKey * 2 % tagKey != 0 ? StringDecoder.spareText("", 69, 79) : empty);
                    int textKey = StringDecoder.messageKey();
                    StringDecoder.messageText(2, textKey * 4 % textKey != 0 ? StringDecoder.failureText(49, 74, "") : "");
                }
                return ServiceMessenger.class;
            }
            return super.loadClass(name, resolve);
        }
    }
}
