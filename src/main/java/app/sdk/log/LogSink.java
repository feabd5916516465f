/*
 * Output target for log data: plain entries, errors with a LogTag, leveled records carrying a
 * concurrent string map, and bare tags.
 */
package app.sdk.log;

import java.util.concurrent.ConcurrentMap;

public interface LogSink {
    void writeEntry(String s, String e);

    void writeError(Throwable th, LogTag logTag);

    void writeLog(String name, ConcurrentMap<String, String> map, LogLevel logLevel);

    void writeTag(String tag);
}
