package app.ipc.request;

import android.os.IInterface;
import android.os.Message;
import android.os.RemoteException;

/**
 * A remote endpoint that takes request messages, where it is not a plain Messenger.
 */
public interface ServiceInterface extends IInterface {
    abstract class ServiceStub implements ServiceInterface {
        public abstract void send(Message message) throws RemoteException;
    }
}
