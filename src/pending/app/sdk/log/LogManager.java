package app.sdk.log;

public interface LogManager extends LogSink {
    void addSink(String name, LogSink sink);
    void setFilter(LogFilter filter);
}
