/*
 * Empty marker interface that only extends protobuf's MessageLiteOrBuilder contract.
 */
package app.display.layout;

public interface ConstantOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
