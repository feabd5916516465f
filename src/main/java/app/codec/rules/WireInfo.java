package app.codec.rules;

/** The event type a log record is sent under. */
public enum WireInfo {
    IMAGE_CREATION
}
