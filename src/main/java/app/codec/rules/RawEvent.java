package app.codec.rules;

/** One image input to log: its format, its source kind, byte size, size in pixels, time taken and rotation. */
public final class RawEvent {
    public final int sourceCode;
    public final int kindCode;
    public final int left;
    public final int height;
    public final int width;
    public final long timeMillis;
    public final int top;

    public RawEvent(int sourceCode, int kindCode, int left, int height, int width, long timeMillis, int top) {
        this.sourceCode = sourceCode;
        this.kindCode = kindCode;
        this.left = left;
        this.height = height;
        this.width = width;
        this.timeMillis = timeMillis;
        this.top = top;
    }
}
