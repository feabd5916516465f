/*
 * Empty interface extending MessageLiteOrBuilder, serving only as a protobuf type marker.
 */
package app.display.layout;

public interface GenericOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
