package app.modules;

import java.util.List;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/** A module's category: its name and its items (field 1: category, field 2: elements). */
public final class CategoryProto extends GeneratedMessageLite<CategoryProto, CategoryProto.CategoryBuilder>
        implements CategoryOrBuilder {
    public static final CategoryProto DEFAULT_INSTANCE = new CategoryProto();
    public static volatile Parser<CategoryProto> PARSER;
    public String category_ = "";
    public Internal.ProtobufList<ItemProto> elements_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(CategoryProto.class, DEFAULT_INSTANCE);
    }

    public static CategoryProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public String getCategory() {
        return this.category_;
    }

    public List<ItemProto> getElementsList() {
        return this.elements_;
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
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0208\u0002\u001b",
                        new Object[] {"category_", "elements_", ItemProto.class});
            case NEW_MUTABLE_INSTANCE:
                return new CategoryProto();
            case NEW_BUILDER:
                return new CategoryBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CategoryProto> parser = PARSER;
                if (parser == null) {
                    synchronized (CategoryProto.class) {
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

    public static final class CategoryBuilder extends GeneratedMessageLite.Builder<CategoryProto, CategoryBuilder>
            implements CategoryOrBuilder {
        public CategoryBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
