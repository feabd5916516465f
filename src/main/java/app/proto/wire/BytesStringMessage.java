/*
 * A protobuf-style message with a single bytes field (tag 1), a repeated bytes field (tag 2) and a
 * string field (tag 4), followed by inherited extensions. computeSize and writeTo apply the same
 * skipping rules, so the counted size matches the bytes written. The bytes field is skipped when
 * its content is empty, null entries of the repeated field are skipped, and a null or empty string
 * is skipped. equals and hashCode treat null and empty extensions alike.
 */
package app.proto.wire;

import java.util.Arrays;

public final class BytesStringMessage extends ExtendableMessage implements Cloneable {
    /**
     * The defaults are shared empty constants, so an unset message emits nothing for these fields.
     */
    public byte[] bytesField = EmptyArrays.EMPTY_BYTES;
    public String textField = "";
    public byte[][] bytesArrayField = EmptyArrays.EMPTY_BYTES_ARRAY;

    public BytesStringMessage() {
        extensions = null;
        memoizedSize = -1;
    }

    public final int computeSize() {
        int computeSerializedSize = super.computeSize();
        // Arrays.equals compares content, so any zero-length array counts as unset, not only the
        // shared constant.
        if (!Arrays.equals(this.bytesField, EmptyArrays.EMPTY_BYTES)) {
            computeSerializedSize += ProtoWriter.computeBytesSize(1, this.bytesField);
        }
        if (this.bytesArrayField != null && this.bytesArrayField.length > 0) {
            int i = 0;
            int i2 = 0;
            // Each non-null entry costs a varint length prefix plus its bytes. For example, a
            // 200-byte entry needs a 2-byte prefix, 202 bytes in all.
            for (int i3 = 0; i3 < this.bytesArrayField.length; i3++) {
                byte[] bArr = this.bytesArrayField[i3];
                if (bArr != null) {
                    i2++;
                    i += ProtoWriter.computeUInt32SizeNoTag(bArr.length) + bArr.length;
                }
            }
            // Adds one tag byte per non-null entry, because field 2 with a length-delimited wire
            // type encodes in a single byte.
            computeSerializedSize = (i2 * 1) + (computeSerializedSize + i);
        }
        if (this.textField == null || this.textField.equals("")) {
            return computeSerializedSize;
        }
        return computeSerializedSize + ProtoWriter.computeStringSize(4, this.textField);
    }

    public final Object clone() {
        try {
            BytesStringMessage bytesStringMessage = (BytesStringMessage) super.deepClone();
            if (this.bytesArrayField != null && this.bytesArrayField.length > 0) {
                // Only the outer array is cloned; the inner byte arrays stay shared with the
                // original.
                bytesStringMessage.bytesArrayField = this.bytesArrayField.clone();
            }
            return bytesStringMessage;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public final void writeTo(ProtoWriter protoWriter) {
        if (!Arrays.equals(this.bytesField, EmptyArrays.EMPTY_BYTES)) {
            protoWriter.writeByteArray(1, this.bytesField);
        }
        if (this.bytesArrayField != null && this.bytesArrayField.length > 0) {
            for (int i = 0; i < this.bytesArrayField.length; i++) {
                byte[] bArr = this.bytesArrayField[i];
                if (bArr != null) {
                    protoWriter.writeByteArray(2, bArr);
                }
            }
        }
        if (!(this.textField == null || this.textField.equals(""))) {
            protoWriter.writeString(4, this.textField);
        }
        // Extensions are written after all declared fields.
        super.writeTo(protoWriter);
    }

    /**
     * Both copy paths route through clone, so they produce the same kind of copy.
     */
    public final MessageCopyable copy() {
        return (BytesStringMessage) clone();
    }

    public final ExtendableMessage deepClone() {
        return (BytesStringMessage) clone();
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BytesStringMessage)) {
            return false;
        }
        BytesStringMessage bytesStringMessage = (BytesStringMessage) obj;
        // A null text matches only another null text.
        if (Arrays.equals(this.bytesField, bytesStringMessage.bytesField)) {
            if (this.textField == null) {
                if (bytesStringMessage.textField != null) {
                    return false;
                }
            } else if (!this.textField.equals(bytesStringMessage.textField)) {
                return false;
            }
            if (!ArrayUtil.bytesArraysEqual(this.bytesArrayField, bytesStringMessage.bytesArrayField)) {
                return false;
            }
            // An absent extension map and an empty one count as equal on either side.
            if (this.extensions != null && !this.extensions.isEmpty()) {
                return this.extensions.equals(bytesStringMessage.extensions);
            }
            return bytesStringMessage.extensions == null || bytesStringMessage.extensions.isEmpty();
        } else {
            return false;
        }
    }

    public final int hashCode() {
        // Folds the class name, each field and a fixed constant using the 31 multiplier. Empty
        // extensions add 0, which keeps hashCode consistent with equals.
        int hashCode = (((((((((getClass().getName().hashCode() + 527) * 31) + Arrays.hashCode(this.bytesField)) * 31) + (this.textField == null ? 0 : this.textField.hashCode())) * 31) + ArrayUtil.bytesArraysHashCode(this.bytesArrayField)) * 31) + 1237) * 31;
        return hashCode + ((this.extensions == null || this.extensions.isEmpty()) ? 0 : this.extensions.hashCode());
    }
}
