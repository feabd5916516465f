/*
 * Holds a value, its ExtensionKey descriptor and a list of unknown values, and gives them cloning,
 * equality and hashing. toByteArray calls computeSize and then verify. Both throw
 * NoSuchMethodError unless value is null and unknownValues is empty, so only that empty state
 * serializes, to a zero-length array. equals and hashCode fall back on those bytes.
 */
package app.proto.wire;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class FieldValue implements Cloneable {
    public List<Object> unknownValues = new ArrayList<>();
    public ExtensionKey<?, ?> descriptor;
    public Object value;

    /**
     * Returns a new empty array. The little-endian ByteBuffer wrapped around it is discarded, and
     * any non-empty state throws before the return.
     */
    public final byte[] toByteArray() throws IOException {
        computeSize();
        byte[] bytes = new byte[0];
        ByteBuffer.wrap(bytes, 0, 0).order(ByteOrder.LITTLE_ENDIAN);
        verify();
        return bytes;
    }

    @Override
    public final Object clone() {
        // The descriptor is not copied. The new unknown-value list holds the same element
        // references as the source list.
        FieldValue fieldValue = new FieldValue();
        fieldValue.descriptor = null;
        try {
            if (this.unknownValues == null) {
                fieldValue.unknownValues = null;
            } else {
                fieldValue.unknownValues.addAll(this.unknownValues);
            }
            if (this.value != null) {
                Object copy;
                // Messages are cloned through MessageCopyable, and primitive arrays through array
                // clone.
                if (this.value instanceof MessageCopyable) {
                    copy = (MessageCopyable) ((MessageCopyable) this.value).clone();
                } else if (this.value instanceof byte[]) {
                    copy = ((byte[]) this.value).clone();
                } else if (this.value instanceof byte[][]) {
                    byte[][] source = (byte[][]) this.value;
                    byte[][] target = new byte[source.length][];
                    fieldValue.value = target;
                    for (int index = 0; index < source.length; index++) {
                        target[index] = source[index].clone();
                    }
                    return fieldValue;
                } else if (this.value instanceof boolean[]) {
                    copy = ((boolean[]) this.value).clone();
                } else if (this.value instanceof int[]) {
                    copy = ((int[]) this.value).clone();
                } else if (this.value instanceof long[]) {
                    copy = ((long[]) this.value).clone();
                } else if (this.value instanceof float[]) {
                    copy = ((float[]) this.value).clone();
                } else if (this.value instanceof double[]) {
                    copy = ((double[]) this.value).clone();
                } else {
                    // Each MessageCopyable[] element is cloned. A value of any type not matched
                    // above leaves the copy's value null.
                    if (this.value instanceof MessageCopyable[]) {
                        MessageCopyable[] source = (MessageCopyable[]) this.value;
                        MessageCopyable[] target = new MessageCopyable[source.length];
                        fieldValue.value = target;
                        for (int index = 0; index < source.length; index++) {
                            target[index] = (MessageCopyable) source[index].clone();
                        }
                    }
                    return fieldValue;
                }
                fieldValue.value = copy;
            }
            return fieldValue;
        } catch (CloneNotSupportedException e) {
            // Rethrown unchecked because this clone() override declares no checked exceptions.
            throw new AssertionError(e);
        }
    }

    public final void verify() {
        if (this.value != null) {
            throw new NoSuchMethodError();
        }
        Iterator<Object> iterator = this.unknownValues.iterator();
        if (iterator.hasNext()) {
            iterator.next();
            throw new NoSuchMethodError();
        }
    }

    /**
     * Returns 0 for the empty state and throws otherwise, by the same rules as verify.
     */
    public final int computeSize() {
        if (this.value != null) {
            throw new NoSuchMethodError();
        }
        Iterator<Object> iterator = this.unknownValues.iterator();
        if (iterator.hasNext()) {
            iterator.next();
            throw new NoSuchMethodError();
        }
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FieldValue) {
            FieldValue fieldValue = (FieldValue) obj;
            if (this.value != null && fieldValue.value != null) {
                throw new NullPointerException();
            } else if (this.unknownValues != null && fieldValue.unknownValues != null) {
                return this.unknownValues.equals(fieldValue.unknownValues);
            } else {
                try {
                    return Arrays.equals(toByteArray(), fieldValue.toByteArray());
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        try {
            // 527 is 17 * 31. For the empty state, Arrays.hashCode of a zero-length array is 1, so
            // the result is 528.
            return Arrays.hashCode(toByteArray()) + 527;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
