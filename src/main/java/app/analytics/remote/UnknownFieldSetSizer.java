/*
 * Computes and caches the encoded size of an UnknownFieldSet whose entries are byte sequences.
 * Each entry adds four fixed varint terms, a term for tag >>> 3, the length varint and the bytes
 * themselves.
 */
package app.analytics.remote;

public final class UnknownFieldSetSizer extends UnknownFieldOperations {

    @Override
    public final int sizeOf(Object obj) {
        UnknownFieldSet fields = (UnknownFieldSet) obj;
        int size = fields.memoizedSerializedSize;
        // -1 means not yet computed; an empty set stores and returns 0.
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < fields.count; i++) {
            int tag = fields.tags[i];
            int length = ((ByteSequence) fields.objects[i]).size();
            size += CodedOutputSizes.computeVarintSize(8) + CodedOutputSizes.computeVarintSize(8) + CodedOutputSizes.computeVarintSize(16) + CodedOutputSizes.computeVarintSize(tag >>> 3) + CodedOutputSizes.computeVarintSize(24) + CodedOutputSizes.computeVarintSize(length) + length;
        }
        fields.memoizedSerializedSize = size;
        return size;
    }
}
