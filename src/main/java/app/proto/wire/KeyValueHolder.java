/*
 * Generic type with two parameters and no fields or methods.
 */
package app.proto.wire;

public final class KeyValueHolder<K, V> {

}
