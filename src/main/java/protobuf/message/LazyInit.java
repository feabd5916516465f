package protobuf.message;

/** Lock for the lazily created shared empty arrays of the messages. */
public final class LazyInit {
    public static final Object LOCK = new Object();

    private LazyInit() {
    }
}
