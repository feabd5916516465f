package app.proto.wire;

/** The options a log event is sent with; {@link PlayLoggerContext} keeps their code. */
public final class EventOptions {
    public static final EventOptions DEFAULT = new EventOptions(0);

    public final int code;

    public EventOptions(int code) {
        this.code = code;
    }
}
