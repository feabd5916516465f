package app.sdk.log;

/** Severity of a logged message; sinks and filters compare it by name. */
public enum LogLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    DEFAULT,
    /** A recorded event rather than a message. */
    EVENT
}
