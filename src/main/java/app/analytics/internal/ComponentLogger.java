/*
 * Binds a fixed level and two flags to one Logger2 so callers can log without repeating them.
 * Every method forwards to logInternal with the message and up to three arguments, and any unused
 * argument slots are filled with null.
 */
package app.analytics.internal;

public final class ComponentLogger {
    public final boolean allowDebug;
    public final boolean allowError;
    /**
     * Passed unchanged on every call, so a single instance always logs at the same level.
     */
    public final int level;
    public final Logger2 logger;

    public ComponentLogger(Logger2 loggerBase, int level, boolean allowDebug, boolean allowError) {
        logger = loggerBase;
        this.level = level;
        this.allowDebug = allowDebug;
        this.allowError = allowError;
    }

    public final void logInfo(String message) {
        logger.logInternal(level, allowDebug, allowError, message, null, null, null);
    }

    public final void logWarning(String message, Object arg1) {
        logger.logInternal(level, allowDebug, allowError, message, arg1, null, null);
    }

    public final void logError(String message, Object arg1, Object arg2) {
        logger.logInternal(level, allowDebug, allowError, message, arg1, arg2, null);
    }

    public final void logDebug(String message, Object arg1, Object arg2, Object arg3) {
        logger.logInternal(level, allowDebug, allowError, message, arg1, arg2, arg3);
    }
}
