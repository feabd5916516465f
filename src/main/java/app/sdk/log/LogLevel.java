package app.sdk.log;

/** Severity of a logged message; sinks and filters compare it by name. */
public enum LogLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    DEFAULT
}
