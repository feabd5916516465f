/*
 * Marker interface extending protobuf's MessageLiteOrBuilder, adding no members of its own.
 */
package app.display.layout;

public interface ArgumentOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
