package app.display.layout;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/** An event or message of a component description (ImmutableList). No code reads its fields, so it declares none; unknown fields parsed into it are kept. */
public final class EventProto2 extends GeneratedMessageLite<EventProto2, EventProto2.Builder> implements ArgumentOrBuilder {

    public static final EventProto2 DEFAULT_INSTANCE = new EventProto2();
    public static volatile Parser<EventProto2> PARSER;

    static {
        registerDefaultInstance(EventProto2.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<EventProto2, Builder> implements ArgumentOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EventProto2();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                synchronized (EventProto2.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    }
                    return PARSER;
                }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                return null;
        }
    }
}
