package app.analytics.remote;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.ToIntFunction;

/** Writes the fields of a message, as a schema hands them over, to a {@link CodedOutputSizes}. */
public final class FieldWriter {
    public final CodedOutputSizes output;

    public FieldWriter(CodedOutputSizes output) {
        this.output = output;
        output.wrapper = this;
    }

    /** Writes each value with its own tag, or all of them packed in one length-delimited field. */
    public final <T> void writeList(int fieldNumber, List<T> list, boolean packed, int wireType, ToIntFunction<T> size,
            Consumer<T> write) {
        if (packed) {
            int dataSize = 0;
            for (T value : list) {
                dataSize += size.applyAsInt(value);
            }
            this.output.writeTag(fieldNumber, CodedOutputSizes.WIRETYPE_LENGTH_DELIMITED);
            this.output.writeUInt32NoTag(dataSize);
            list.forEach(write);
        } else {
            for (T value : list) {
                this.output.writeTag(fieldNumber, wireType);
                write.accept(value);
            }
        }
    }

    public final void writeDoubleList(int fieldNumber, List<Double> list, boolean packed) {
        writeList(fieldNumber, list, packed, CodedOutputSizes.WIRETYPE_FIXED64, v -> 8,
                v -> this.output.writeFixed64NoTag(Double.doubleToRawLongBits(v)));
    }

    public final void writeFloatList(int fieldNumber, List<Float> list, boolean packed) {
        writeList(fieldNumber, list, packed, CodedOutputSizes.WIRETYPE_FIXED32, v -> 4,
                v -> this.output.writeFixed32NoTag(Float.floatToRawIntBits(v)));
    }

    public final void writeInt64List(int fieldNumber, List<Long> list, boolean packed) {
        writeList(fieldNumber, list, packed, CodedOutputSizes.WIRETYPE_VARINT, CodedOutputSizes::sizeOfUInt64,
                this.output::writeUInt64NoTag);
    }

    public final void writeUInt64List(int fieldNumber, List<Long> list, boolean packed) {
        writeInt64List(fieldNumber, list, packed);
    }

    public final void writeSInt64List(int fieldNumber, List<Long> list, boolean packed) {
        writeList(fieldNumber, list, packed, CodedOutputSizes.WIRETYPE_VARINT,
                v -> CodedOutputSizes.sizeOfUInt64((v << 1) ^ (v >> 63)), v -> this.output.writeUInt64NoTag((v << 1) ^ (v >> 63)));
    }

    public final void writeFixed64List(int fieldNumber, List<Long> list, boolean packed) {
        writeList(fieldNumber, list, packed, CodedOutputSizes.WIRETYPE_FIXED64, v -> 8, this.output::writeFixed64NoTag);
    }

    public final void writeSFixed64List(int fieldNumber, List<Long> list, boolean packed) {
        writeFixed64List(fieldNumber, list, packed);
    }

    public final void writeInt32List(int fieldNumber, List<Integer> list, boolean packed) {
        writeList(fieldNumber, list, packed, CodedOutputSizes.WIRETYPE_VARINT, CodedOutputSizes::sizeOfInt32,
                this.output::writeInt32NoTag);
    }

    public final void writeEnumList(int fieldNumber, List<Integer> list, boolean packed) {
        writeInt32List(fieldNumber, list, packed);
    }

    public final void writeUInt32List(int fieldNumber, List<Integer> list, boolean packed) {
        writeList(fieldNumber, list, packed, CodedOutputSizes.WIRETYPE_VARINT, CodedOutputSizes::sizeOfUInt32,
                this.output::writeUInt32NoTag);
    }

    public final void writeSInt32List(int fieldNumber, List<Integer> list, boolean packed) {
        writeList(fieldNumber, list, packed, CodedOutputSizes.WIRETYPE_VARINT,
                v -> CodedOutputSizes.sizeOfUInt32((v << 1) ^ (v >> 31)), v -> this.output.writeUInt32NoTag((v << 1) ^ (v >> 31)));
    }

    public final void writeFixed32List(int fieldNumber, List<Integer> list, boolean packed) {
        writeList(fieldNumber, list, packed, CodedOutputSizes.WIRETYPE_FIXED32, v -> 4, this.output::writeFixed32NoTag);
    }

    public final void writeSFixed32List(int fieldNumber, List<Integer> list, boolean packed) {
        writeFixed32List(fieldNumber, list, packed);
    }

    public final void writeBoolList(int fieldNumber, List<Boolean> list, boolean packed) {
        writeList(fieldNumber, list, packed, CodedOutputSizes.WIRETYPE_VARINT, v -> 1,
                v -> this.output.writeRawByte(v ? 1 : 0));
    }

    public final void writeStringList(int fieldNumber, List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            Object value = list instanceof LazyStringList ? ((LazyStringList) list).getRawItem(i) : list.get(i);
            if (value instanceof ByteSequence) {
                this.output.writeBytes(fieldNumber, (ByteSequence) value);
            } else {
                this.output.writeString(fieldNumber, (String) value);
            }
        }
    }

    public final void writeMessage(int fieldNumber, Object message, MessageSchema schema) {
        this.output.writeTag(fieldNumber, CodedOutputSizes.WIRETYPE_LENGTH_DELIMITED);
        this.output.writeUInt32NoTag(schema.getSerializedSizeOf(message));
        schema.writeTo(message, this);
    }

    public final void writeGroup(int fieldNumber, Object message, MessageSchema schema) {
        this.output.writeTag(fieldNumber, CodedOutputSizes.WIRETYPE_START_GROUP);
        schema.writeTo(message, this);
        this.output.writeTag(fieldNumber, CodedOutputSizes.WIRETYPE_END_GROUP);
    }
}
