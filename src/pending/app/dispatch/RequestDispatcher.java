/*
 * Implements Dispatcher as a link in a chain. When next is set, execute(), setFile() and
 * getContext() delegate to it, while getConfig() always returns this link's own config. The last
 * link stores any error and, on execute(), reports it to SystemMonitor. notifyListeners() posts
 * the connection token to the AppController's main thread.
 */
package app.dispatch;

import app.bridge4.AppSession;
import app.config.lookup.ServiceLocator;
import app.config.lookup.SystemMonitor;
import app.core2.AppController;
import u.b.m0.error.ServiceException;

public class RequestDispatcher implements Dispatcher {
    public ConnectionInfo config;
    public AppSession context;
    public Dispatcher next;
    public ServiceException file;

    @Override
    public void execute() {
        if (this.next != null) {
            this.next.execute();
        } else {
            // For the terminal link, only a disabled connection reports an outcome, and an enabled
            // one makes execute() do nothing.
            if (!this.config.enabled) {
                // An error stored through setFile() takes precedence: fail() is reported and
                // complete() is skipped.
                if (this.file != null) {
                    SystemMonitor.getInstance().fail(this.context, this.file);
                    return;
                }
                SystemMonitor.getInstance().complete();
            }
        }
    }

    @Override
    public void notifyListeners() {
        // Nothing is forwarded unless the connection is enabled and the monitor is active.
        if (this.config.enabled && SystemMonitor.getInstance().active) {
            SystemMonitor.refresh();
            final String token = this.config.token;
            // A null or empty token skips the forward entirely.
            if (token != null) {
                if (!token.equals("")) {
                    // The Runnable reads self.config.token again when it runs, so it uses the
                    // token current at that time, not the checked local copy.
                    final RequestDispatcher self = this;
                    ((AppController) ServiceLocator.getHandler()).runOnMainThread(new Runnable() {
                        public final void run() {
                            ((AppController) ServiceLocator.getHandler()).forwardEvent(self.context, self.config.token);
                        }
                    });
                }
            }
        }
    }

    public RequestDispatcher(AppSession appSession, ConnectionInfo connectionInfo) {
        this.context = appSession;
        this.config = connectionInfo;
        // A null next makes this the terminal link that handles calls itself.
        this.next = null;
    }

    public RequestDispatcher(AppSession appSession, ConnectionInfo connectionInfo, Dispatcher dispatcher) {
        this.context = appSession;
        this.config = connectionInfo;
        this.next = dispatcher;
    }

    @Override
    public ConnectionInfo getConfig() {
        return this.config;
    }

    @Override
    public void setFile(ServiceException serviceException) {
        // Errors travel to the terminal link, which is also the one whose execute() reports them.
        if (this.next != null) {
            this.next.setFile(serviceException);
            return;
        }
        this.file = serviceException;
    }

    @Override
    public AppSession getContext() {
        // The context comes from the terminal link, unlike getConfig(), which does not delegate.
        if (this.next != null) {
            return this.next.getContext();
        }
        return this.context;
    }
}
