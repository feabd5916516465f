package app.proto.wire;

import unnamed.StringDecoder;

public final class UnsupportedStateException extends RuntimeException {
    public UnsupportedStateException() {
        super(buildMessage());
    }

    // The seed is read once before the call to the superclass constructor
    private static String buildMessage() {
        int seed = StringDecoder.opaqueSeed();
        return StringDecoder.decodeIndexed(1, (seed * 3) % seed == 0 ? "" : StringDecoder.decodeSingle("", 94));
    }
}
