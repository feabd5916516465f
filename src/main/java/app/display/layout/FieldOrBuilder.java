/*
 * Marker interface that adds nothing beyond protobuf's MessageLiteOrBuilder contract.
 */
package app.display.layout;

public interface FieldOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
