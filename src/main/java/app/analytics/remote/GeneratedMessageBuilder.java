package app.analytics.remote;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Builds one message type on a private instance: setters change {@link #instance}; {@link #build}
 * hands it out and marks it built, so that the next change works on a copy.
 */
public abstract class GeneratedMessageBuilder<MessageType extends ProtoMessage<MessageType, BuilderType>, BuilderType extends GeneratedMessageBuilder<MessageType, BuilderType>>
        extends AbstractBuilder<MessageType, BuilderType> {
    public final MessageType defaultInstance;
    public MessageType instance;
    public boolean isBuilt = false;

    public GeneratedMessageBuilder(MessageType defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (MessageType) defaultInstance.dynamicMethod(4, null, null);
    }

    /**
     * Replaces {@link #instance} by a copy of it that this builder may change. The copy takes each
     * field of the message as it is: its lists were frozen by {@link #buildPartial}, and the
     * message's setters copy a frozen list before they add to it.
     */
    public final void copyOnWrite() {
        MessageType copy = (MessageType) this.instance.dynamicMethod(4, null, null);
        try {
            for (Field field : this.instance.getClass().getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    field.set(copy, field.get(this.instance));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        copy.unknownFields = this.instance.unknownFields;
        this.instance = copy;
    }

    public final void copyOnWriteInternal() {
        copyOnWrite();
    }

    public final void copyInstance() {
        copyOnWrite();
    }

    public final void makeCopy() {
        copyOnWrite();
    }

    public final BuilderType mergeFrom(MessageType message) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        SchemaRegistry.INSTANCE.schemaFor(this.instance.getClass()).mergeFrom(this.instance, message);
        return (BuilderType) this;
    }

    /** Merges the message that the bytes hold into this builder's message. */
    public final BuilderType mergeFrom(byte[] bytes, int offset, int length, ExtensionSupport extensions) throws InvalidProtoException {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        SchemaRegistry.INSTANCE.schemaFor(this.instance.getClass()).mergeFromBytes(this.instance, bytes, offset, offset + length, new ParseState());
        return (BuilderType) this;
    }

    /** A new builder that starts from the message built so far. */
    @Override
    public BuilderType clone() {
        BuilderType copy = (BuilderType) this.defaultInstance.dynamicMethod(5, null, null);
        copy.mergeFrom(buildPartial());
        return copy;
    }

    /** The message as built so far, with its lists and unknown fields frozen; the next change copies it. */
    public final MessageType buildPartial() {
        if (!this.isBuilt) {
            try {
                for (Field field : this.instance.getClass().getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers()) && ProtoList.class.isAssignableFrom(field.getType())) {
                        field.setAccessible(true);
                        ((ProtoList<?>) field.get(this.instance)).makeImmutable();
                    }
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            this.instance.unknownFields.makeImmutable();
            this.isBuilt = true;
        }
        return this.instance;
    }

    public final MessageType build() {
        MessageType result = buildPartial();
        if (((Byte) result.dynamicMethod(1, null, null)) != 1
                && !SchemaRegistry.INSTANCE.schemaFor(result.getClass()).isInitialized(result)) {
            throw new IllegalStateException("message is missing required fields: " + result.getClass().getName());
        }
        return result;
    }

    @Override
    public final MessageType getDefaultInstanceForType() {
        return this.defaultInstance;
    }
}
