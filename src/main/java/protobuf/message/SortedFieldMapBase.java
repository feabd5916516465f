package protobuf.message;

import app.proto.wire.ArrayBackedMap;
import app.proto.wire.EntryAccessTag;

/** The field map of a message: an {@link ArrayBackedMap} keyed by field descriptors. */
public abstract class SortedFieldMapBase extends ArrayBackedMap {
    public SortedFieldMapBase(int arraySize, EntryAccessTag tag) {
        super(arraySize);
    }
}
