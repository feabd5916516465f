/*
 * Base for messages that keep fields they do not recognize. parseUnknownField skips such a field,
 * copies its raw bytes and files them in a FieldSet under the field number. writeTo and
 * computeSerializedSize replay and measure those stored entries in index order. clone copies the
 * message and then lets LockHolder copy the stored state into the copy.
 */
package protobuf.message;

public abstract class ExtendableMessage<M extends ExtendableMessage<M>> extends MessageBase {

    public FieldSet extensions;

    @Override
    public void writeTo(CodedWriter output) {
        if (extensions == null) {
            return;
        }
        for (int i = 0; i < extensions.size; i++) {
            extensions.entries[i].writeTo(output);
        }
    }

    @Override
    public int computeSerializedSize() {
        FieldSet fieldSet;
        int i = 0;
        if (extensions == null) {
            // With no stored fields, extensions add no bytes.
            return i;
        }
        int index = 0;
        int total = 0;
        while (true) {
            fieldSet = extensions;
            if (index >= fieldSet.size) {
                break;
            }
            total += fieldSet.entries[index].computeSerializedSize();
            index++;
        }
        return total;
    }

    public final boolean parseUnknownField(CodedReader codedReader, int tag) {
        // The raw bytes kept are exactly those between the positions before and after skipField.
        int start = codedReader.getPosition();
        if (!codedReader.skipField(tag)) {
            // A false result from skipField stores nothing and tells the caller to stop parsing.
            return false;
        }
        // For example, tag 42 gives field number 5 (wire type 2).
        int fieldNumber = tag >>> 3;
        int length = codedReader.getPosition() - start;
        byte[] bytes;
        if (length == 0) {
            // A zero-length field shares the empty array instead of allocating a new one.
            bytes = WireConstants.EMPTY_BYTES;
        } else {
            bytes = new byte[length];
            // Positions are added to bufferStart to index into the reader's backing buffer.
            System.arraycopy(codedReader.buffer, codedReader.bufferStart + start, bytes, 0, length);
        }
        UnknownField unknownField = new UnknownField(tag, bytes);
        FieldSet fieldSet = extensions;
        FieldEntry entry = null;
        if (fieldSet == null) {
            this.extensions = new FieldSet();
        } else {
            int index = fieldSet.findIndex(fieldNumber);
            if (index >= 0) {
                FieldEntry[] entries = fieldSet.entries;
                // A DELETED slot counts as absent, so a fresh entry replaces it.
                if (entries[index] != FieldSet.DELETED) {
                    entry = entries[index];
                }
            }
        }
        if (entry == null) {
            entry = new FieldEntry();
            this.extensions.put(fieldNumber, entry);
        }
        // Repeated occurrences of one field number accumulate in the same entry, in the order they
        // are read.
        entry.addUnknownField(unknownField);
        return true;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        ExtendableMessage copy = (ExtendableMessage) super.cloneMessage();
        LockHolder.cloneInto(this, copy);
        return copy;
    }
}
