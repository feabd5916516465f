/*
 * Marker interface whose whole contract comes from protobuf's MessageLiteOrBuilder.
 */
package app.display.layout;

public interface MemberOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
