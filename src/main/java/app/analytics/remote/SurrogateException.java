package app.analytics.remote;

/** A lone UTF-16 surrogate in text that is to be encoded as UTF-8. */
public final class SurrogateException extends IllegalArgumentException {
    public SurrogateException(int index, int length) {
        super("unpaired surrogate at index " + index + " of " + length);
    }
}
