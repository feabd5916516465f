/*
 * Marker interface inheriting only protobuf's MessageLiteOrBuilder methods, adding none.
 */
package app.display.layout;

public interface LabelOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
