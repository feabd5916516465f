/*
 * Implements a protocol-buffer lite message holding a name, two orientation strings, two ordered
 * lists of VisualAreaProto entries (one for landscape, one for portrait) and a string-to-string
 * attributes map, together with its LayoutSpecBuilder. Messages come either from the static
 * parseFrom and parseDelimitedFrom overloads, which all pass DEFAULT_INSTANCE to
 * GeneratedMessageLite so the runtime knows which schema to apply, or from a builder. The
 * message's setters, adders and clearers are private, and the builder calls copyOnWrite before
 * each one, so a message already returned by build is not changed by later builder calls. List and
 * map fields start as shared immutable empty containers and are swapped for modifiable copies on
 * the first write.
 */
package app.display.layout;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import unnamed.StringDecoder;

/**
 * Field values are stored directly in the public fields below, and the schema built in
 * dynamicMethod refers to them, so their names, types and order must stay in step with that
 * schema.
 */
public final class FloatParser extends GeneratedMessageLite<FloatParser, FloatParser.LayoutSpecBuilder>
        implements MessageLiteOrBuilder {
    /**
     * Wire field numbers: 1 is the name, 2 and 3 the landscape and portrait orientation strings, 4
     * and 5 the landscape and portrait visual-area lists, 6 the attributes map.
     */
    public static final int ATTRIBUTES_FIELD_NUMBER = 6;
    /**
     * Shared all-default message created once in the static block; parsing, builder creation and
     * the clear methods all use it as the prototype and the source of default values.
     */
    public static final FloatParser DEFAULT_INSTANCE;
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int ORIENTATIONLANDSCAPE_FIELD_NUMBER = 2;
    public static final int ORIENTATIONPORTRAIT_FIELD_NUMBER = 3;
    /**
     * Created lazily by dynamicMethod(GET_PARSER); volatile so the double-checked locking there
     * publishes a fully constructed parser to other threads.
     */
    public static volatile Parser<FloatParser> PARSER;


    public static final int VISUALAREASLANDSCAPE_FIELD_NUMBER = 4;
    public static final int VISUALAREASPORTRAIT_FIELD_NUMBER = 5;
    /**
     * String fields default to the empty string and are never null, because every setter rejects
     * null.
     */
    public String name_ = "";
    public String orientationLandscape_ = "";
    public String orientationPortrait_ = "";
    /**
     * Both lists start as the shared unmodifiable empty list; the matching ensure...IsMutable
     * method replaces a list with a modifiable copy before any change.
     */
    public Internal.ProtobufList<VisualAreaProto> visualAreasLandscape_ = emptyProtobufList();
    public Internal.ProtobufList<VisualAreaProto> visualAreasPortrait_ = emptyProtobufList();
    /**
     * Starts as the shared immutable empty map field; internalGetMutableAttributes swaps in a
     * mutable copy before any write.
     */
    public MapFieldLite<String, String> attributes_ = MapFieldLite.emptyMapField();


    /**
     * Holds the default map entry, an empty-string key and value both of STRING wire type, which
     * the runtime uses to encode and decode each attributes pair; it is passed as the last schema
     * object in dynamicMethod.
     */
    public static final class AttributesDefaults {
        public static final MapEntryLite<String, String> defaultEntry;

        static {
            WireFormat.FieldType keyType = WireFormat.FieldType.STRING;
            WireFormat.FieldType valueType = WireFormat.FieldType.STRING;
            defaultEntry = MapEntryLite.newDefaultInstance(keyType, "", valueType, "");
        }
    }

    static {
        // Registering the default instance lets GeneratedMessageLite find this class's prototype
        // by type, which parsing and builder creation depend on.
        FloatParser layout = new FloatParser();
        DEFAULT_INSTANCE = layout;
        GeneratedMessageLite.registerDefaultInstance(FloatParser.class, layout);
    }

    /**
     * The builder starts from the default instance, so every field begins empty.
     */
    public static LayoutSpecBuilder newBuilder() {
        FloatParser generatedMessageLite = DEFAULT_INSTANCE;
        LayoutSpecBuilder builder = generatedMessageLite.createBuilder();
        return builder;
    }

    /**
     * The builder starts from the default instance and merges in the given message's fields; edits
     * made later through it go to its own copy, not to the message passed in.
     */
    public static LayoutSpecBuilder newBuilder(FloatParser layout) {
        FloatParser generatedMessageLite = DEFAULT_INSTANCE;
        LayoutSpecBuilder builder = generatedMessageLite.createBuilder(layout);
        return builder;
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read back to back from one stream; returns null when the stream is already at its end.
     */
    public static FloatParser parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FloatParser parseDelimitedFrom(
            InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    /**
     * Consumes the whole stream as a single message; IOException covers both read failures and
     * malformed data.
     */
    public static FloatParser parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    /**
     * Same as above, with the extension registry handed through to the runtime.
     */
    public static FloatParser parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    /**
     * The ByteString, ByteBuffer and byte[] overloads parse one complete in-memory payload and
     * throw InvalidProtocolBufferException on malformed or truncated input.
     */
    public static FloatParser parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static FloatParser parseFrom(
            ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static FloatParser parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static FloatParser parseFrom(
            ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static FloatParser parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FloatParser parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    /**
     * Parses from a stream the caller has already wrapped, reading until the end of input.
     */
    public static FloatParser parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static FloatParser parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    /**
     * Returns the same shared parser that dynamicMethod creates on first use.
     */
    public static Parser<FloatParser> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Copy on first write: a parsed or default message may hold a shared immutable map, so it is
     * copied before any write goes into it.
     */
    private MapFieldLite<String, String> internalGetMutableAttributes() {
        if (!this.attributes_.isMutable()) {
            this.attributes_ = this.attributes_.mutableCopy();
        }
        return this.attributes_;
    }


    /**
     * AbstractMessageLite.addAll throws NullPointerException on a null element; elements are
     * appended in iteration order.
     */
    private void addAllVisualAreasLandscape(Iterable<? extends VisualAreaProto> iterable) {
        ensureVisualAreasLandscapeIsMutable();
        AbstractMessageLite.addAll(iterable, this.visualAreasLandscape_);
    }

    private void addAllVisualAreasPortrait(Iterable<? extends VisualAreaProto> iterable) {
        ensureVisualAreasPortraitIsMutable();
        AbstractMessageLite.addAll(iterable, this.visualAreasPortrait_);
    }

    /**
     * getClass() serves as the null check, so a null area throws NullPointerException before the
     * list is touched; index must lie in 0..size, and later entries shift right by one.
     */
    private void addVisualAreasLandscape(int index, VisualAreaProto visualAreaProto) {
        visualAreaProto.getClass();
        ensureVisualAreasLandscapeIsMutable();
        this.visualAreasLandscape_.add(index, visualAreaProto);
    }

    /**
     * Appends at the end after the same null check.
     */
    private void addVisualAreasLandscape(VisualAreaProto visualAreaProto) {
        visualAreaProto.getClass();
        ensureVisualAreasLandscapeIsMutable();
        this.visualAreasLandscape_.add(visualAreaProto);
    }

    /**
     * Same rules as the landscape insert: null rejected first, index in 0..size.
     */
    private void addVisualAreasPortrait(int index, VisualAreaProto visualAreaProto) {
        visualAreaProto.getClass();
        ensureVisualAreasPortraitIsMutable();
        this.visualAreasPortrait_.add(index, visualAreaProto);
    }

    /**
     * Appends to the portrait list after a null check.
     */
    private void addVisualAreasPortrait(VisualAreaProto visualAreaProto) {
        visualAreaProto.getClass();
        ensureVisualAreasPortraitIsMutable();
        this.visualAreasPortrait_.add(visualAreaProto);
    }

    /**
     * Restores the empty-string default by reading it from the default instance.
     */
    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void clearOrientationLandscape() {
        this.orientationLandscape_ = getDefaultInstance().getOrientationLandscape();
    }

    private void clearOrientationPortrait() {
        this.orientationPortrait_ = getDefaultInstance().getOrientationPortrait();
    }

    /**
     * Replaces the reference with the shared empty list instead of clearing in place, so a list
     * another message may still share is left untouched.
     */
    private void clearVisualAreasLandscape() {
        this.visualAreasLandscape_ = emptyProtobufList();
    }

    private void clearVisualAreasPortrait() {
        this.visualAreasPortrait_ = emptyProtobufList();
    }

    /**
     * A parsed or default message holds an unmodifiable list, so GeneratedMessageLite.mutableCopy
     * makes a modifiable copy and the shared original is never edited.
     */
    private void ensureVisualAreasLandscapeIsMutable() {
        Internal.ProtobufList<VisualAreaProto> list = this.visualAreasLandscape_;
        if (!list.isModifiable()) {
            this.visualAreasLandscape_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    /**
     * Same copy-before-write step for the portrait list.
     */
    private void ensureVisualAreasPortraitIsMutable() {
        Internal.ProtobufList<VisualAreaProto> list = this.visualAreasPortrait_;
        if (!list.isModifiable()) {
            this.visualAreasPortrait_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public static FloatParser getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The returned map writes straight into attributes_, so builder methods call it only after
     * copyOnWrite.
     */
    private Map<String, String> getMutableAttributesMap() {
        return internalGetMutableAttributes();
    }

    /**
     * Read path: no copy is made, so the result may be the shared empty map.
     */
    private MapFieldLite<String, String> internalGetAttributes() {
        return this.attributes_;
    }


    /**
     * Index must lie in 0..size-1, otherwise the list throws IndexOutOfBoundsException; later
     * entries shift left.
     */
    private void removeVisualAreasLandscape(int index) {
        ensureVisualAreasLandscapeIsMutable();
        this.visualAreasLandscape_.remove(index);
    }

    private void removeVisualAreasPortrait(int index) {
        ensureVisualAreasPortraitIsMutable();
        this.visualAreasPortrait_.remove(index);
    }

    /**
     * A null name throws NullPointerException from getClass(); the empty string is a valid value
     * and equals the default.
     */
    private void setName(String str) {
        str.getClass();
        this.name_ = str;
    }

    /**
     * Throws IllegalArgumentException if the bytes are not valid UTF-8, so name_ only ever holds
     * text decoded from valid UTF-8.
     */
    private void setNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.name_ = byteString.toStringUtf8();
    }

    /**
     * Null is rejected the same way as in setName.
     */
    private void setOrientationLandscape(String str) {
        str.getClass();
        this.orientationLandscape_ = str;
    }

    /**
     * Same UTF-8 check as setNameBytes before decoding.
     */
    private void setOrientationLandscapeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.orientationLandscape_ = byteString.toStringUtf8();
    }

    /**
     * Null is rejected the same way as in setName.
     */
    private void setOrientationPortrait(String str) {
        str.getClass();
        this.orientationPortrait_ = str;
    }

    /**
     * Same UTF-8 check as setNameBytes before decoding.
     */
    private void setOrientationPortraitBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.orientationPortrait_ = byteString.toStringUtf8();
    }

    /**
     * Replaces an element that must already exist (index 0..size-1); unlike add, this never grows
     * the list.
     */
    private void setVisualAreasLandscape(int index, VisualAreaProto visualAreaProto) {
        visualAreaProto.getClass();
        ensureVisualAreasLandscapeIsMutable();
        this.visualAreasLandscape_.set(index, visualAreaProto);
    }

    /**
     * Same replace-in-place rule for the portrait list.
     */
    private void setVisualAreasPortrait(int index, VisualAreaProto visualAreaProto) {
        visualAreaProto.getClass();
        ensureVisualAreasPortraitIsMutable();
        this.visualAreasPortrait_.set(index, visualAreaProto);
    }

    /**
     * A null key throws NullPointerException rather than returning false.
     */
    public boolean containsAttributes(String str) {
        str.getClass();
        return internalGetAttributes().containsKey(str);
    }

    /**
     * Single entry point the protobuf-lite runtime uses for per-type operations: new instances and
     * builders, the schema, the default instance, the parser and the initialization memo; arg0 and
     * arg1 are not used by any case here.
     */
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                // An empty message that the runtime fills during parsing or copy-on-write.
                return new FloatParser();
            case NEW_BUILDER:
                return new LayoutSpecBuilder();
            case BUILD_MESSAGE_INFO:
                // Field names and the message info string are decoded at runtime.
                Object[] args = new Object[9];

                // Nine schema objects: decoded entries in slots 0 to 3, 5 and 7,
                // VisualAreaProto.class in slots 4 and 6 as the element type of the two message
                // lists, and the attributes default entry in slot 8.
                int seed1 = StringDecoder.seed();
                args[0] = StringDecoder.decode(seed1 * 2 % seed1 != 0 ? StringDecoder.decodeRange("", 34, 71) : "", 4);

                int seed2 = StringDecoder.seed();
                args[1] = StringDecoder.decode(seed2 * 4 % seed2 == 0 ? "" : StringDecoder.decodeMixed(50, 46, ""), 5);

                int seed3 = StringDecoder.seed();
                args[2] = StringDecoder.decode(seed3 * 3 % seed3 != 0 ? StringDecoder.decodeMixed(113, 11, "") : "", 3);

                int seed4 = StringDecoder.seed();
                args[3] = StringDecoder.decode(seed4 * 3 % seed4 == 0 ? "" : StringDecoder.decodeKeyed(111, ""), 2);

                args[4] = VisualAreaProto.class;

                int seed5 = StringDecoder.seed();
                args[5] = StringDecoder.decode(seed5 * 3 % seed5 == 0 ? "" : StringDecoder.decode("", 115), 1);

                args[6] = VisualAreaProto.class;

                int seed6 = StringDecoder.seed();
                args[7] = StringDecoder.decode(seed6 * 3 % seed6 != 0 ? StringDecoder.decodeReversed("", 114) : "", 1);

                args[8] = AttributesDefaults.defaultEntry;

                int seed7 = StringDecoder.seed();
                // newMessageInfo combines this decoded info string with args into the schema the
                // runtime uses to parse, serialise and compare this message.
                String result = StringDecoder.decode(seed7 * 3 % seed7 != 0 ? StringDecoder.decodeOffset(111, 28, "") : "", 3);

                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, result, args);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unsynchronised read keeps the common path lock-free,
                // and the second read inside the lock stops two threads from each creating a
                // parser.
                Parser<FloatParser> parser = PARSER;
                if (parser == null) {
                    synchronized (FloatParser.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            // Returns 1 unconditionally, so every instance reports itself initialized and
            // SET_MEMOIZED_IS_INITIALIZED has nothing to record.
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            // Any other operation is not supported by this type.
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Same unmodifiable view that getAttributesMap returns.
     */
    @Deprecated
    public Map<String, String> getAttributes() {
        return getAttributesMap();
    }

    /**
     * Counts entries in the live map, 0 for the shared empty map.
     */
    public int getAttributesCount() {
        return internalGetAttributes().size();
    }

    /**
     * Read-only view backed by the live map: it reflects this instance's entries, and put or
     * remove throws UnsupportedOperationException.
     */
    public Map<String, String> getAttributesMap() {
        return Collections.unmodifiableMap(internalGetAttributes());
    }

    /**
     * containsKey is checked first so defaultValue is used only for a missing key; for attributes
     * {"a": "x"}, key "a" gives "x" and key "b" with default "d" gives "d".
     */
    public String getAttributesOrDefault(String str, String defaultValue) {
        str.getClass();
        MapFieldLite<String, String> internalGetAttributes = internalGetAttributes();
        return internalGetAttributes.containsKey(str) ? internalGetAttributes.get(str) : defaultValue;
    }

    /**
     * A missing key throws IllegalArgumentException instead of returning null.
     */
    public String getAttributesOrThrow(String str) {
        str.getClass();
        MapFieldLite<String, String> internalGetAttributes = internalGetAttributes();
        if (internalGetAttributes.containsKey(str)) {
            return internalGetAttributes.get(str);
        }
        throw new IllegalArgumentException();
    }

    public String getName() {
        return this.name_;
    }

    /**
     * Encodes name_ as UTF-8 into a new ByteString on every call.
     */
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    public String getOrientationLandscape() {
        return this.orientationLandscape_;
    }

    /**
     * Same UTF-8 encoding for the landscape orientation.
     */
    public ByteString getOrientationLandscapeBytes() {
        return ByteString.copyFromUtf8(this.orientationLandscape_);
    }

    public String getOrientationPortrait() {
        return this.orientationPortrait_;
    }

    /**
     * Same UTF-8 encoding for the portrait orientation.
     */
    public ByteString getOrientationPortraitBytes() {
        return ByteString.copyFromUtf8(this.orientationPortrait_);
    }

    /**
     * Index must lie in 0..count-1.
     */
    public VisualAreaProto getVisualAreasLandscape(int index) {
        return this.visualAreasLandscape_.get(index);
    }

    public int getVisualAreasLandscapeCount() {
        return this.visualAreasLandscape_.size();
    }

    /**
     * Returns the backing list itself, not a copy; the builder's version wraps it in an
     * unmodifiable view instead.
     */
    public List<VisualAreaProto> getVisualAreasLandscapeList() {
        return this.visualAreasLandscape_;
    }

    /**
     * Returns the same element as getVisualAreasLandscape, typed as MemberOrBuilder.
     */
    public MemberOrBuilder getVisualAreasLandscapeOrBuilder(int index) {
        return (MemberOrBuilder) this.visualAreasLandscape_.get(index);
    }

    /**
     * Same backing list as getVisualAreasLandscapeList, typed by MemberOrBuilder.
     */
    public List<? extends MemberOrBuilder> getVisualAreasLandscapeOrBuilderList() {
        return this.visualAreasLandscape_;
    }

    public VisualAreaProto getVisualAreasPortrait(int index) {
        return this.visualAreasPortrait_.get(index);
    }

    public int getVisualAreasPortraitCount() {
        return this.visualAreasPortrait_.size();
    }

    /**
     * Returns the backing portrait list directly, as the landscape version does.
     */
    public List<VisualAreaProto> getVisualAreasPortraitList() {
        return this.visualAreasPortrait_;
    }

    public MemberOrBuilder getVisualAreasPortraitOrBuilder(int index) {
        return (MemberOrBuilder) this.visualAreasPortrait_.get(index);
    }

    public List<? extends MemberOrBuilder> getVisualAreasPortraitOrBuilderList() {
        return this.visualAreasPortrait_;
    }

    /**
     * Each mutator calls copyOnWrite before delegating to the message's private method, so edits
     * go to the builder's own instance, and returns this for chaining; reads go straight to the
     * current instance.
     */
    public static final class LayoutSpecBuilder
            extends GeneratedMessageLite.Builder<FloatParser, FloatParser.LayoutSpecBuilder>
            implements MessageLiteOrBuilder {
        /**
         * Starts from the default instance; copyOnWrite replaces it with a fresh copy before the
         * first edit.
         */
        public LayoutSpecBuilder() {
            super(FloatParser.DEFAULT_INSTANCE);
        }

        /**
         * Elements are appended in iteration order; a null element throws NullPointerException.
         */
        public LayoutSpecBuilder addAllVisualAreasLandscape(Iterable<? extends VisualAreaProto> iterable) {
            copyOnWrite();
            this.instance.addAllVisualAreasLandscape(iterable);
            return this;
        }

        public LayoutSpecBuilder addAllVisualAreasPortrait(Iterable<? extends VisualAreaProto> iterable) {
            copyOnWrite();
            this.instance.addAllVisualAreasPortrait(iterable);
            return this;
        }

        /**
         * Index must lie in 0..count; later entries shift right.
         */
        public LayoutSpecBuilder addVisualAreasLandscape(int index, VisualAreaProto visualAreaProto) {
            copyOnWrite();
            this.instance.addVisualAreasLandscape(index, visualAreaProto);
            return this;
        }

        public LayoutSpecBuilder addVisualAreasPortrait(int index, VisualAreaProto visualAreaProto) {
            copyOnWrite();
            this.instance.addVisualAreasPortrait(index, visualAreaProto);
            return this;
        }

        /**
         * The nested builder is built at call time, so later edits to that builder do not change
         * the stored element.
         */
        public LayoutSpecBuilder addVisualAreasLandscape(int index, VisualAreaProto.Builder VisualAreaProtoBuilder) {
            copyOnWrite();
            this.instance.addVisualAreasLandscape(index, VisualAreaProtoBuilder.build());
            return this;
        }

        public LayoutSpecBuilder addVisualAreasPortrait(int index, VisualAreaProto.Builder VisualAreaProtoBuilder) {
            copyOnWrite();
            this.instance.addVisualAreasPortrait(index, VisualAreaProtoBuilder.build());
            return this;
        }

        public LayoutSpecBuilder addVisualAreasLandscape(VisualAreaProto visualAreaProto) {
            copyOnWrite();
            this.instance.addVisualAreasLandscape(visualAreaProto);
            return this;
        }

        public LayoutSpecBuilder addVisualAreasPortrait(VisualAreaProto visualAreaProto) {
            copyOnWrite();
            this.instance.addVisualAreasPortrait(visualAreaProto);
            return this;
        }

        /**
         * Appends the element built from the nested builder at the moment of the call.
         */
        public LayoutSpecBuilder addVisualAreasLandscape(VisualAreaProto.Builder VisualAreaProtoBuilder) {
            copyOnWrite();
            this.instance.addVisualAreasLandscape(VisualAreaProtoBuilder.build());
            return this;
        }

        public LayoutSpecBuilder addVisualAreasPortrait(VisualAreaProto.Builder VisualAreaProtoBuilder) {
            copyOnWrite();
            this.instance.addVisualAreasPortrait(VisualAreaProtoBuilder.build());
            return this;
        }

        /**
         * Clearing goes through the mutable map, which copies a shared map first.
         */
        public LayoutSpecBuilder clearAttributes() {
            copyOnWrite();
            this.instance.getMutableAttributesMap().clear();
            return this;
        }

        /**
         * Resets the name to the empty string.
         */
        public LayoutSpecBuilder clearName() {
            copyOnWrite();
            this.instance.clearName();
            return this;
        }

        public LayoutSpecBuilder clearOrientationLandscape() {
            copyOnWrite();
            this.instance.clearOrientationLandscape();
            return this;
        }

        public LayoutSpecBuilder clearOrientationPortrait() {
            copyOnWrite();
            this.instance.clearOrientationPortrait();
            return this;
        }

        /**
         * Replaces the list with the shared empty one rather than clearing the copy.
         */
        public LayoutSpecBuilder clearVisualAreasLandscape() {
            copyOnWrite();
            this.instance.clearVisualAreasLandscape();
            return this;
        }

        public LayoutSpecBuilder clearVisualAreasPortrait() {
            copyOnWrite();
            this.instance.clearVisualAreasPortrait();
            return this;
        }

        /**
         * Looks up through the instance's unmodifiable view; a null key throws
         * NullPointerException.
         */
        public boolean containsAttributes(String str) {
            str.getClass();
            return this.instance.getAttributesMap().containsKey(str);
        }

        @Deprecated
        public Map<String, String> getAttributes() {
            return getAttributesMap();
        }

        public int getAttributesCount() {
            return this.instance.getAttributesMap().size();
        }

        /**
         * Wraps the instance's view a second time, which is still read-only.
         */
        public Map<String, String> getAttributesMap() {
            return Collections.unmodifiableMap(this.instance.getAttributesMap());
        }

        /**
         * Same lookup order as the message version: defaultValue only when the key is absent.
         */
        public String getAttributesOrDefault(String str, String defaultValue) {
            str.getClass();
            Map<String, String> attributesMap = this.instance.getAttributesMap();
            return attributesMap.containsKey(str) ? attributesMap.get(str) : defaultValue;
        }

        /**
         * A missing key throws IllegalArgumentException.
         */
        public String getAttributesOrThrow(String str) {
            str.getClass();
            Map<String, String> attributesMap = this.instance.getAttributesMap();
            if (attributesMap.containsKey(str)) {
                return attributesMap.get(str);
            }
            throw new IllegalArgumentException();
        }

        public String getName() {
            return this.instance.getName();
        }

        public ByteString getNameBytes() {
            return this.instance.getNameBytes();
        }

        public String getOrientationLandscape() {
            return this.instance.getOrientationLandscape();
        }

        public ByteString getOrientationLandscapeBytes() {
            return this.instance.getOrientationLandscapeBytes();
        }

        public String getOrientationPortrait() {
            return this.instance.getOrientationPortrait();
        }

        public ByteString getOrientationPortraitBytes() {
            return this.instance.getOrientationPortraitBytes();
        }

        public VisualAreaProto getVisualAreasLandscape(int index) {
            return this.instance.getVisualAreasLandscape(index);
        }

        public int getVisualAreasLandscapeCount() {
            return this.instance.getVisualAreasLandscapeCount();
        }

        /**
         * Wrapped so callers cannot change the builder's list without going through copyOnWrite.
         */
        public List<VisualAreaProto> getVisualAreasLandscapeList() {
            return Collections.unmodifiableList(this.instance.getVisualAreasLandscapeList());
        }

        public VisualAreaProto getVisualAreasPortrait(int index) {
            return this.instance.getVisualAreasPortrait(index);
        }

        public int getVisualAreasPortraitCount() {
            return this.instance.getVisualAreasPortraitCount();
        }

        public List<VisualAreaProto> getVisualAreasPortraitList() {
            return Collections.unmodifiableList(this.instance.getVisualAreasPortraitList());
        }

        /**
         * Entries are added one by one, so an existing key takes the new value.
         */
        public LayoutSpecBuilder putAllAttributes(Map<String, String> map) {
            copyOnWrite();
            this.instance.getMutableAttributesMap().putAll(map);
            return this;
        }

        /**
         * Key and value are null-checked before copyOnWrite, so a rejected call leaves the builder
         * unchanged; an existing key's value is replaced.
         */
        public LayoutSpecBuilder putAttributes(String str, String value) {
            str.getClass();
            value.getClass();
            copyOnWrite();
            this.instance.getMutableAttributesMap().put(str, value);
            return this;
        }

        /**
         * Removing a key that is not present changes nothing.
         */
        public LayoutSpecBuilder removeAttributes(String str) {
            str.getClass();
            copyOnWrite();
            this.instance.getMutableAttributesMap().remove(str);
            return this;
        }

        /**
         * Later elements shift left by one; an out-of-range index throws
         * IndexOutOfBoundsException.
         */
        public LayoutSpecBuilder removeVisualAreasLandscape(int index) {
            copyOnWrite();
            this.instance.removeVisualAreasLandscape(index);
            return this;
        }

        public LayoutSpecBuilder removeVisualAreasPortrait(int index) {
            copyOnWrite();
            this.instance.removeVisualAreasPortrait(index);
            return this;
        }

        /**
         * Null is rejected by the message's setName, which runs after copyOnWrite.
         */
        public LayoutSpecBuilder setName(String str) {
            copyOnWrite();
            this.instance.setName(str);
            return this;
        }

        /**
         * Bytes that are not valid UTF-8 throw IllegalArgumentException.
         */
        public LayoutSpecBuilder setNameBytes(ByteString byteString) {
            copyOnWrite();
            this.instance.setNameBytes(byteString);
            return this;
        }

        public LayoutSpecBuilder setOrientationLandscape(String str) {
            copyOnWrite();
            this.instance.setOrientationLandscape(str);
            return this;
        }

        public LayoutSpecBuilder setOrientationLandscapeBytes(ByteString byteString) {
            copyOnWrite();
            this.instance.setOrientationLandscapeBytes(byteString);
            return this;
        }

        public LayoutSpecBuilder setOrientationPortrait(String str) {
            copyOnWrite();
            this.instance.setOrientationPortrait(str);
            return this;
        }

        public LayoutSpecBuilder setOrientationPortraitBytes(ByteString byteString) {
            copyOnWrite();
            this.instance.setOrientationPortraitBytes(byteString);
            return this;
        }

        /**
         * Replaces an existing element; index must be below the current count, and the nested
         * builder is built at call time.
         */
        public LayoutSpecBuilder setVisualAreasLandscape(int index, VisualAreaProto.Builder VisualAreaProtoBuilder) {
            copyOnWrite();
            this.instance.setVisualAreasLandscape(index, VisualAreaProtoBuilder.build());
            return this;
        }

        public LayoutSpecBuilder setVisualAreasLandscape(int index, VisualAreaProto visualAreaProto) {
            copyOnWrite();
            this.instance.setVisualAreasLandscape(index, visualAreaProto);
            return this;
        }

        public LayoutSpecBuilder setVisualAreasPortrait(int index, VisualAreaProto.Builder VisualAreaProtoBuilder) {
            copyOnWrite();
            this.instance.setVisualAreasPortrait(index, VisualAreaProtoBuilder.build());
            return this;
        }

        public LayoutSpecBuilder setVisualAreasPortrait(int index, VisualAreaProto visualAreaProto) {
            copyOnWrite();
            this.instance.setVisualAreasPortrait(index, visualAreaProto);
            return this;
        }
    }
}
