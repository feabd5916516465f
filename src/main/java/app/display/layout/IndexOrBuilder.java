/*
 * Marker interface over protobuf lite's MessageLiteOrBuilder, with an empty body.
 */
package app.display.layout;

public interface IndexOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
