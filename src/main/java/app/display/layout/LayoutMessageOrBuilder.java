/*
 * Declares no members; implementers get only MessageLiteOrBuilder's contract.
 */
package app.display.layout;

import com.google.protobuf.MessageLiteOrBuilder;

public interface LayoutMessageOrBuilder extends MessageLiteOrBuilder {
}
