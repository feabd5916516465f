package protobuf.message;

/** Copies what a message clone shares with its original. */
public final class LockHolder {
    private LockHolder() {
    }

    /** Gives {@code copy} its own copy of the unknown fields of {@code original}. */
    public static void cloneInto(ExtendableMessage<?> original, ExtendableMessage<?> copy) {
        if (original.extensions != null) {
            copy.extensions = original.extensions.clone();
        }
    }
}
