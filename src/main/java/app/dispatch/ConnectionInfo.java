/*
 * Holds a connection's settings. Six final fields are set once by the constructor, while silent
 * and message stay mutable for later assignment. The map and list are stored as passed, without
 * copying.
 */
package app.dispatch;

import java.util.List;
import java.util.Map;

public class ConnectionInfo {
    public final String name;
    /**
     * RequestDispatcher reads enabled to decide both whether execute() reports completion and
     * whether notifyListeners() forwards anything.
     */
    public final boolean enabled;
    public final String url;
    /**
     * The token is forwarded by RequestDispatcher.notifyListeners() only when it is non-null and
     * non-empty.
     */
    public final String token;
    public final Map<String, String> params;
    public final List<String> tags;
    /** Whether the connection's requests run without a progress dialog, and the dialog's message. */
    public boolean silent;
    public String message;

    public ConnectionInfo(String name, boolean enabled, String url, String token, Map<String, String> map, List<String> list) {
        this.name = name;
        this.enabled = enabled;
        this.url = url;
        this.token = token;
        this.params = map;
        this.tags = list;
    }
}
