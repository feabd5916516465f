package app.analytics.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.stats.ConnectionTracker;

/**
 * {@link RemoteServiceClient}'s connection to a measurement service: the app's own service, bound by intent, or
 * Play services' one through its client. The service it gets is handed to the client on the worker.
 */
public final class ConnectionHelper implements ServiceConnection {

    /** Play services' client for its measurement service, while one connects. */
    public interface PlayServicesClient {
        boolean isConnected();

        boolean isConnecting();

        void disconnect();
    }

    public final RemoteServiceClient client;
    public volatile boolean connectionInProgress;
    public volatile PlayServicesClient gmsClient;

    public ConnectionHelper(RemoteServiceClient client) {
        this.client = client;
    }

    /** Binds the app's own measurement service. */
    public final void bind(Intent intent) {
        this.client.resumeExecutor();
        Context context = this.client.app.context;
        ConnectionTracker tracker = ConnectionTracker.getInstance();
        synchronized (this) {
            if (this.connectionInProgress) {
                this.client.app.getLogger().verboseLogger.logInfo(intent.toString());
                return;
            }
            this.client.app.getLogger().verboseLogger.logWarning(intent.toString(), context.getPackageName());
            this.connectionInProgress = true;
            tracker.bindService(context, intent, this.client.connection, Context.BIND_AUTO_CREATE | Context.BIND_IMPORTANT);
        }
    }

    /**
     * Connects Play services' measurement service. Play services is a host that this build does not carry: it has
     * no client to make, so the service stays unreachable and the tasks wait for the app's own service.
     */
    public final void connect() {
        this.client.resumeExecutor();
        synchronized (this) {
            if (this.connectionInProgress || this.gmsClient != null) {
                return;
            }
            this.client.app.getLogger().warnLogger.logInfo(this.client.app.context.getPackageName());
        }
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        synchronized (this) {
            if (binder == null) {
                this.connectionInProgress = false;
                this.client.app.getLogger().errorLogger.logInfo(String.valueOf(name));
                return;
            }
            IAppMeasurementService service = null;
            try {
                MeasurementServiceProxy proxy = new MeasurementServiceProxy(binder);
                if (proxy.descriptor.equals(binder.getInterfaceDescriptor())) {
                    IInterface local = binder.queryLocalInterface(proxy.descriptor);
                    service = local instanceof IAppMeasurementService ? (IAppMeasurementService) local : proxy;
                } else {
                    this.client.app.getLogger().errorLogger.logWarning(String.valueOf(name), binder.getInterfaceDescriptor());
                }
            } catch (RemoteException e) {
                this.client.app.getLogger().errorLogger.logWarning(String.valueOf(name), e);
            }
            if (service == null) {
                this.connectionInProgress = false;
                try {
                    ConnectionTracker.getInstance().unbindService(this.client.app.context, this.client.connection);
                } catch (IllegalArgumentException e) {
                    // Not bound.
                }
            } else {
                this.client.app.getUploader().postToWorkerAtFront(new UploadCompleteRunnable(this, service));
            }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.client.app.getLogger().verboseLogger.logInfo(String.valueOf(name));
        this.client.app.getUploader().postToWorkerAtFront(new ComponentTask(this, name));
    }
}
