/*
 * An empty abstract base class with two type parameters.
 */
package app.proto.wire;

public abstract class ProtoExtensionBase<T, B> {}
