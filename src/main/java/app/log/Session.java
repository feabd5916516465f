/*
 * Contract for a session that reports connection state and returns its LogRecord history and
 * pending ErrorRecord lists. It can be switched active or inactive, sends an id with concurrent
 * string parameters at a LogLevel, and reports throwables with a LogTag.
 */
package app.log;

import java.util.LinkedList;
import java.util.concurrent.ConcurrentMap;

import app.sdk.log.LogLevel;
import app.sdk.log.LogTag;

public interface Session {

    public boolean isConnected();

    public LinkedList<LogRecord> getHistory();

    public LinkedList<ErrorRecord> getPendingRequests();

    /**
     * @param active
     */
    public void setActive(boolean active);

    /**
     * @param id
     * @param params
     * @param eventType
     */
    public void send(String id, ConcurrentMap<String, String> params, LogLevel eventType);

    /**
     * @param t
     * @param tag
     */
    public void reportError(Throwable t, LogTag tag);
}
