package app.analytics.remote;

/** Asks a generated message type for its message info. */
public final class GeneratedMessageInfoFactory implements MessageInfoFactory {
    @Override
    public final boolean isSupported(Class<?> cls) {
        return ProtoMessage.class.isAssignableFrom(cls);
    }

    @Override
    public final MessageInfo messageInfoFor(Class<?> cls) {
        if (!isSupported(cls)) {
            throw new IllegalArgumentException("not a generated message: " + cls.getName());
        }
        ProtoMessage<?, ?> message = ProtoMessage.getDefaultInstance(cls.asSubclass(ProtoMessage.class));
        Object info = message.dynamicMethod(3, null, null);
        if (info == null) {
            throw new IllegalStateException("no message info for " + cls.getName());
        }
        return (MessageInfo) info;
    }
}
