package app.proto.wire;

public interface ElementFactory<T extends ProtoElement> {
    /**
     * Returns the element for the given int value.
     */
    T getAt(int index);
}
