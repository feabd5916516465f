/*
 * A delayed task whose only effect when it fires is one message on the warn logger of the client's
 * app; it changes no state.
 */
package app.analytics.internal;

public final class LogStatusTask extends DelayedTask {
    public final RemoteServiceClient service;

    public LogStatusTask(RemoteServiceClient service, AppEnvironment host) {
        super(host);
        this.service = service;
    }

    @Override
    public final void execute() {
        int seed = unnamed.h.l1();
        this.service.app.getLogger().warnLogger.logInfo(unnamed.h.m1(77, 5,
                seed * 3 % seed == 0 ? ""
                : unnamed.h.R("", 113)));
    }
}
