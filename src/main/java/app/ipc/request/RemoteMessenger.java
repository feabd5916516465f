/*
 * Wraps the service binder so requests can be sent through whichever interface the binder reports.
 * The constructor compares the binder's interface descriptor with two expected names and keeps
 * either a plain Messenger or a ServiceMessenger. Any other descriptor throws RemoteException,
 * which ConnectedTask turns into failPending. send uses whichever path is set, and a
 * RemoteException during delivery is rethrown unchecked.
 */
package app.ipc.request;

import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import unnamed.StringDecoder;

public final class RemoteMessenger {
    /**
     * Set when the descriptor matched the first name; after construction, exactly one of this and
     * connection is non-null.
     */
    public final Messenger messenger;
    public final ServiceMessenger connection;

    public final void send(final Message request) {
        try {
            if (this.messenger != null) {
                this.messenger.send(request);
            } else {
                final ServiceMessenger serviceConnection = this.connection;
                if (serviceConnection == null) {
                    int textKey;
                    throw new IllegalStateException(StringDecoder.connectText(
                            (textKey = StringDecoder.connectKey()) * 3 % textKey != 0 ? StringDecoder.failureText(95, 11, "") : "", 3));
                }

                Messenger messenger = serviceConnection.messenger;
                if (messenger != null) {
                    messenger.send(request);
                } else {
                    ((ServiceInterface.ServiceStub) serviceConnection.serviceInterface).send(request);
                }
            }
        } catch (RemoteException e) {
            // Callers get the RemoteException itself but need not declare it; rethrowUnchecked
            // throws it through a generic cast and never returns.
            throw rethrowUnchecked(e);
        }
    }

    public RemoteMessenger(final IBinder binder) throws RemoteException {
        // getInterfaceDescriptor can itself throw RemoteException, for example when the remote
        // process has died; that exception propagates to ConnectedTask.
        final String descriptor = binder.getInterfaceDescriptor();
        int messengerKey = StringDecoder.resultKey();
        int stubKey;
        if (StringDecoder.resultText(34, 4, messengerKey * 4 % messengerKey != 0 ? StringDecoder.messageText(75, "") : "").equals(descriptor)) {
            this.messenger = new Messenger(binder);
            this.connection = null;
        } else if (StringDecoder.resultText(31, 4,
                (stubKey = StringDecoder.resultKey()) * 4 % stubKey != 0 ? StringDecoder.messageText(73, "") : "").equals(descriptor)) {
            this.connection = new ServiceMessenger(binder);
            this.messenger = null;
        } else {
            int tagKey = StringDecoder.resultKey();
            StringDecoder.resultText(95, 3, tagKey * 2 % tagKey == 0 ? "" : StringDecoder.connectText("", 98));
            int textKey = StringDecoder.resultKey();
            final String message = StringDecoder.resultText(116, 3, textKey * 5 % textKey != 0 ? StringDecoder.spareText("", 111, 123) : "")
                    + String.valueOf(descriptor);
            throw new RemoteException();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the original Throwable is
        // thrown unchanged.
        throw (T) thrown;
    }
}
