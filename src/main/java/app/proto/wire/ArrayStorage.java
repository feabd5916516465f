/*
 * A ProtoException subtype whose only constructor passes its message up unchanged.
 */
package app.proto.wire;

public final class ArrayStorage extends ProtoException {
    public ArrayStorage(String message) {
        super(message);
    }
}
