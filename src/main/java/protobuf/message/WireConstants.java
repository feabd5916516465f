package protobuf.message;

public final class WireConstants {
    public static final byte[] EMPTY_BYTES = new byte[0];

    private WireConstants() {
    }
}
