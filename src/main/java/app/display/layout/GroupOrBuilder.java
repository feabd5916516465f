/*
 * Marker interface with no members, extending protobuf's MessageLiteOrBuilder interface.
 */
package app.display.layout;

public interface GroupOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
