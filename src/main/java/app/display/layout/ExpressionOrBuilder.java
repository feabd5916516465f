/*
 * Member-less marker interface inheriting protobuf's MessageLiteOrBuilder read-only message view.
 */
package app.display.layout;

public interface ExpressionOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
