package app.modules;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** One item of a category (fields 1-5: hash, id, name, group, type). */
public final class ItemProto extends GeneratedMessageLite<ItemProto, ItemProto.ItemBuilder>
        implements MessageLiteOrBuilder {
    public static final ItemProto DEFAULT_INSTANCE = new ItemProto();
    public static volatile Parser<ItemProto> PARSER;
    public String hash_ = "";
    public String id_ = "";
    public String name_ = "";
    public String group_ = "";
    public String type_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ItemProto.class, DEFAULT_INSTANCE);
    }

    public static ItemProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public String getHash() {
        return this.hash_;
    }

    public String getId() {
        return this.id_;
    }

    public String getName() {
        return this.name_;
    }

    public String getGroup() {
        return this.group_;
    }

    public String getType() {
        return this.type_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000"
                                + "\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208",
                        new Object[] {"hash_", "id_", "name_", "group_", "type_"});
            case NEW_MUTABLE_INSTANCE:
                return new ItemProto();
            case NEW_BUILDER:
                return new ItemBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ItemProto> parser = PARSER;
                if (parser == null) {
                    synchronized (ItemProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class ItemBuilder extends GeneratedMessageLite.Builder<ItemProto, ItemBuilder>
            implements MessageLiteOrBuilder {
        public ItemBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
