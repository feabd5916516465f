/*
 * Nano-style message with three nested message fields (1 to 3) and one int32 field (4). Fields not
 * recognized are kept as extensions through ExtendableMessage. mergeFrom reads tags until it gets
 * tag 0 or an unknown field cannot be stored. writeTo and computeSerializedSize both visit the
 * known fields in the same fixed order and then defer to the superclass for extensions, so the two
 * must change together.
 */
package protobuf.message;

public final class DetectorOptionsMessage extends ExtendableMessage<DetectorOptionsMessage> {

    public ItemClickListener primaryPayload = null;
    public NestedMessage secondaryPayload = null;
    public Dimension tertiaryPayload = null;
    public Integer flags = null;

    public DetectorOptionsMessage() {
        // Sizes are never negative, so -1 cannot be mistaken for a size that was already computed.
        cachedSize = -1;
    }

    @Override
    public final MessageBase mergeFrom(CodedReader codedReader) {
        while (true) {
            // A tag is fieldNumber << 3 | wireType. Tag 10 is field 1 with wire type 2, 18 is
            // field 2, 26 is field 3, and 32 is field 4 as a varint (4 << 3 | 0).
            int tag = codedReader.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 10) {
                // An existing nested message is reused, so a field that appears more than once
                // merges into one object instead of being replaced.
                if (primaryPayload == null) {
                    primaryPayload = new ItemClickListener();
                }
                codedReader.readMessage(primaryPayload);
            } else if (tag == 18) {
                if (secondaryPayload == null) {
                    secondaryPayload = new NestedMessage();
                }
                codedReader.readMessage(secondaryPayload);
            } else if (tag == 26) {
                if (tertiaryPayload == null) {
                    tertiaryPayload = new Dimension();
                }
                codedReader.readMessage(tertiaryPayload);
            } else if (tag != 32) {
                if (!super.parseUnknownField(codedReader, tag)) {
                    return this;
                }
            } else {
                flags = codedReader.readInt32();
            }
        }
    }

    @Override
    public final void writeTo(CodedWriter codedWriter) {
        ItemClickListener primaryPayload = this.primaryPayload;
        if (primaryPayload != null) {
            codedWriter.writeMessage(1, primaryPayload);
        }
        NestedMessage secondaryPayload = this.secondaryPayload;
        if (secondaryPayload != null) {
            codedWriter.writeMessage(2, secondaryPayload);
        }
        Dimension tertiaryPayload = this.tertiaryPayload;
        if (tertiaryPayload != null) {
            codedWriter.writeMessage(3, tertiaryPayload);
        }
        Integer flags = this.flags;
        if (flags != null) {
            codedWriter.writeInt32(4, flags);
        }
        // Extensions are written after all known fields.
        super.writeTo(codedWriter);
    }

    @Override
    public final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        ItemClickListener primaryPayload = this.primaryPayload;
        if (primaryPayload != null) {
            computeSerializedSize += CodedWriter.computeMessageSize(1, primaryPayload);
        }
        NestedMessage secondaryPayload = this.secondaryPayload;
        if (secondaryPayload != null) {
            computeSerializedSize += CodedWriter.computeMessageSize(2, secondaryPayload);
        }
        Dimension tertiaryPayload = this.tertiaryPayload;
        if (tertiaryPayload != null) {
            computeSerializedSize += CodedWriter.computeMessageSize(3, tertiaryPayload);
        }
        Integer flags = this.flags;
        // Field 4 adds the size of its tag plus its varint value only when it is set.
        return flags != null ? computeSerializedSize + CodedWriter.computeInt32Size(4, flags) : computeSerializedSize;
    }
}
