package app.display.layout;

public interface TaggedNodeOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
