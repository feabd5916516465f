package protobuf.message;

import java.util.ArrayList;
import java.util.List;

/** The unknown fields of one field number, in the order they were read. */
public final class FieldEntry implements Cloneable {
    public List<UnknownField> unknownFields = new ArrayList<>();

    public void addUnknownField(UnknownField field) {
        unknownFields.add(field);
    }

    public int computeSerializedSize() {
        int size = 0;
        for (UnknownField field : unknownFields) {
            size += CodedWriter.computeRawVarint32Size(field.tag) + field.bytes.length;
        }
        return size;
    }

    public void writeTo(CodedWriter output) {
        for (UnknownField field : unknownFields) {
            output.writeRawVarint32(field.tag);
            output.writeRawBytes(field.bytes);
        }
    }

    @Override
    public FieldEntry clone() {
        FieldEntry copy = new FieldEntry();
        copy.unknownFields.addAll(unknownFields);
        return copy;
    }
}
