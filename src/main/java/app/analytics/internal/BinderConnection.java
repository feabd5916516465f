/*
 * Handles the outcome of binding to a remote service for one app id. On connect it converts the
 * binder to a RemoteService; if the binder or the converted interface is null it logs and returns.
 * Otherwise it hands the service and this connection to the uploader's worker as a
 * ServiceBindTask2, which makes the remote call and later unbinds. A disconnect is only logged.
 */
package app.analytics.internal;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.analytics.remote.BinderHelper;
import app.analytics.remote.RemoteService;
import unnamed.StringDecoder;

public final class BinderConnection implements ServiceConnection {
    /**
     * The checker whose host supplies the logger, uploader and context used here and by the
     * follow-up task.
     */
    public final PackageVersionChecker owner;
    /**
     * Identifier handed on to ServiceBindTask2, which sends it to the remote service in its
     * request Bundle.
     */
    public final String appId;

    public BinderConnection(PackageVersionChecker packageVersionChecker, String str) {
        this.owner = packageVersionChecker;
        this.appId = str;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        if (iBinder == null) {
            int seed = StringDecoder.seedC();
            owner.host.getLogger().warnLogger.logInfo(StringDecoder.decodeC(41, 5, seed * 4 % seed == 0 ? "" : StringDecoder.decodeD(80, "")));
            return;
        }
        try {
            RemoteService asInterface = BinderHelper.asInterface(iBinder);
            if (asInterface == null) {
                int seed = StringDecoder.seedC();
                owner.host.getLogger().warnLogger.logInfo(StringDecoder.decodeC(115, 4, seed * 2 % seed != 0 ? StringDecoder.decodeI(30, 41, "") : ""));
                return;
            }
            int seed = StringDecoder.seedC();
            owner.host.getLogger().verboseLogger.logInfo(StringDecoder.decodeC(121, 5, seed * 2 % seed == 0 ? "" : StringDecoder.decodeA("", 66, 33)));
            // The remote call runs on the worker instead of this callback. The connection object
            // is passed twice: once as the owner of the app id and once as the ServiceConnection
            // to unbind.
            owner.host.getUploader().postToWorker(new ServiceBindTask2(this, asInterface, this));
        } catch (Exception e) {
            int seed = StringDecoder.seedC();
            owner.host.getLogger().warnLogger.logWarning(StringDecoder.decodeC(49, 3, seed * 5 % seed == 0 ? "" : StringDecoder.decodeB(15, 96, "")), e);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        int seed = StringDecoder.seedD();
        owner.host.getLogger().verboseLogger.logInfo(StringDecoder.decodeD(5, seed * 3 % seed != 0 ? StringDecoder.decodeE("", 113, 83) : ""));
    }
}
