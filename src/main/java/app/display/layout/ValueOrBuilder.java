package app.display.layout;

public interface ValueOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
