/*
 * Extends MessageLiteOrBuilder from protobuf lite without adding any members.
 */
package app.display.layout;

public interface OptionOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
