package rules.engine;

import app.bridge4.AppSession;
import app.dispatch.ConnectionInfo;
import u.b.m0.error.ServiceException;

/**
 * The rules engine that a connection's sync task runs: it holds the session and connection; no file shows what it
 * evaluates.
 */
public class RuleEngine {
    public final AppSession session;
    public final ConnectionInfo config;

    public RuleEngine(AppSession session, ConnectionInfo config) {
        this.session = session;
        this.config = config;
    }

    public void evaluate() throws ServiceException {
    }
}
