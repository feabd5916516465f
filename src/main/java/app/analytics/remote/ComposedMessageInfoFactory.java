package app.analytics.remote;

/** Asks the first of its factories that supports a type. */
public final class ComposedMessageInfoFactory implements MessageInfoFactory {
    public final MessageInfoFactory[] factories;

    public ComposedMessageInfoFactory(MessageInfoFactory[] factories) {
        this.factories = factories;
    }

    @Override
    public final boolean isSupported(Class<?> cls) {
        for (MessageInfoFactory factory : this.factories) {
            if (factory.isSupported(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final MessageInfo messageInfoFor(Class<?> cls) {
        for (MessageInfoFactory factory : this.factories) {
            if (factory.isSupported(cls)) {
                return factory.messageInfoFor(cls);
            }
        }
        throw new UnsupportedOperationException("no message info factory for " + cls.getName());
    }
}
