/*
 * Protobuf-lite message that forms a tree: each node carries a string tag (field 1), a
 * string-to-string attributes map (field 2) and a repeated list of child ParameterProto2 nodes
 * (field 3). Reads go through public getters on the message or its Builder, while every change
 * goes through Builder methods that call copyOnWrite and then a private mutator on the held
 * instance. Lists and maps start as shared immutable empties and are swapped for mutable copies on
 * the first write. The static parse methods all start from DEFAULT_INSTANCE, and dynamicMethod
 * supplies the protobuf runtime with new instances, builders, the field schema and a lazily
 * created shared parser.
 */
package app.display.layout;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.google.protobuf.WireFormat;
import unnamed.StringDecoder;

/**
 * Every mutator on this class is private and reached only through Builder after copyOnWrite, so a
 * message already returned by build is not changed by later calls on that builder.
 */
public final class ParameterProto2 extends com.google.protobuf.GeneratedMessageLite<ParameterProto2, ParameterProto2.Builder> implements
        TaggedNodeOrBuilder {

    /**
     * Set lazily by dynamicMethod case 6 under a class lock; volatile makes a parser published by
     * one thread fully visible to others reading it without the lock.
     */
    public static volatile com.google.protobuf.Parser<ParameterProto2> PARSER;
    /**
     * Shared empty message (tag "", no attributes, no parameters) that every parse and newBuilder
     * starts from, so it must never be mutated.
     */
    public static final ParameterProto2 DEFAULT_INSTANCE = new ParameterProto2();

    /**
     * Starts as the shared empty MapFieldLite, which is not mutable; internalGetMutableAttributes
     * replaces it with a mutable copy before any write.
     */
    public com.google.protobuf.MapFieldLite<String, String> attributes_ = com.google.protobuf.MapFieldLite.emptyMapField();
    /**
     * Defaults to the empty string and is never null, because setTag and setTagBytes reject null
     * input.
     */
    public String tag_ = "";
    /**
     * Starts as the shared empty list; ensureParametersIsMutable swaps in a mutable copy before
     * each write.
     */
    public com.google.protobuf.Internal.ProtobufList<ParameterProto2> parameters_ = emptyProtobufList();

    static {
        // Registers the default instance with the protobuf runtime so it can be found by class,
        // for example when nested parameters are parsed.
        registerDefaultInstance(ParameterProto2.class, DEFAULT_INSTANCE);
    }

    /**
     * Makes the list writable first, then appends every element of values in iteration order.
     */
    private void addAllParameters(
            Iterable<? extends ParameterProto2> values) {
        ensureParametersIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, parameters_);
    }

    private void addParameters(int index, ParameterProto2 value) {
        // getClass serves as a null check: a null value throws NullPointerException before the
        // list is touched.
        value.getClass();
        ensureParametersIsMutable();
        // The index must be between 0 and the current size inclusive, or the list throws
        // IndexOutOfBoundsException.
        parameters_.add(index, value);
    }

    private void addParameters(ParameterProto2 value) {
        // Null check, as in the indexed overload, before the element is appended at the end.
        value.getClass();
        ensureParametersIsMutable();
        parameters_.add(value);
    }

    private void clearParameters() {
        // Replaces the list with the shared empty one instead of clearing it in place, so a list
        // shared with another message is left intact.
        parameters_ = emptyProtobufList();
    }

    private void clearTag() {
        // Restores the default instance's tag, which is the empty string.
        tag_ = getDefaultInstance().getTag();
    }

    /**
     * Copy-on-write guard called by every list writer: an unmodifiable list, such as the shared
     * empty one, is replaced with a mutable copy holding the same elements.
     */
    private void ensureParametersIsMutable() {
        com.google.protobuf.Internal.ProtobufList<ParameterProto2> tmp = parameters_;
        if (!tmp.isModifiable()) {
            parameters_ = mutableCopy(tmp);
        }
    }

    public static ParameterProto2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the backing map itself after it has been made mutable, so Builder writes land
     * directly in the held instance.
     */
    private Map<String, String> getMutableAttributesMap() {
        return internalGetMutableAttributes();
    }

    private com.google.protobuf.MapFieldLite<String, String>
    internalGetAttributes() {
        return attributes_;
    }

    private com.google.protobuf.MapFieldLite<String, String>
    internalGetMutableAttributes() {
        // The first write replaces the immutable map with a mutable copy, and later writes reuse
        // that copy.
        if (!attributes_.isMutable()) {
            attributes_ = attributes_.mutableCopy();
        }
        return attributes_;
    }

    /**
     * Returns a builder holding an empty message, obtained through dynamicMethod case 4.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Returns a builder preloaded with the prototype's tag, attributes and parameters.
     */
    public static Builder newBuilder(ParameterProto2 prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream; at end of stream the protobuf helper returns null.
     */
    public static ParameterProto2 parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ParameterProto2 parseDelimitedFrom(
            InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Unlike the delimited form, this consumes the stream to its end as a single message.
     */
    public static ParameterProto2 parseFrom(InputStream input) throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ParameterProto2 parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * This overload and those below all delegate to the GeneratedMessageLite helpers with
     * DEFAULT_INSTANCE, and malformed bytes surface as InvalidProtocolBufferException or
     * IOException.
     */
    public static ParameterProto2 parseFrom(ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ParameterProto2 parseFrom(ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ParameterProto2 parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ParameterProto2 parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ParameterProto2 parseFrom(com.google.protobuf.CodedInputStream input) throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ParameterProto2 parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ParameterProto2 parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ParameterProto2 parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Returns the shared parser, creating it on first use through dynamicMethod case 6.
     */
    public static com.google.protobuf.Parser<ParameterProto2>
    parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeParameters(int index) {
        ensureParametersIsMutable();
        // Later elements shift down one place; an index outside 0 to size-1 throws.
        parameters_.remove(index);
    }

    private void setParameters(int index, ParameterProto2 value) {
        value.getClass();
        ensureParametersIsMutable();
        // Replaces the element in place; the index must already exist, so this cannot grow the
        // list.
        parameters_.set(index, value);
    }

    private void setTag(String value) {
        // Null check: a null tag throws NullPointerException and leaves the old tag in place.
        value.getClass();

        tag_ = value;
    }

    private void setTagBytes(com.google.protobuf.ByteString value) {
        // Throws IllegalArgumentException when the bytes are not valid UTF-8, before tag_ is
        // assigned.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        tag_ = value.toStringUtf8();
    }

    public boolean containsAttributes(
            String key) {
        // A null key throws NullPointerException; lookup reads the current map without copying it.
        key.getClass();
        return internalGetAttributes().containsKey(key);
    }

    /**
     * The switch cases follow the declaration order of protobuf's MethodToInvoke enum, which the
     * runtime uses to ask this class for instances, builders, schema and parser.
     */
    @Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // Dispatches on the ordinal of the requested operation.
        switch (method.ordinal()) {
            case 3:
                // Fresh mutable message that the runtime fills while parsing or copying.
                return new ParameterProto2();
            case 4:
                return new Builder();
            // Builds the schema handed to the runtime: the five objects are consumed in array
            // order against the info string, with the map entry template in slot 2 and this class
            // in slot 4, so reordering them breaks parsing and serialization.
            case 2: {
                Object[] objects = new Object[5];
                int seed = StringDecoder.schemaSeed();
                objects[0] = StringDecoder.decodeBlock(126, 4,
                        seed * 4 % seed == 0 ? "" : StringDecoder.decodeShifted("", 56));
                seed = StringDecoder.schemaSeed();
                objects[1] = StringDecoder.decodeBlock(81, 4,
                        seed * 5 % seed == 0 ? "" : StringDecoder.decodeSlice(18, 65, ""));
                // Template entry that tells the runtime how attribute map entries are keyed and
                // valued.
                objects[2] = DefaultEntryHolder.defaultEntry;
                seed = StringDecoder.schemaSeed();
                objects[3] = StringDecoder.decodeBlock(114, 4,
                        seed * 2 % seed == 0 ? "" : StringDecoder.decodeKeyed(54, ""));
                // Message class supplied for the nested message field described by the schema.
                objects[4] = ParameterProto2.class;
                seed = StringDecoder.schemaSeed();
                String info = StringDecoder.decodeBlock(6, 3,
                        seed * 3 % seed == 0 ? "" : StringDecoder.decodeShifted("", 112));

                // Combines the default instance, info string and objects into the schema used for
                // parsing, serializing, equality and hashing.
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        info,
                        objects);
            }
            case 5:
                return DEFAULT_INSTANCE;
            // Double-checked locking: the second read inside the lock stops two threads from each
            // creating and publishing a separate parser.
            case 6: {
                com.google.protobuf.Parser<ParameterProto2> parser = PARSER;
                if (parser == null) {
                    synchronized (ParameterProto2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // The parser creates new messages from DEFAULT_INSTANCE and fills them
                            // from the input.
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 0:
                // Always reports the message as initialized, so building or parsing never fails
                // for missing fields.
                return (byte) 1;
            case 1:
                // Nothing is stored for the memoized initialization state, so this returns null.
                return null;
        }
        // Any ordinal not handled above is rejected.
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public Map<String, String> getAttributes() {
        return getAttributesMap();
    }

    public int getAttributesCount() {
        return internalGetAttributes().size();
    }

    public Map<String, String> getAttributesMap() {
        // Read-only view over the live map; attempts to write through it throw
        // UnsupportedOperationException.
        return Collections.unmodifiableMap(
                internalGetAttributes());
    }

    /**
     * Uses containsKey rather than a null check on get, so a present key always wins; for example
     * with {"a":"1"}, key "b" and default "x" the result is "x". A null key throws
     * NullPointerException.
     */
    public String getAttributesOrDefault(
            String key,
            String defaultValue) {
        key.getClass();
        Map<String, String> map = internalGetAttributes();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    /**
     * An absent key throws IllegalArgumentException rather than returning null.
     */
    public String getAttributesOrThrow(
            String key) {
        key.getClass();
        Map<String, String> map = internalGetAttributes();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to count-1.
     */
    public ParameterProto2 getParameters(int index) {
        return parameters_.get(index);
    }

    public int getParametersCount() {
        return parameters_.size();
    }

    /**
     * Returns the backing list itself, not a copy; the Builder variant wraps it as unmodifiable.
     */
    public List<ParameterProto2> getParametersList() {
        return parameters_;
    }

    /**
     * The same element as getParameters, typed through the shared TaggedNodeOrBuilder interface.
     */
    public TaggedNodeOrBuilder getParametersOrBuilder(
            int index) {
        return parameters_.get(index);
    }

    /**
     * The same backing list, viewed as the TaggedNodeOrBuilder type.
     */
    public List<? extends TaggedNodeOrBuilder>
    getParametersOrBuilderList() {
        return parameters_;
    }

    public String getTag() {
        return tag_;
    }

    /**
     * Encodes tag_ to UTF-8 into a new ByteString on every call.
     */
    public com.google.protobuf.ByteString getTagBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(tag_);
    }

    /**
     * Holder for the map entry template with a string key and value, both defaulting to "", read
     * when the schema is built in dynamicMethod case 2.
     */
    public static final class DefaultEntryHolder {
        public static final com.google.protobuf.MapEntryLite<String, String> defaultEntry =
                com.google.protobuf.MapEntryLite.newDefaultInstance(
                        WireFormat.FieldType.STRING,
                        "",
                        WireFormat.FieldType.STRING,
                        "");
    }

    /**
     * Each mutator calls copyOnWrite before delegating to the instance's private mutator and then
     * returns this for chaining; read methods go straight to the held instance.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ParameterProto2, Builder>
            implements TaggedNodeOrBuilder {
        public Builder() {
            // Starts from DEFAULT_INSTANCE; copyOnWrite copies it before the first change, so the
            // shared default stays empty.
            super(DEFAULT_INSTANCE);
        }

        public Builder addAllParameters(
                Iterable<? extends ParameterProto2> values) {
            copyOnWrite();
            instance.addAllParameters(values);
            return this;
        }

        /**
         * builderForValue is built at call time, so later changes to that builder do not reach the
         * stored element.
         */
        public Builder addParameters(int index,
                                     Builder builderForValue) {
            copyOnWrite();
            instance.addParameters(index,
                    builderForValue.build());
            return this;
        }

        public Builder addParameters(int index, ParameterProto2 value) {
            copyOnWrite();
            instance.addParameters(index, value);
            return this;
        }

        public Builder addParameters(Builder builderForValue) {
            copyOnWrite();
            instance.addParameters(builderForValue.build());
            return this;
        }

        public Builder addParameters(ParameterProto2 value) {
            copyOnWrite();
            instance.addParameters(value);
            return this;
        }

        /**
         * Clears the held instance's own mutable map, leaving any already built message unchanged.
         */
        public Builder clearAttributes() {
            copyOnWrite();
            instance.getMutableAttributesMap().clear();
            return this;
        }

        public Builder clearParameters() {
            copyOnWrite();
            instance.clearParameters();
            return this;
        }

        public Builder clearTag() {
            copyOnWrite();
            instance.clearTag();
            return this;
        }

        /**
         * Null key throws NullPointerException; reads see changes made on this builder so far.
         */
        public boolean containsAttributes(
                String key) {
            key.getClass();
            return instance.getAttributesMap().containsKey(key);
        }

        @Deprecated
        public Map<String, String> getAttributes() {
            return getAttributesMap();
        }

        public int getAttributesCount() {
            return instance.getAttributesMap().size();
        }

        public Map<String, String> getAttributesMap() {
            return Collections.unmodifiableMap(
                    instance.getAttributesMap());
        }

        /**
         * Same containsKey rule as the message version, read from the builder's current instance.
         */
        public String getAttributesOrDefault(
                String key,
                String defaultValue) {
            key.getClass();
            Map<String, String> map = instance.getAttributesMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        /**
         * Absent key throws IllegalArgumentException, matching the message method.
         */
        public String getAttributesOrThrow(
                String key) {
            key.getClass();
            Map<String, String> map = instance.getAttributesMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public ParameterProto2 getParameters(int index) {
            return instance.getParameters(index);
        }

        public int getParametersCount() {
            return instance.getParametersCount();
        }

        /**
         * Wrapped so callers cannot bypass copyOnWrite by editing the list directly.
         */
        public List<ParameterProto2> getParametersList() {
            return Collections.unmodifiableList(
                    instance.getParametersList());
        }

        public String getTag() {
            return instance.getTag();
        }

        public com.google.protobuf.ByteString getTagBytes() {
            return instance.getTagBytes();
        }

        /**
         * Entries from values are written in the map's iteration order, so a key already present
         * is overwritten.
         */
        public Builder putAllAttributes(
                Map<String, String> values) {
            copyOnWrite();
            instance.getMutableAttributesMap().putAll(values);
            return this;
        }

        /**
         * Key and value are null-checked before copyOnWrite, so a rejected call leaves the builder
         * unchanged.
         */
        public Builder putAttributes(
                String key,
                String value) {
            key.getClass();
            value.getClass();
            copyOnWrite();
            instance.getMutableAttributesMap().put(key, value);
            return this;
        }

        /**
         * Removing a key that is absent is a no-op on the map's contents.
         */
        public Builder removeAttributes(
                String key) {
            key.getClass();
            copyOnWrite();
            instance.getMutableAttributesMap().remove(key);
            return this;
        }

        /**
         * Removes the child at index, shifting later children down; an out-of-range index throws.
         */
        public Builder removeParameters(int index) {
            copyOnWrite();
            instance.removeParameters(index);
            return this;
        }

        /**
         * Builds builderForValue immediately and replaces the child at an existing index.
         */
        public Builder setParameters(
                int index, Builder builderForValue) {
            copyOnWrite();
            instance.setParameters(index, builderForValue.build());
            return this;
        }

        /**
         * Replaces the child at an existing index; a null value throws NullPointerException.
         */
        public Builder setParameters(int index, ParameterProto2 value) {
            copyOnWrite();
            instance.setParameters(index, value);
            return this;
        }

        /**
         * A null value makes the instance's setTag throw NullPointerException after copyOnWrite
         * has run.
         */
        public Builder setTag(String value) {
            copyOnWrite();
            instance.setTag(value);
            return this;
        }

        /**
         * Invalid UTF-8 makes the instance's setTagBytes throw IllegalArgumentException, leaving
         * the old tag.
         */
        public Builder setTagBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTagBytes(value);
            return this;
        }
    }

    /**
     * Wire field numbers (tag 1, attributes 2, parameters 3); changing them would stop previously
     * encoded data from parsing into the right fields.
     */
    public static final int ATTRIBUTES_FIELD_NUMBER = 2;
    public static final int PARAMETERS_FIELD_NUMBER = 3;
    public static final int TAG_FIELD_NUMBER = 1;
}
