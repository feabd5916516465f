/*
 * Decides per tag whether to log at a LogLevel, and whether to log an error for a LogTag.
 */
package app.sdk.log;

public interface LogFilter {
	boolean shouldLog(String tag, LogLevel level);
	boolean shouldLogError(String tag, LogTag logTag);
}
