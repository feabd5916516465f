/*
 * Marker interface joining Initializable and Cloneable, with no methods of its own.
 */
package app.proto.wire;

public interface CloneableMessage extends Initializable, Cloneable {
}
