/*
 * Protobuf lite message that pairs a language string (field 1) with a string-to-string
 * translations map (field 2). Reads go straight to the instance fields. Every mutation goes
 * through the nested Builder, which calls copyOnWrite before delegating to the private setters, so
 * a message that was already built is not altered. The map starts as the shared empty MapFieldLite
 * and is replaced by a mutable copy on the first write. Parsing and serialization run inside the
 * protobuf runtime, which gets the field layout, map default entry and parser from dynamicMethod
 * after the static block registers DEFAULT_INSTANCE.
 */
package app.display.layout;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import unnamed.StringDecoder;

@SuppressWarnings("all")
public  final class TranslationProto extends
        GeneratedMessageLite<
        TranslationProto, TranslationProto.Builder> implements
        MessageLiteOrBuilder {
    /**
     * Wire field number of the translations map; it must match the layout described in
     * BUILD_MESSAGE_INFO.
     */
    public static final int TRANSLATIONS_FIELD_NUMBER = 2;
    /**
     * Nested holder, so the map entry prototype is created only when this class is first touched,
     * which happens when message info is built.
     */
    public static final class TranslationsDefaultEntryHolder {
        /**
         * Entry prototype with string key and string value, both defaulting to empty; the runtime
         * uses it to encode and decode each map entry.
         */
        public static final MapEntryLite<
            String, String> defaultEntry =
                MapEntryLite.<String, String>newDefaultInstance(
                        WireFormat.FieldType.STRING,
                        "",
                        WireFormat.FieldType.STRING,
                        "");
    }
    /**
     * Starts as the shared immutable empty map; a read-only instance keeps it, and writes go
     * through internalGetMutableTranslations.
     */
    public MapFieldLite<
            String, String> translations_ =
        MapFieldLite.emptyMapField();
    private MapFieldLite<String, String>
    internalGetTranslations() {
        return translations_;
    }
    /**
     * Copy-on-write: the first mutation replaces the immutable map with a mutable copy, so the
     * shared empty map is never modified; later calls reuse that copy.
     */
    private MapFieldLite<String, String>
    internalGetMutableTranslations() {
        if (!translations_.isMutable()) {
            translations_ = translations_.mutableCopy();
        }
        return translations_;
    }

    /**
     * <code>map&lt;string, string&gt; translations = 2;</code>
     */
    public int getTranslationsCount() {
        return internalGetTranslations().size();
    }
    /**
     * <code>map&lt;string, string&gt; translations = 2;</code>
     */
    public boolean containsTranslations(
            String key) {
        // Calling getClass is the null check: a null key throws NullPointerException before the
        // lookup.
        key.getClass();
        return internalGetTranslations().containsKey(key);
    }
    /**
     * Use alternate mutation accessors instead.
     */
    @Deprecated
    public Map<String, String> getTranslations() {
        return getTranslationsMap();
    }
    /**
     * <code>map&lt;string, string&gt; translations = 2;</code>
     */
    public Map<String, String> getTranslationsMap() {
        // The wrapper is read-only, so callers cannot bypass the builder; changes made later
        // through the builder's copy-on-write are not seen here.
        return Collections.unmodifiableMap(
                internalGetTranslations());
    }
    /**
     * <code>map&lt;string, string&gt; translations = 2;</code>
     */
    public String getTranslationsOrDefault(
            String key,
            String defaultValue) {
        key.getClass();
        MapFieldLite<String, String> map =
                internalGetTranslations();
        // Tests containsKey before get, so a missing key yields defaultValue. For example, with
        // map {"en":"Hello"}, key "fr" and default "?", the result is "?".
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, string&gt; translations = 2;</code>
     */
    public String getTranslationsOrThrow(
            String key) {
        key.getClass();
        MapFieldLite<String, String> map =
                internalGetTranslations();
        if (!map.containsKey(key)) {
            // A missing key raises IllegalArgumentException with no message; callers that expect
            // absence should use containsTranslations or getTranslationsOrDefault.
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }
    /**
     * <code>map&lt;string, string&gt; translations = 2;</code>
     */
    private Map<String, String>
    getMutableTranslationsMap() {
        return internalGetMutableTranslations();
    }

    /**
     * Wire field number of the language string.
     */
    public static final int LANG_FIELD_NUMBER = 1;
    public String lang_ = "";
    /**
     * <code>string lang = 1;</code>
     * @return The lang.
     */
    public String getLang() {
        return lang_;
    }
    /**
     * <code>string lang = 1;</code>
     * @return The bytes for lang.
     */
    public ByteString
    getLangBytes() {
        // Encodes the string again to UTF-8 on every call; nothing is cached.
        return ByteString.copyFromUtf8(lang_);
    }
    /**
     * <code>string lang = 1;</code>
     * @param value The lang to set.
     */
    private void setLang(
            String value) {
        // Rejects null with NullPointerException; lang_ therefore never holds null, because the
        // other assignments use the default or decoded bytes.
        value.getClass();

        lang_ = value;
    }
    /**
     * <code>string lang = 1;</code>
     */
    private void clearLang() {

        // The default instance is never mutated, so this resets lang_ to the empty string.
        lang_ = getDefaultInstance().getLang();
    }
    /**
     * <code>string lang = 1;</code>
     * @param value The bytes for lang to set.
     */
    private void setLangBytes(
            ByteString value) {
        // Invalid UTF-8 throws IllegalArgumentException before the assignment, leaving lang_
        // unchanged.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        lang_ = value.toStringUtf8();
    }

    /**
     * All parseFrom overloads delegate to the runtime using DEFAULT_INSTANCE as the type template,
     * and throw InvalidProtocolBufferException on malformed input.
     */
    public static TranslationProto parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TranslationProto parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TranslationProto parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TranslationProto parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TranslationProto parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TranslationProto parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TranslationProto parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TranslationProto parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then that many bytes, so several messages can share one
     * stream; at a clean end of stream the runtime returns null instead of throwing.
     */
    public static TranslationProto parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TranslationProto parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TranslationProto parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TranslationProto parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The cast is needed because createBuilder is declared with a generic builder type.
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TranslationProto prototype) {
        // Starts a builder already holding a copy of prototype's lang and translations.
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Mutable front end: each mutator calls copyOnWrite first and then changes the builder-owned
     * instance, and reads delegate to that instance.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    TranslationProto, Builder> implements
            MessageLiteOrBuilder {
        // Construct using TranslationProto.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public int getTranslationsCount() {
            return instance.getTranslationsMap().size();
        }
        /**
         * <code>map&lt;string, string&gt; translations = 2;</code>
         */

        public boolean containsTranslations(
                String key) {
            key.getClass();
            return instance.getTranslationsMap().containsKey(key);
        }
        public Builder clearTranslations() {
            copyOnWrite();
            // Clears the mutable copy, not the shared empty map.
            instance.getMutableTranslationsMap().clear();
            return this;
        }
        /**
         * <code>map&lt;string, string&gt; translations = 2;</code>
         */

        public Builder removeTranslations(
                String key) {
            key.getClass();
            copyOnWrite();
            // Removing an absent key does nothing.
            instance.getMutableTranslationsMap().remove(key);
            return this;
        }
        /**
         * Use alternate mutation accessors instead.
         */
        @Deprecated

        public Map<String, String> getTranslations() {
            return getTranslationsMap();
        }
        /**
         * <code>map&lt;string, string&gt; translations = 2;</code>
         */

        public Map<String, String> getTranslationsMap() {
            // Wraps a map that is already unmodifiable; the result is still read-only.
            return Collections.unmodifiableMap(
                    instance.getTranslationsMap());
        }
        /**
         * <code>map&lt;string, string&gt; translations = 2;</code>
         */

        public String getTranslationsOrDefault(
                String key,

                String defaultValue) {
            key.getClass();
            Map<String, String> map =
                    instance.getTranslationsMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        /**
         * <code>map&lt;string, string&gt; translations = 2;</code>
         */

        public String getTranslationsOrThrow(
                String key) {
            key.getClass();
            Map<String, String> map =
                    instance.getTranslationsMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        /**
         * Both key and value are null-checked before copyOnWrite. An existing key is overwritten:
         * putting "en"→"Hi" over "en"→"Hello" leaves one entry, "Hi".
         */
        public Builder putTranslations(
                String key,
                String value) {
            key.getClass();
            value.getClass();
            copyOnWrite();
            instance.getMutableTranslationsMap().put(key, value);
            return this;
        }
        /**
         * <code>map&lt;string, string&gt; translations = 2;</code>
         */

        public Builder putAllTranslations(
                Map<String, String> values) {
            // Copies every entry of values; for keys already present, the incoming value wins.
            copyOnWrite();
            instance.getMutableTranslationsMap().putAll(values);
            return this;
        }

        /**
         * <code>string lang = 1;</code>
         * @return The lang.
         */
        public String getLang() {
            return instance.getLang();
        }
        /**
         * <code>string lang = 1;</code>
         * @return The bytes for lang.
         */
        public ByteString
        getLangBytes() {
            return instance.getLangBytes();
        }
        /**
         * <code>string lang = 1;</code>
         * @param value The lang to set.
         * @return This builder for chaining.
         */
        public Builder setLang(
                String value) {
            // copyOnWrite runs before the private setter, so a null value still triggers the copy
            // before setLang throws.
            copyOnWrite();
            instance.setLang(value);
            return this;
        }
        /**
         * <code>string lang = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearLang() {
            copyOnWrite();
            instance.clearLang();
            return this;
        }
        /**
         * <code>string lang = 1;</code>
         * @param value The bytes for lang to set.
         * @return This builder for chaining.
         */
        public Builder setLangBytes(
                ByteString value) {
            copyOnWrite();
            instance.setLangBytes(value);
            return this;
        }
    }
    /**
     * Runtime hook: the protobuf library calls this with a MethodToInvoke to create instances and
     * builders, describe the layout, and fetch the default instance and parser.
     */
    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TranslationProto();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                // field names and message layout are stored encoded
                Object[] objects = new Object[3];
                // Which literal is decoded depends on the value returned by opaqueInt; the result
                // becomes an entry of the layout object array.
                int firstSeed = StringDecoder.opaqueInt();
                objects[0] = StringDecoder.decode(firstSeed * 5 % firstSeed == 0 ? "3n1h@"
                        : StringDecoder.decodeWithKey(102, "\ud866\ude55"), 3, 48);
                int secondSeed = StringDecoder.opaqueInt();
                objects[1] = StringDecoder.decode(secondSeed * 2 % secondSeed != 0
                        ? StringDecoder.decodeWithKeys(61, 123, "fpn\u007f5qd=flt`j1m/kq`3s1ys*js`:xl :$xj") : "twkagu\u007fwab|dC",
                        4, 5);
                // The map field's slot in the layout array takes the entry prototype, so the
                // runtime can encode and decode the translations entries.
                objects[2] = TranslationsDefaultEntryHolder.defaultEntry;
                int infoSeed = StringDecoder.opaqueInt();
                String info = StringDecoder.decode(infoSeed * 5 % infoSeed == 0 ? "_YWSNIEB_[V\u025bMy"
                        : StringDecoder.decodeWithKey(121, "\u001a1e{:d|wf>)5r.\u007frwgg?):-&3oh7jhj|"), 3, 124);
                // Combines the encoded info string with the object array; their order must match
                // what the runtime expects for fields 1 and 2.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            // Double-checked lazy creation: the volatile PARSER plus the class lock make racing
            // threads build at most one parser and all see the same one.
            case GET_PARSER: {
                Parser<TranslationProto> parser = PARSER;
                if (parser == null) {
                    synchronized (TranslationProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<TranslationProto>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // No field is required, so the message always reports itself as initialized.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                // Nothing is memoized, so the set request is ignored.
                return null;
            }
        }
        // Any MethodToInvoke that is not handled above ends here.
        throw new UnsupportedOperationException();
    }

    public static final TranslationProto DEFAULT_INSTANCE;
    static {
        TranslationProto defaultInstance = new TranslationProto();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        // Registration lets the runtime find the default instance from the class; it must happen
        // before any parse or builder call.
        GeneratedMessageLite.registerDefaultInstance(
                TranslationProto.class, defaultInstance);
    }

    public static TranslationProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static volatile Parser<TranslationProto> PARSER;

    public static Parser<TranslationProto> parser() {
        // Returns the same lazily created parser as GET_PARSER, reached through the runtime's
        // getParserForType.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
