package app.analytics.remote;

/** The message an {@link EventMessage} holds as primary and secondary; the tree names none of its fields. */
public final class Payload extends ProtoMessage<Payload, PayloadBuilder> implements HasSchema {
    public static final Payload defaultInstance = new Payload();

    static {
        ProtoMessage.DEFAULT_INSTANCES.put(Payload.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new Payload();
            case 4:
                return new PayloadBuilder();
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
