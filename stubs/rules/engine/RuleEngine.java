// Stand-in for the rules engine (rules.engine.RuleEngine, outside code with no jar) that a connection's sync task
// runs: it holds the session and connection and evaluates nothing.
package rules.engine;

import app.bridge4.AppSession;
import app.dispatch.ConnectionInfo;
import u.b.m0.error.ServiceException;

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
