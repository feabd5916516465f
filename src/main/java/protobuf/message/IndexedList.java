package protobuf.message;

/** Marks a list that holds its elements unboxed in an array. */
public interface IndexedList {
}
