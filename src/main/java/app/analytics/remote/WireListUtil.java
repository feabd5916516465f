/*
 * Static helpers for repeated fields in protocol-buffer wire encoding. They compute the byte sizes
 * of lists, write non-empty lists through a FieldWriter, move rejected enum values into an
 * unknown-field set, and merge unknown fields and object fields between messages. Many size
 * methods come in pairs: a data-only form that sums per-element costs, and a field form that adds
 * one tag cost per element. Every list size method returns 0 for an empty list, and every write
 * method does nothing for a null or empty list. The schema fields are resolved once by reflection
 * at class load.
 */
package app.analytics.remote;

import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

import unnamed.StringDecoder;

public final class WireListUtil {
    public static final UnknownFieldOperations<?, ?> emptySchema;
    public static final UnknownFieldOperations<?, ?> fullSchema;
    public static final UnknownFieldOperations<?, ?> liteSchema;
    public static final Class<?> schemaClass;

    static {
        // schemaClass stays null if the name cannot be resolved or loading throws anything,
        // because every Throwable is swallowed here; validateMessageClass then skips its schema
        // check.
        Class<?> cls = null;
        try {
            int seed = StringDecoder.keySeed();
            cls = Class.forName(StringDecoder.decodeWithKey(5,
                    seed * 5 % seed == 0 ? "" : StringDecoder.decodeWithShift("", 109)));
        } catch (Throwable unused) {
        }
        schemaClass = cls;
        // liteSchema and fullSchema differ only in the boolean handed to the reflective
        // constructor, and either may be null.
        liteSchema = createSchema(false);
        fullSchema = createSchema(true);
        // emptySchema is always a fresh UnknownFieldSetSizer, so unlike the two fields above it is
        // never null.
        emptySchema = new UnknownFieldSetSizer();
    }

    /**
     * Sums one tag per element plus each element's body. A LazyFieldHolder contributes its
     * serialized size plus sizeOfUInt32 of that size; any other element goes through sizeOfMessage
     * with the schema and must be a MessageSchema2, or the cast throws. Example: a field with a
     * 1-byte tag holding a 10-byte lazy holder whose length costs 1, plus one other message, gives
     * 2 + 11 + that message's size.
     */
    public static int sizeOfMessageList(int i, List<?> list, MessageSchema messageSchema) {
        int p;
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        int n = CodedOutputSizes.sizeOfTag(i) * size;
        for (int i2 = 0; i2 < size; i2++) {
            Object obj = list.get(i2);
            if (obj instanceof LazyFieldHolder) {
                int serializedSize = ((LazyFieldHolder) obj).getSerializedSize();
                p = CodedOutputSizes.sizeOfUInt32(serializedSize) + serializedSize;
            } else {
                p = CodedOutputSizes.sizeOfMessage((MessageSchema2) obj, messageSchema);
            }
            n += p;
        }
        return n;
    }

    /**
     * Loads a class by a decoded name and calls its constructor that takes one boolean, passing z.
     * Any failure at either step, such as a missing class or constructor, yields null instead of
     * an exception.
     */
    public static UnknownFieldOperations<?, ?> createSchema(boolean z) {
        Class<?> cls;
        try {
            int seed = StringDecoder.nameSeed();
            cls = Class.forName(StringDecoder.decodeWithPair(104, 4,
                    seed * 5 % seed != 0 ? StringDecoder.decodeWithRotation("", 38, 39) : ""));
        } catch (Throwable unused) {
            cls = null;
        }
        if (cls == null) {
            return null;
        }
        try {
            return (UnknownFieldOperations) cls.getConstructor(new Class[]{Boolean.TYPE}).newInstance(new Object[]{Boolean.valueOf(z)});
        } catch (Throwable unused2) {
            return null;
        }
    }

    /**
     * Merges the unknown fields of t2 into t. If t2 holds the shared DEFAULT_INSTANCE, t keeps its
     * own set; otherwise t receives the result of UnknownFieldSet.merge. The operations argument
     * must be a non-null UnknownFieldSetSizer: null reaches throw null, which raises a
     * NullPointerException, and any other type fails the cast.
     */
    public static <T, UT, UB> void mergeUnknownFields(UnknownFieldOperations<UT, UB> unknownFieldOperations, T t, T t2) {
        UnknownFieldSetSizer unknownFieldSetSizer = (UnknownFieldSetSizer) unknownFieldOperations;
        if (unknownFieldSetSizer != null) {
            UnknownFieldSet unknownFieldSet = ((ProtoMessage) t).unknownFields;
            UnknownFieldSet unknownFieldSet2 = ((ProtoMessage) t2).unknownFields;
            if (!unknownFieldSet2.equals(UnknownFieldSet.DEFAULT_INSTANCE)) {
                unknownFieldSet = UnknownFieldSet.merge(unknownFieldSet, unknownFieldSet2);
            }
            ((ProtoMessage) t).unknownFields = unknownFieldSet;
            return;
        }
        throw null;
    }

    /**
     * Reads the reference stored at the raw memory offset in both objects, merges them with
     * ObjectMergers.liteMerger with obj's value first, and writes the result back into obj only.
     * The offset must be a field offset that is valid for both objects.
     */
    public static void mergeFieldAtOffset(Object obj, Object obj2, long offset) {
        Object merged = ObjectMergers.liteMerger.merge(MemoryAccess.getObject(obj, offset), MemoryAccess.getObject(obj2, offset));
        MemoryAccess.accessor.putObject(obj, offset, merged);
    }

    /**
     * Removes from list, in place, every value the filter rejects, and records each rejected value
     * under field number i in ub. ub is created on the first rejection if it is null, and the
     * possibly new ub is returned. A null filter leaves both list and ub untouched.
     */
    public static <UT, UB> UB filterEnumValues(int i, List<Integer> list, IndexFilter indexFilter, UB ub, UnknownFieldOperations<UT, UB> unknownFieldOperations) {
        if (indexFilter == null) {
            return ub;
        }
        // Random-access lists are compacted with a write index instead of being shrunk one element
        // at a time.
        boolean z = list instanceof RandomAccess;
        if (z) {
            int size = list.size();
            int i3 = 0;
            for (int i4 = 0; i4 < size; i4++) {
                int intValue = list.get(i4).intValue();
                if (indexFilter.accept(intValue)) {
                    // The write is skipped until the first rejection, because until then each
                    // accepted element is already in its final slot.
                    if (i4 != i3) {
                        list.set(i3, Integer.valueOf(intValue));
                    }
                    i3++;
                } else {
                    ub = storeUnknownField(i, intValue, ub, unknownFieldOperations);
                }
            }
            // Trims the leftover tail. For [1, 5, 2] with 5 rejected: 1 stays at index 0, 5 goes
            // to ub, 2 is copied to index 1, and subList(2, 3) is cleared, leaving [1, 2].
            if (i3 != size) {
                list.subList(i3, size).clear();
            }
        } else {
            // Other lists use the iterator's remove, which keeps the order of the remaining values
            // and needs an iterator that supports removal.
            Iterator<Integer> it = list.iterator();
            while (it.hasNext()) {
                int intValue2 = it.next().intValue();
                if (!indexFilter.accept(intValue2)) {
                    ub = storeUnknownField(i, intValue2, ub, unknownFieldOperations);
                    it.remove();
                }
            }
        }
        return ub;
    }

    /**
     * Adds the value i2 to the unknown-field set ub under field i and creates a new
     * UnknownFieldSet when ub is null. Only a null check is made on the operations object; null
     * throws NullPointerException before anything is stored.
     */
    public static <UT, UB> UB storeUnknownField(int i, int i2, UB ub, UnknownFieldOperations<UT, UB> unknownFieldOperations) {
        if (ub == null) {
            UnknownFieldSetSizer unknownFieldSetSizer = (UnknownFieldSetSizer) unknownFieldOperations;
            if (unknownFieldSetSizer != null) {
                ub = (UB) UnknownFieldSet.newInstance();
            } else {
                throw null;
            }
        }
        // Widening sign-extends, so -1 is stored as the long -1.
        long j = (long) i2;
        UnknownFieldSetSizer unknownFieldSetSizer2 = (UnknownFieldSetSizer) unknownFieldOperations;
        if (unknownFieldSetSizer2 != null) {
            // Stored under the field number shifted past the wire-type bits.
            ((UnknownFieldSet) ub).storeField(i << 3, Long.valueOf(j));
            return ub;
        }
        throw null;
    }

    /**
     * A null or empty list writes nothing, so an absent repeated field emits no bytes; otherwise
     * the whole list goes to the writer's matching method with the boolean passed through
     * unchanged. The typed write methods that follow keep the same rule.
     */
    public static void writeDoubleList(int i, List<Double> list, FieldWriter fieldWriter, boolean z) {
        if (list != null && !list.isEmpty()) {
            fieldWriter.writeDoubleList(i, list, z);
        }
    }

    public static void writeFloatList(int i, List<Float> list, FieldWriter fieldWriter, boolean z) {
        if (list != null && !list.isEmpty()) {
            fieldWriter.writeFloatList(i, list, z);
        }
    }

    public static void writeInt64List(int i, List<Long> list, FieldWriter fieldWriter, boolean z) {
        if (list != null && !list.isEmpty()) {
            fieldWriter.writeInt64List(i, list, z);
        }
    }

    public static void writeUint64List(int i, List<Long> list, FieldWriter fieldWriter, boolean z) {
        if (list != null && !list.isEmpty()) {
            fieldWriter.writeUInt64List(i, list, z);
        }
    }

    public static void writeSint64List(int i, List<Long> list, FieldWriter fieldWriter, boolean z) {
        if (list != null && !list.isEmpty()) {
            fieldWriter.writeSInt64List(i, list, z);
        }
    }

    public static void writeFixed64List(int i, List<Long> list, FieldWriter fieldWriter, boolean z) {
        if (list != null && !list.isEmpty()) {
            fieldWriter.writeFixed64List(i, list, z);
        }
    }

    public static void writeSfixed64List(int i, List<Long> list, FieldWriter fieldWriter, boolean z) {
        if (list != null && !list.isEmpty()) {
            fieldWriter.writeSFixed64List(i, list, z);
        }
    }

    public static void writeEnumList(int i, List<Integer> list, FieldWriter fieldWriter, boolean z) {
        if (list != null && !list.isEmpty()) {
            fieldWriter.writeEnumList(i, list, z);
        }
    }

    public static void writeInt32List(int i, List<Integer> list, FieldWriter fieldWriter, boolean z) {
        if (list != null && !list.isEmpty()) {
            fieldWriter.writeInt32List(i, list, z);
        }
    }

    public static void writeUint32List(int i, List<Integer> list, FieldWriter fieldWriter, boolean z) {
        if (list != null && !list.isEmpty()) {
            fieldWriter.writeUInt32List(i, list, z);
        }
    }

    public static void writeSint32List(int i, List<Integer> list, FieldWriter fieldWriter, boolean z) {
        if (list != null && !list.isEmpty()) {
            fieldWriter.writeSInt32List(i, list, z);
        }
    }

    public static void writeSfixed32List(int i, List<Integer> list, FieldWriter fieldWriter, boolean z) {
        if (list != null && !list.isEmpty()) {
            fieldWriter.writeSFixed32List(i, list, z);
        }
    }

    public static void writeFixed32List(int i, List<Integer> list, FieldWriter fieldWriter, boolean z) {
        if (list != null && !list.isEmpty()) {
            fieldWriter.writeFixed32List(i, list, z);
        }
    }

    public static void writeBoolList(int i, List<Boolean> list, FieldWriter fieldWriter, boolean z) {
        if (list != null && !list.isEmpty()) {
            fieldWriter.writeBoolList(i, list, z);
        }
    }

    /**
     * Strings take no boolean; the writer receives only the field number and the list.
     */
    public static void writeStringList(int i, List<String> list, FieldWriter fieldWriter) {
        if (list != null && !list.isEmpty()) {
            fieldWriter.writeStringList(i, list);
        }
    }

    /**
     * A null writer is rejected only when there is something to write. Each element is then
     * written on its own through the writer's output, all under the same field number i.
     */
    public static void writeBytesList(int i, List<ByteSequence> list, FieldWriter fieldWriter) {
        if (list != null && !list.isEmpty()) {
            if (fieldWriter == null) {
                throw null;
            }
            for (int i2 = 0; i2 < list.size(); i2++) {
                fieldWriter.output.writeBytes(i, list.get(i2));
            }
        }
    }

    /**
     * Makes one writeMessage call per element, in list order, each with the same field number and
     * schema.
     */
    public static void writeMessageList(int i, List<?> list, FieldWriter fieldWriter, MessageSchema messageSchema) {
        if (list != null && !list.isEmpty()) {
            for (int i2 = 0; i2 < list.size(); i2++) {
                fieldWriter.writeMessage(i, list.get(i2), messageSchema);
            }
        }
    }

    /**
     * Works like writeMessageList but goes through writeGroup.
     */
    public static void writeGroupList(int i, List<?> list, FieldWriter fieldWriter, MessageSchema messageSchema) {
        if (list != null && !list.isEmpty()) {
            for (int i2 = 0; i2 < list.size(); i2++) {
                fieldWriter.writeGroup(i, list.get(i2), messageSchema);
            }
        }
    }

    /**
     * Accepts cls when it is a ProtoMessage subtype, when schemaClass failed to load, or when cls
     * is assignable to schemaClass; otherwise it throws IllegalArgumentException with a decoded
     * message.
     */
    public static void validateMessageClass(Class<?> cls) {
        if (!ProtoMessage.class.isAssignableFrom(cls) && schemaClass != null && !schemaClass.isAssignableFrom(cls)) {
            int seed;
            throw new IllegalArgumentException(StringDecoder.decodeWithRange((seed = StringDecoder.messageSeed()) * 4 % seed != 0
                    ? StringDecoder.decodeWithRange("", 104, 81)
                    : "", 3, 10));
        }
    }

    /**
     * Returns the tag cost times the element count plus the data size from sizeOfInt64ListData.
     * Example: three values costing 1 byte each with a 1-byte tag give 3 + 3 = 6.
     */
    public static int sizeOfInt64ListWithTag(int i, List list) {
        if (list.size() == 0) {
            return 0;
        }
        return (sizeOfInt64ListData(list) + (CodedOutputSizes.sizeOfTag(i) * list.size()));
    }

    /**
     * Each value is sized with sizeOfUInt64, so a negative long is sized as its unsigned 64-bit
     * pattern. A LongList is read through getLong; other lists are read as boxed Longs, and a null
     * element throws NullPointerException on unboxing.
     */
    public static int sizeOfInt64ListData(List<Long> list) {
        int size = list.size();
        int i = 0;
        if (size == 0) {
            return 0;
        }
        if (list instanceof LongList) {
            LongList longList = (LongList) list;
            int i2 = 0;
            while (i < size) {
                i2 += CodedOutputSizes.sizeOfUInt64(longList.getLong(i));
                i++;
            }
            return i2;
        }
        int i3 = 0;
        while (i < size) {
            i3 += CodedOutputSizes.sizeOfUInt64(list.get(i).longValue());
            i++;
        }
        return i3;
    }

    /**
     * Runs the same computation as sizeOfInt64ListData and feeds sizeOfInt64ListField.
     */
    public static int sizeOfInt64List(List<Long> list) {
        int size = list.size();
        int i = 0;
        if (size == 0) {
            return 0;
        }
        if (list instanceof LongList) {
            LongList longList = (LongList) list;
            int i2 = 0;
            while (i < size) {
                i2 += CodedOutputSizes.sizeOfUInt64(longList.getLong(i));
                i++;
            }
            return i2;
        }
        int i3 = 0;
        while (i < size) {
            i3 += CodedOutputSizes.sizeOfUInt64(list.get(i).longValue());
            i++;
        }
        return i3;
    }

    /**
     * Returns the data size plus one tag per element, with the same arithmetic as
     * sizeOfInt64ListWithTag.
     */
    public static int sizeOfInt64ListField(int i, List<Long> list, boolean z) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        return (sizeOfInt64List(list) + (CodedOutputSizes.sizeOfTag(i) * size));
    }

    /**
     * Each value is zigzag-mapped before sizing: (b + b) ^ (b >> 63) turns 0, -1, 1, -2 into 0, 1,
     * 2, 3, so values near zero of either sign become small unsigned numbers.
     */
    public static int sizeOfSint64List(List<Long> list) {
        int size = list.size();
        int i = 0;
        if (size == 0) {
            return 0;
        }
        if (list instanceof LongList) {
            LongList longList = (LongList) list;
            int i2 = 0;
            while (i < size) {
                long b = longList.getLong(i);
                // b >> 63 is all ones for a negative value and zero otherwise, and b + b shifts
                // left by one, dropping the top bit.
                i2 += CodedOutputSizes.sizeOfUInt64((b + b) ^ (b >> 63));
                i++;
            }
            return i2;
        }
        int i3 = 0;
        while (i < size) {
            long longValue = list.get(i).longValue();
            i3 += CodedOutputSizes.sizeOfUInt64((longValue + longValue) ^ (longValue >> 63));
            i++;
        }
        return i3;
    }

    /**
     * Returns the zigzag data size plus one tag per element.
     */
    public static int sizeOfSint64ListField(int i, List<Long> list, boolean z) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        return (sizeOfSint64List(list) + (CodedOutputSizes.sizeOfTag(i) * size));
    }

    /**
     * Sizes values with sizeOfInt32, while sizeOfUint32List sizes the same int bits with
     * sizeOfUInt32; an IntArrayList is read through getInt instead of boxed values.
     */
    public static int sizeOfInt32List(List<Integer> list) {
        int size = list.size();
        int i = 0;
        if (size == 0) {
            return 0;
        }
        if (list instanceof IntArrayList) {
            IntArrayList intArrayList = (IntArrayList) list;
            int i2 = 0;
            while (i < size) {
                i2 += CodedOutputSizes.sizeOfInt32(intArrayList.getInt(i));
                i++;
            }
            return i2;
        }
        int i3 = 0;
        while (i < size) {
            i3 += CodedOutputSizes.sizeOfInt32(list.get(i).intValue());
            i++;
        }
        return i3;
    }

    /**
     * Returns the int32 data size plus one tag per element.
     */
    public static int sizeOfInt32ListField(int i, List<Integer> list, boolean z) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        return (sizeOfInt32List(list) + (CodedOutputSizes.sizeOfTag(i) * size));
    }

    public static int sizeOfUint32List(List<Integer> list) {
        int size = list.size();
        int i = 0;
        if (size == 0) {
            return 0;
        }
        if (list instanceof IntArrayList) {
            IntArrayList intArrayList = (IntArrayList) list;
            int i2 = 0;
            while (i < size) {
                i2 += CodedOutputSizes.sizeOfUInt32(intArrayList.getInt(i));
                i++;
            }
            return i2;
        }
        int i3 = 0;
        while (i < size) {
            i3 += CodedOutputSizes.sizeOfUInt32(list.get(i).intValue());
            i++;
        }
        return i3;
    }

    /**
     * Returns the unsigned data size plus one tag per element.
     */
    public static int sizeOfUint32ListField(int i, List<Integer> list, boolean z) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        return (sizeOfUint32List(list) + (CodedOutputSizes.sizeOfTag(i) * size));
    }

    /**
     * Enum values are sized exactly like int32 values, through sizeOfInt32.
     */
    public static int sizeOfEnumList(List<Integer> list) {
        int size = list.size();
        int i = 0;
        if (size == 0) {
            return 0;
        }
        if (list instanceof IntArrayList) {
            IntArrayList intArrayList = (IntArrayList) list;
            int i2 = 0;
            while (i < size) {
                i2 += CodedOutputSizes.sizeOfInt32(intArrayList.getInt(i));
                i++;
            }
            return i2;
        }
        int i3 = 0;
        while (i < size) {
            i3 += CodedOutputSizes.sizeOfInt32(list.get(i).intValue());
            i++;
        }
        return i3;
    }

    public static int sizeOfEnumListField(int i, List<Integer> list, boolean z) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        return (sizeOfEnumList(list) + (CodedOutputSizes.sizeOfTag(i) * size));
    }

    /**
     * Applies the zigzag mapping on 32 bits: (v >> 31) ^ (v + v) maps -1 to 1, 2 to 4 and -3 to 5,
     * and the result is then sized as unsigned.
     */
    public static int sizeOfSint32List(List<Integer> list) {
        int size = list.size();
        int i = 0;
        if (size == 0) {
            return 0;
        }
        if (list instanceof IntArrayList) {
            IntArrayList intArrayList = (IntArrayList) list;
            int i2 = 0;
            while (i < size) {
                int i3 = intArrayList.getInt(i);
                i2 += CodedOutputSizes.sizeOfUInt32((i3 >> 31) ^ (i3 + i3));
                i++;
            }
            return i2;
        }
        int i4 = 0;
        while (i < size) {
            int intValue = list.get(i).intValue();
            i4 += CodedOutputSizes.sizeOfUInt32((intValue >> 31) ^ (intValue + intValue));
            i++;
        }
        return i4;
    }

    public static int sizeOfSint32ListField(int i, List<Integer> list, boolean z) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        return (sizeOfSint32List(list) + (CodedOutputSizes.sizeOfTag(i) * size));
    }

    /**
     * Counts 4 bytes per element with no tags; elements are never inspected, so their types and
     * nulls are not checked.
     */
    public static int sizeOfFixed32List(List<?> list) {
        return list.size() * 4;
    }

    /**
     * Each element repeats a key sized from i << 3 plus 4 data bytes. With a 1-byte key and 3
     * elements that is (1 + 4) * 3 = 15.
     */
    public static int sizeOfFixed32ListField(int i, List list) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        return (CodedOutputSizes.sizeOfUInt32(i << 3) + 4) * size;
    }

    /**
     * Counts 8 bytes per element with no tags, and never inspects the elements.
     */
    public static int sizeOfFixed64List(List<?> list) {
        return list.size() * 8;
    }

    /**
     * Each element costs its key plus 8 bytes. With a 1-byte key and 2 elements that is (1 + 8) *
     * 2 = 18.
     */
    public static int sizeOfFixed64ListField(int i, List list) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        return (CodedOutputSizes.sizeOfUInt32(i << 3) + 8) * size;
    }

    /**
     * Each boolean is counted as one byte, so the data size equals the element count.
     */
    public static int sizeOfBoolList(List<?> list) {
        return list.size();
    }

    /**
     * Each element costs its key plus 1 byte. Field 5 gives key 40, so if that key costs 1 byte, 4
     * booleans give (1 + 1) * 4 = 8.
     */
    public static int sizeOfBoolListField(int i, List list) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        return (CodedOutputSizes.sizeOfUInt32(i << 3) + 1) * size;
    }

    /**
     * An element that is already a ByteSequence is sized as bytes, and any other element is sized
     * as a String, so an element of another type throws ClassCastException. A LazyStringList is
     * read through getRawItem so that its stored form is what gets sized.
     */
    public static int sizeOfStringList(int i, List<?> list) {
        int i2;
        int size = list.size();
        int i3 = 0;
        if (size == 0) {
            return 0;
        }
        int n = CodedOutputSizes.sizeOfTag(i) * size;
        if (list instanceof LazyStringList) {
            LazyStringList lazyStringList = (LazyStringList) list;
            while (i3 < size) {
                Object element = lazyStringList.getRawItem(i3);
                if (element instanceof ByteSequence) {
                    i2 = CodedOutputSizes.sizeOfBytes((ByteSequence) element);
                } else {
                    i2 = CodedOutputSizes.sizeOfString((String) element);
                }
                n += i2;
                i3++;
            }
        } else {
            while (i3 < size) {
                Object obj = list.get(i3);
                if (obj instanceof ByteSequence) {
                    i2 = CodedOutputSizes.sizeOfBytes((ByteSequence) obj);
                } else {
                    i2 = CodedOutputSizes.sizeOfString((String) obj);
                }
                n += i2;
                i3++;
            }
        }
        return n;
    }

    /**
     * Adds one tag per element plus sizeOfBytes of each element; unlike sizeOfStringList, there is
     * no String case.
     */
    public static int sizeOfBytesList(int i, List<ByteSequence> list) {
        int size = list.size();
        int i2 = 0;
        if (size == 0) {
            return 0;
        }
        int n = size * CodedOutputSizes.sizeOfTag(i);
        while (i2 < list.size()) {
            n += CodedOutputSizes.sizeOfBytes(list.get(i2));
            i2++;
        }
        return n;
    }

    /**
     * Sizes a single message field as a key sized from i << 3 plus the body. A LazyFieldHolder
     * body counts its serialized size plus sizeOfUInt32 of that size: for a 20-byte holder where
     * both the key and the length cost 1 byte, that is 1 + 1 + 20 = 22.
     */
    public static int sizeOfMessageField(int i, Object obj, MessageSchema messageSchema) {
        if (obj instanceof LazyFieldHolder) {
            int p = CodedOutputSizes.sizeOfUInt32(i << 3);
            int serializedSize = ((LazyFieldHolder) obj).getSerializedSize();
            return CodedOutputSizes.sizeOfUInt32(serializedSize) + serializedSize + p;
        }
        return CodedOutputSizes.sizeOfUInt32(i << 3) + CodedOutputSizes.sizeOfMessage((MessageSchema2) obj, messageSchema);
    }

    /**
     * Unlike sizeOfMessageList, no separate tag term is added; the cost of each element is
     * whatever sizeOfGroup returns for field i.
     */
    public static int sizeOfGroupList(int i, List<MessageSchema2> list, MessageSchema messageSchema) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < size; i3++) {
            i2 += CodedOutputSizes.sizeOfGroup(i, list.get(i3), messageSchema);
        }
        return i2;
    }

    /**
     * Null-safe equality: identical references, including two nulls, are equal; a null first
     * argument against a non-null second is unequal; otherwise obj's equals decides.
     */
    public static boolean equalObjects(Object obj, Object obj2) {
        if (obj == obj2) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        return obj.equals(obj2);
    }
}
