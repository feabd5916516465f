package app.sdk.log;

/** Kind of a reported error; sinks and filters compare it by name. */
public enum LogTag {
    DEFAULT,
    ERROR,
    WARNING,
    EXCEPTION,
    EXPECTED,
    HANDLED,
    GENERAL,
    CORE,
    CONFIG,
    COMPONENT,
    LAYOUT,
    VIEW,
    CACHE,
    STORAGE,
    NETWORK,
    SECURITY,
    MESSAGING,
    VALIDATION,
    launchFailure,
    parseFailure;

    /** The tag of that name, or DEFAULT when there is none. */
    public static LogTag fromName(String name) {
        for (LogTag tag : values()) {
            if (tag.name().equals(name)) {
                return tag;
            }
        }
        return DEFAULT;
    }
}
