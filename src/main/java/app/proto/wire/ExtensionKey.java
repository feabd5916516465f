/*
 * Type token tying an extension value type T to an extendable message type M; it holds no state.
 */
package app.proto.wire;

public final class ExtensionKey<M extends ExtendableMessage<M>, T> {
    public ExtensionKey() {
    }
}
