/*
 * Marker interface over protobuf's MessageLiteOrBuilder; it declares no extra methods.
 */
package app.display.layout;

public interface ClauseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
