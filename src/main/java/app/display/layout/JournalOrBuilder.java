/*
 * Member-less interface extending protobuf's MessageLiteOrBuilder for use as a marker.
 */
package app.display.layout;

public interface JournalOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
