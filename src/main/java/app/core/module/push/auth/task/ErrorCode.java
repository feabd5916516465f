package app.core.module.push.auth.task;

/** The error codes that AccountManager2 hands to its listeners. */
public enum ErrorCode {
    MISSING_ARGUMENTS(1),
    INVALID_CONFIG(2),
    NO_ACCOUNT(3),
    UNSUPPORTED_ACCOUNT(4);

    public final int code;

    ErrorCode(int code) {
        this.code = code;
    }
}
