package app.display.layout;

public interface PropertyOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
