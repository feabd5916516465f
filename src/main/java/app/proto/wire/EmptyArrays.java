package app.proto.wire;

public final class EmptyArrays {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final int[] EMPTY_INTS = new int[0];
    public static final byte[][] EMPTY_BYTES_ARRAY = new byte[0][];

    private EmptyArrays() {
    }
}
