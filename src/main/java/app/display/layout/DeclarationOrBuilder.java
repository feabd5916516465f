/*
 * Marker interface extending MessageLiteOrBuilder from protobuf lite, with no members.
 */
package app.display.layout;

public interface DeclarationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
