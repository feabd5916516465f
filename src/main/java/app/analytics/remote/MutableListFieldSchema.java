/*
 * Merges and freezes fields that always hold proto lists. putObject appends the source list, first
 * copying the target if it is frozen, and putLong freezes the stored list in place.
 */
package app.analytics.remote;

public final class MutableListFieldSchema extends FieldAccessor {
    @Override // app.analytics.remote.FieldAccessor
    public final <E> void putObject(Object target, Object source, long offset) {
        ProtoList protoList = (ProtoList) MemoryAccess.getObject(target, offset);
        ProtoList protoList2 = (ProtoList) MemoryAccess.getObject(source, offset);
        int size = protoList.size();
        int size2 = protoList2.size();
        if (size > 0 && size2 > 0) {
            if (!protoList.isMutable()) {
                protoList = protoList.mutableCopyWithCapacity(size2 + size);
            }
            protoList.addAll(protoList2);
        }
        // An empty target takes the source's list object itself, so both messages share it
        // afterward.
        if (size > 0) {
            protoList2 = protoList;
        }
        MemoryAccess.accessor.putObject(target, offset, protoList2);
    }

    @Override // app.analytics.remote.FieldAccessor
    public final void putLong(Object message, long offset) {
        ((ProtoList) MemoryAccess.getObject(message, offset)).makeImmutable();
    }
}
