/*
 * Handles list fields addressed by offset: putLong freezes the list stored there, and putObject
 * merges the source message's list at that offset into the target's. Each step picks its path by
 * the list's runtime type: lazy string list, read-only wrapper or random-access proto list. It
 * writes back through MemoryAccess whenever it replaces the list object.
 */
package app.analytics.remote;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class ListFieldSchemaFull extends FieldAccessor {
    /**
     * The class that Collections.unmodifiableList returns for a random-access list, used to
     * recognize lists that are already read-only.
     */
    public static final Class<?> unmodifiableListClass = Collections.unmodifiableList(Collections.emptyList()).getClass();

    @Override // app.analytics.remote.FieldAccessor
    public final void putLong(Object message, long offset) {
        List<?> list = (List) MemoryAccess.getObject(message, offset);
        List<?> unmodifiableList;
        // A lazy string list is replaced by what getSelf returns, a proto list is frozen in place
        // with no field write, and any other list is wrapped in a read-only view.
        if (list instanceof LazyStringList) {
            unmodifiableList = ((LazyStringList) list).getSelf();
        } else if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
            return;
        } else {
            if ((list instanceof RandomAccess) && (list instanceof ProtoList)) {
                ProtoList protoList = (ProtoList) list;
                if (protoList.isMutable()) {
                    protoList.makeImmutable();
                    return;
                }
                return;
            }
            unmodifiableList = Collections.unmodifiableList(list);
        }
        MemoryAccess.accessor.putObject(message, offset, unmodifiableList);
    }

    @Override // app.analytics.remote.FieldAccessor
    public final <E> void putObject(Object target, Object source, long offset) {
        List newList;
        List<?> list = (List) MemoryAccess.getObject(source, offset);
        int size = list.size();
        List list2 = (List) MemoryAccess.getObject(target, offset);
        // An empty target gets a fresh list of the matching kind, sized for the source. A
        // non-empty read-only target is copied into a growable list sized for both, so the later
        // addAll has a writable list to append to.
        if (list2.isEmpty()) {
            if (list2 instanceof LazyStringList) {
                newList = new LazyStringArrayList(size);
            } else if ((list2 instanceof RandomAccess) && (list2 instanceof ProtoList)) {
                newList = ((ProtoList) list2).mutableCopyWithCapacity(size);
            } else {
                newList = new ArrayList(size);
            }
            MemoryAccess.accessor.putObject(target, offset, newList);
            list2 = newList;
        } else {
            if (unmodifiableListClass.isAssignableFrom(list2.getClass())) {
                ArrayList arrayList3 = new ArrayList(list2.size() + size);
                arrayList3.addAll(list2);
                MemoryAccess.accessor.putObject(target, offset, arrayList3);
                list2 = arrayList3;
            } else if (list2 instanceof UnmodifiableStringList) {
                LazyStringArrayList lazyStringArrayList = new LazyStringArrayList(list2.size() + size);
                // The insert index is the new list's size, which is 0 here, so the old elements
                // land at the front.
                lazyStringArrayList.addAll(lazyStringArrayList.size(), (UnmodifiableStringList) list2);
                MemoryAccess.accessor.putObject(target, offset, lazyStringArrayList);
                list2 = lazyStringArrayList;
            } else {
                if ((list2 instanceof RandomAccess) && (list2 instanceof ProtoList)) {
                    ProtoList protoList2 = (ProtoList) list2;
                    if (!protoList2.isMutable()) {
                        List mutableCopyWithCapacity = protoList2.mutableCopyWithCapacity(list2.size() + size);
                        MemoryAccess.accessor.putObject(target, offset, mutableCopyWithCapacity);
                        list2 = mutableCopyWithCapacity;
                    }
                }
            }
        }
        int size2 = list2.size();
        int size3 = list.size();
        if (size2 > 0 && size3 > 0) {
            list2.addAll(list);
        }
        // Example: a frozen proto-list target [1,2] and source [3] give a mutable copy [1,2,3] in
        // the target. An empty target ends up holding the source's own list object, so both
        // messages share it.
        List list3 = size2 > 0 ? list2 : list;
        MemoryAccess.accessor.putObject(target, offset, list3);
    }
}
