package app.bridge2;

import app.auth.AccountManager2;

/** The script bridge and the push account manager that the badge service works with (app.auth.LifecycleTracker). */
public class ProxyHolder {

    public final ScriptBridge bridge;
    public final AccountManager2 accounts;

    public ProxyHolder(ScriptBridge bridge, AccountManager2 accounts) {
        this.bridge = bridge;
        this.accounts = accounts;
    }
}
