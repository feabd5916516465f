/*
 * Empty protobuf marker interface that extends MessageLiteOrBuilder and nothing else.
 */
package app.display.layout;

public interface LiteralOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
