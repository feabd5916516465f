/*
 * Extends protobuf's MessageLiteOrBuilder and declares no methods of its own.
 */
package app.display.layout;

public interface HeaderOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
