package protobuf.message;

/** Marks values (such as enum constants) that a map must not hash by their own hashCode. */
public interface UnmodifiableMarker {
}
