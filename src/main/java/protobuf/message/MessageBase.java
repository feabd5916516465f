package protobuf.message;

/**
 * Base of the nano-style messages: each writes itself through a {@link CodedWriter}, reads itself
 * from a {@link CodedReader} and keeps the size it last computed.
 */
public abstract class MessageBase implements Cloneable {
    public volatile int cachedSize = -1;

    /** Returns the size computed last, computing it first if it never was. */
    public int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    /** Computes the size, keeps it and returns it. */
    public int getSerializedSize() {
        int size = computeSerializedSize();
        cachedSize = size;
        return size;
    }

    public int computeSerializedSize() {
        return 0;
    }

    public void writeTo(CodedWriter output) {
    }

    public abstract MessageBase mergeFrom(CodedReader input);

    public MessageBase cloneMessage() throws CloneNotSupportedException {
        return (MessageBase) super.clone();
    }
}
