package protobuf.message;

/** The builder type paired with an {@link AbstractMessage}. */
public abstract class AbstractMessageBuilder<MessageType extends AbstractMessage<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>> {
}
