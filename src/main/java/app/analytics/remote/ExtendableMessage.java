package app.analytics.remote;

/** A message that carries extension fields beside its own. */
public abstract class ExtendableMessage<MessageType extends ExtendableMessage<MessageType, BuilderType>, BuilderType extends GeneratedMessageBuilder<MessageType, BuilderType>>
        extends ProtoMessage<MessageType, BuilderType> implements ExtensionMessage<MessageType> {
    public ExtensionEntry<MessageType> extensions = new ExtensionEntry<>();
}
