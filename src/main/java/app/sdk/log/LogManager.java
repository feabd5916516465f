/*
 * LogSink that also registers named sinks, accepts a LogFilter and logs throwables with a LogTag.
 */
package app.sdk.log;

public interface LogManager extends LogSink {
    void addSink(String name, LogSink sink);
    void setFilter(LogFilter filter);
    void log(Throwable error, LogTag tag);
    void d(Throwable error, LogTag tag);
}
