package protobuf.message;

/** A nested message whose fields no caller reads: all of them are kept as unknown fields and written back. */
public final class Dimension extends ExtendableMessage<Dimension> {
    public Dimension() {
        cachedSize = -1;
    }

    @Override
    public MessageBase mergeFrom(CodedReader reader) {
        while (true) {
            int tag = reader.readTag();
            if (tag == 0 || !parseUnknownField(reader, tag)) {
                return this;
            }
        }
    }
}
