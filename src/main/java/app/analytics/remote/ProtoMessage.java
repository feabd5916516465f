/*
 * Shared base for generated lite messages. Subclasses answer dynamicMethod by operation code, and
 * the base turns codes 5 and 6 into builders and default instances. Serialization, size, equality
 * and hashing are delegated to the schema that SchemaRegistry returns for the concrete class, with
 * size and hash memoized on the instance. Default instances live in the static DEFAULT_INSTANCES
 * map, filled by subclass static blocks or lazily by getDefaultInstance.
 */
package app.analytics.remote;

import app.util.MeasurementUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base class for generated lite protocol messages.
 */
public abstract class ProtoMessage<MessageType extends ProtoMessage<MessageType, BuilderType>, BuilderType extends GeneratedMessageBuilder<MessageType, BuilderType>> extends AbstractProtoMessage<MessageType, BuilderType> {
    public UnknownFieldSet unknownFields;
    /**
     * -1 marks the serialized size as not yet computed.
     */
    public int memoizedSize;

    public ProtoMessage() {
        this.unknownFields = UnknownFieldSet.DEFAULT_INSTANCE;
        this.memoizedSize = -1;
    }

    /**
     * Reflective call that unwraps InvocationTargetException. Runtime exceptions and errors from
     * the target are rethrown unchanged, while checked causes and access failures are wrapped in
     * RuntimeException.
     */
    public static Object invokeOrThrow(Method method, Object instance, Object... args) {
        try {
            return method.invoke(instance, args);
        } catch (IllegalAccessException iae) {
            int seed;
            throw new RuntimeException(unnamed.StringDecoder.restore(5,
                    (seed = unnamed.StringDecoder.divisor()) * 5 % seed != 0 ? unnamed.StringDecoder.restore(33, "")
                    : ""), iae);
        } catch (InvocationTargetException ite) {
            Throwable cause = ite.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            } else if (cause instanceof Error) {
                throw (Error) cause;
            } else {
                int seed;
                throw new RuntimeException(unnamed.StringDecoder.restore(3,
                        (seed = unnamed.StringDecoder.divisor()) * 2 % seed == 0
                        ? ""
                        : unnamed.StringDecoder.decode("", 69, 62)), cause);
            }
        }
    }

    /**
     * Uses the same growth rule as expandList: an empty list gets capacity 10, otherwise the size
     * doubles, so size 7 yields 14. The argument must be a LongList or the cast throws
     * ClassCastException.
     */
    public static LongList2 expandIntList(LongList2 list) {
        int size = list.size();
        int i = 10;
        if (size != 0) {
            i = size + size;
        }

        return ((LongList) list).mutableCopyWithCapacity(i);
    }

    public static <E> ProtoList<E> expandList(ProtoList<E> list) {
        int size = list.size();
        int i = 10;
        if (size != 0) {
            i = size + size;
        }

        return list.mutableCopyWithCapacity(i);
    }

    /**
     * Resolution order is a map lookup first. Next it forces class initialization with
     * Class.forName so a subclass static block, as in DefaultMessage, can register itself. Last it
     * makes a fresh allocation and asks operation 6 for the default. The result is then cached in
     * the map.
     */
    public static <T extends ProtoMessage> T getDefaultInstance(Class<T> cls) {
        ProtoMessage defaultInstance = DEFAULT_INSTANCES.get(cls);

        if (defaultInstance == null) {
            try {
                Class.forName(cls.getName(), true, cls.getClassLoader());
            } catch (ClassNotFoundException e) {
                int seed;
                throw new IllegalStateException(unnamed.StringDecoder.decode((seed = unnamed.StringDecoder.seed()) * 4 % seed != 0
                        ? unnamed.StringDecoder.reveal(118, "") : "", 80, 2), e);
            }

            defaultInstance = DEFAULT_INSTANCES.get(cls);
        }

        if (defaultInstance == null) {
            // The allocated instance is used only to call dynamicMethod with 6; a null reply
            // raises IllegalStateException.
            defaultInstance = ((ProtoMessage) MemoryAccess.allocateInstance(cls).dynamicMethod(6, (Object) null, (Object) null));
            if (defaultInstance == null) {
                throw new IllegalStateException();
            }

            DEFAULT_INSTANCES.put(cls, defaultInstance);
        }

        return (T) defaultInstance;
    }

    public static Object newMessageInfo(MessageSchema2 defaultInstance, String info, Object[] objects) {
        return new MessageInfoImpl(defaultInstance, info, objects);
    }

    public abstract Object dynamicMethod(int operation, Object first, Object second);

    @Override
    public final AbstractBuilder newBuilderForType() {
        return (GeneratedMessageBuilder) dynamicMethod(5, (Object) null, (Object) null);
    }

    /**
     * Merges this message into a fresh builder from operation 5, so the builder starts from this
     * message's contents.
     */
    @Override
    public final BuilderType toBuilder() {
        GeneratedMessageBuilder builder = (GeneratedMessageBuilder) dynamicMethod(5, (Object) null, (Object) null);
        builder.mergeFrom(this);
        return (BuilderType) builder;
    }

    @Override
    public final MessageSchema2 getDefaultInstanceForType() {
        return (ProtoMessage) dynamicMethod(6, (Object) null, (Object) null);
    }

    @Override
    public final void writeTo(CodedOutputSizes output) {
        MessageSchema schema = SchemaRegistry.INSTANCE.schemaFor(getClass());
        // Reuses the writer already attached to the output when there is one, and creates a
        // FieldWriter only otherwise.
        FieldWriter writer = output.wrapper;

        if (writer == null) {
            writer = new FieldWriter(output);
        }

        schema.writeTo(this, writer);
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSize;

        // Computed once through the schema. If a first call stores 12, later calls return 12
        // without touching the schema.
        if (size == -1) {
            size = SchemaRegistry.INSTANCE.schemaFor(getClass()).getSerializedSizeOf(this);
            this.memoizedSize = size;
        }

        return size;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object == null) {
            return false;
        } else if (getClass() != object.getClass()) {
            return false;
        } else {
            // Messages of different concrete classes are never equal; same-class pairs are
            // compared by the schema.
            return SchemaRegistry.INSTANCE.schemaFor(getClass()).messageEquals(this, (ProtoMessage) object);
        }
    }

    @Override
    public final int hashCode() {
        int hash = this.memoizedHashCode;

        // 0 doubles as the not-yet-computed marker, so a message whose schema hash is 0 is
        // rehashed on every call.
        if (hash == 0) {
            hash = SchemaRegistry.INSTANCE.schemaFor(getClass()).messageHashCode(this);
            this.memoizedHashCode = hash;
        }

        return hash;
    }

    @Override
    public final String toString() {
        // Output is a StringDecoder prefix, then the inherited string, then the fields that
        // MeasurementUtils appends at indent 0.
        String toString = super.toString();

        StringBuilder builder = new StringBuilder();
        int seed = unnamed.StringDecoder.counter();
        builder.append(unnamed.StringDecoder.reveal(4,
                seed * 3 % seed != 0
                ? unnamed.StringDecoder.restore(77, "") : ""));
        builder.append(toString);

        int indentLevel = 0;
        MeasurementUtils.appendFields(this, builder, indentLevel);

        return builder.toString();
    }

    public final <MessageType extends ProtoMessage<MessageType, BuilderType>, BuilderType extends GeneratedMessageBuilder<MessageType, BuilderType>> BuilderType createBuilder() {
        return (BuilderType) dynamicMethod(5, (Object) null, (Object) null);
    }

    public final BuilderType newBuilderFromThis() {
        GeneratedMessageBuilder builder = (GeneratedMessageBuilder) dynamicMethod(5, (Object) null, (Object) null);
        builder.mergeFrom(this);
        return (BuilderType) builder;
    }

    /**
     * Although declared last, it is created during ProtoMessage class initialization, which runs
     * before subclass static blocks such as DefaultMessage's. ConcurrentHashMap lets lookups
     * proceed while other classes register.
     */
    public static final Map<Object, ProtoMessage<?, ?>> DEFAULT_INSTANCES = new ConcurrentHashMap<>();
}
