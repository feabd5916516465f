package app.display.layout;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/** An input or output port of a component description (ImmutableList). No code reads its fields, so it declares none; unknown fields parsed into it are kept. */
public final class Port extends GeneratedMessageLite<Port, Port.Builder> implements IndexOrBuilder {

    public static final Port DEFAULT_INSTANCE = new Port();
    public static volatile Parser<Port> PARSER;

    static {
        registerDefaultInstance(Port.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Port, Builder> implements IndexOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Port();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                synchronized (Port.class) {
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
