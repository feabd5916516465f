/*
 * A delayed task that disconnects the remote service client when it runs while the client is still
 * connected, logging an info line first. If the client is not connected, execute does nothing
 * after resumeExecutor.
 */
package app.analytics.internal;

import unnamed.StringDecoder;

public final class ServiceCheckTask extends DelayedTask {
    public final RemoteServiceClient service;

    public ServiceCheckTask(RemoteServiceClient remoteServiceClient, AppEnvironment appEnvironment) {
        super(appEnvironment);
        this.service = remoteServiceClient;
    }

    @Override
    public final void execute() {
        RemoteServiceClient remoteServiceClient = this.service;
        remoteServiceClient.resumeExecutor();
        // The early return keeps disconnectService from being called on a client that reports
        // itself unconnected.
        if (!remoteServiceClient.isConnected()) {
            return;
        }
        ComponentLogger infoLogger = remoteServiceClient.app.getLogger().infoLogger;
        int i = StringDecoder.guard();
        infoLogger.logInfo(StringDecoder.decodeShifted(4,
                i * 4 % i == 0 ? ""
                : StringDecoder.untangle("", 57, 68)));
        remoteServiceClient.disconnectService();
    }
}
