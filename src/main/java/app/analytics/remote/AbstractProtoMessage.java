package app.analytics.remote;

/** The part of a lite message that does not depend on its generated code: bytes and size. */
public abstract class AbstractProtoMessage<MessageType extends AbstractProtoMessage<MessageType, BuilderType>, BuilderType extends AbstractBuilder<MessageType, BuilderType>>
        implements MessageSchema2 {
    public int memoizedHashCode = 0;

    public abstract AbstractBuilder newBuilderForType();

    public abstract AbstractBuilder toBuilder();

    public abstract void writeTo(CodedOutputSizes output);

    public abstract int getSerializedSize();

    @Override
    public final DescriptorSet getFieldDescriptors() {
        return newBuilderForType();
    }

    @Override
    public final DescriptorSet getExtensionDescriptors() {
        return toBuilder();
    }

    @Override
    public final void setExtensions(CodedOutputSizes output) {
        writeTo(output);
    }

    @Override
    public final int getFlags() {
        return getSerializedSize();
    }

    /** The message in its wire form. */
    @Override
    public final ByteSequence getUnknownFields() {
        return new ByteArrayString(toByteArray());
    }

    public final byte[] toByteArray() {
        byte[] bytes = new byte[getSerializedSize()];
        CodedOutputSizes output = new CodedOutputSizes(bytes);
        writeTo(output);
        output.checkNoSpaceLeft();
        return bytes;
    }
}
