package app.analytics.remote;

/** The part of a lite message builder that does not depend on its generated code. */
public abstract class AbstractBuilder<MessageType extends AbstractProtoMessage<MessageType, BuilderType>, BuilderType extends AbstractBuilder<MessageType, BuilderType>>
        implements DescriptorSet {
}
