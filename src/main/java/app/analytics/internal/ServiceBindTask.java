/*
 * Runnable that builds a component name from the client's app context and a decoded class name,
 * then passes it to RemoteServiceClient.onServiceDisconnected, so disconnect handling runs on
 * whatever thread runs this task.
 */
package app.analytics.internal;

import android.content.ComponentName;
import android.content.Context;

import unnamed.StringDecoder;

public final class ServiceBindTask implements Runnable {
    public final ConnectionHelper owner;

    public ServiceBindTask(ConnectionHelper connectionHelper) {
        this.owner = connectionHelper;
    }

    @Override
    public final void run() {
        RemoteServiceClient remoteServiceClient = this.owner.client;
        Context context = remoteServiceClient.app.context;
        ThreadUtils threadUtils = this.owner.client.app.monitor;
        int seed = StringDecoder.indexedSeed();
        String className = StringDecoder.decodeIndexed(seed * 5 % seed != 0
                ? StringDecoder.decodeLength("", 12)
                : "", 1);
        RemoteServiceClient.onServiceDisconnected(remoteServiceClient, new ComponentName(context, className));
    }
}
