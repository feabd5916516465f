package app.proto.wire;

/**
 * Base of the nano-style messages of this package: each sizes itself with {@link #computeSize()},
 * writes itself through a {@link ProtoWriter} and keeps the size it last computed.
 */
public abstract class MessageCopyable implements Cloneable {
    public volatile int memoizedSize = -1;

    /** Computes the size, keeps it in {@link #memoizedSize} and returns it. */
    public final int getSerializedSize() {
        int size = computeSize();
        memoizedSize = size;
        return size;
    }

    public int computeSize() {
        return 0;
    }

    public void writeTo(ProtoWriter output) {
    }

    /** A shallow copy of this message. */
    public MessageCopyable newCopy() throws CloneNotSupportedException {
        return (MessageCopyable) super.clone();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
