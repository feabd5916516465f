/*
 * Generic reader for unknown fields into a builder of type B. mergeFieldFrom chooses the handling
 * from the wire type in the low three bits of the tag. Length-delimited values go to the abstract
 * addLengthDelimited, while varint, fixed64, fixed32 and group values are stored directly into the
 * builder cast to UnknownFields, so B must be UnknownFields for those paths. Groups recurse with a
 * builder from newBuilder. Any failure is rethrown as is rather than wrapped.
 */
package protobuf.message;

import app.proto.wire.ByteSequence;

public abstract class FieldSetSchema<T, B> {

    public abstract B newBuilder();

    public abstract void writeFieldsTo(Object message, B builder);

    public abstract void addLengthDelimited(B target, int fieldNumber, ByteSequence value);

    public abstract B toBuilder(Object message);

    /**
     * Returns true if the field was parsed and merged, false if an end-group tag was reached.
     */
    public final boolean mergeFieldFrom(B builder, FieldReader reader) {
        try {
            int currentFieldTag = reader.getTag();
            int fieldNumber = currentFieldTag >>> 3;

            // Standard protobuf wire types: 0 varint, 1 fixed64, 2 length-delimited, 3 start
            // group, 4 end group, 5 fixed32.
            switch (currentFieldTag & 7) {
                case 0:
                    // Stored under the rebuilt tag; for example, field 3 as a varint is key 24.
                    long varint = reader.readInt64();
                    ((UnknownFields) builder).storeField(fieldNumber << 3, varint);
                    return true;
                case 1:
                    long fixed64 = reader.readFixed64();
                    ((UnknownFields) builder).storeField(fieldNumber << 3 | 1, fixed64);
                    return true;
                case 2:
                    addLengthDelimited(builder, fieldNumber, reader.readBytes());
                    return true;
                case 3:
                    B subFieldSet = newBuilder();
                    int startTag = fieldNumber << 3;
                    int endTag = startTag | 4;
                    // Nested fields are read until one reports an end-group tag or getFieldNumber
                    // returns Integer.MAX_VALUE.
                    while (reader.getFieldNumber() != Integer.MAX_VALUE && mergeFieldFrom(subFieldSet, reader)) {
                    }
                    // For example, a group for field 2 opens with tag 19 and must close with tag
                    // 20.
                    if (endTag != reader.getTag()) {
                        throw InvalidDataException.invalidEndTag();
                    }
                    UnknownFields group = (UnknownFields) subFieldSet;
                    // The finished group is frozen before it is stored.
                    group.isMutable = false;
                    ((UnknownFields) builder).storeField(startTag | 3, group);
                    return true;
                case 4:
                    // Returning false lets an enclosing group loop stop at its end tag.
                    return false;
                case 5:
                    int fixed32 = reader.readFixed32();
                    ((UnknownFields) builder).storeField(fieldNumber << 3 | 5, fixed32);
                    return true;
                default:
                    throw InvalidDataException.invalidWireType();
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked read failures without declaring them.
    private static <E extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws E {
        // The cast to E is erased, so the original throwable, checked or not, propagates
        // unchanged. The RuntimeException return type only lets callers write throw.
        throw (E) thrown;
    }
}
