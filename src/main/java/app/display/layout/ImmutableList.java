/*
 * Holds a protocol-buffer lite message with four string fields and four repeated message fields:
 * two lists of Port and two of EventProto2. The outer class stores the values and changes them
 * only through private mutators. The nested Builder exposes public mutators that each call
 * copyOnWrite and then forward to the matching private method on its working instance. Repeated
 * fields start as the library's shared empty list and are swapped for a mutable copy on the first
 * add, set or remove, through the ensure helpers. dynamicMethod answers the library's runtime
 * requests: the message-info table, new instances, builders, the default instance and a lazily
 * created parser that the static parse methods reach through DEFAULT_INSTANCE.
 */
package app.display.layout;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import unnamed.StringDecoder;

/**
 * Message type whose serialization, parsing and equality are provided by GeneratedMessageLite,
 * using the table returned from dynamicMethod.
 */
public final class ImmutableList
        extends com.google.protobuf.GeneratedMessageLite<ImmutableList, ImmutableList.Builder>
        implements com.google.protobuf.MessageLiteOrBuilder {

    /**
     * Wire field numbers by name: id 1, type 2, action 3, onload 4, inputs 5, outputs 6, events 7,
     * messages 8. Each is distinct, and changing one breaks reading bytes written under the old
     * number.
     */
    public static final int ACTION_FIELD_NUMBER = 3;
    /**
     * Shared empty message created in the static block. Every parse method, newBuilder and the
     * Builder constructor start from it, and the clear methods read their string defaults from it.
     */
    public static final ImmutableList DEFAULT_INSTANCE;
    public static final int EVENTS_FIELD_NUMBER = 7;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int INPUTS_FIELD_NUMBER = 5;
    public static final int MESSAGES_FIELD_NUMBER = 8;
    public static final int ONLOAD_FIELD_NUMBER = 4;
    public static final int OUTPUTS_FIELD_NUMBER = 6;
    /**
     * Cached parser, created on first request in dynamicMethod. It is volatile so that the
     * double-checked initialization there publishes a fully built parser to other threads.
     */
    public static volatile com.google.protobuf.Parser<ImmutableList> PARSER;
    public static final int TYPE_FIELD_NUMBER = 2;
    /**
     * Strings start as "" and lists as the shared unmodifiable empty list. The setters reject null
     * values.
     */
    public String action_;
    public com.google.protobuf.Internal.ProtobufList<EventProto2> events_;
    public String id_;
    public com.google.protobuf.Internal.ProtobufList<Port> inputs_;
    public com.google.protobuf.Internal.ProtobufList<EventProto2> messages_;
    public String onload_;
    public com.google.protobuf.Internal.ProtobufList<Port> outputs_;
    public String type_;

    /**
     * Mutable front end. Each mutating method first calls copyOnWrite, which copies the working
     * instance if build has already handed it out, so messages built earlier stay unchanged.
     * Getters read the working instance directly.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ImmutableList, Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        public Builder() {
            // The library's Builder constructor obtains its working instance through
            // dynamicMethod's new-instance case, so edits made here never reach DEFAULT_INSTANCE.
            super(ImmutableList.DEFAULT_INSTANCE);
        }

        /**
         * Appends every element in iteration order. The private addAllEvents makes the list
         * mutable first, then hands over to AbstractMessageLite.addAll, which rejects null
         * elements.
         */
        public Builder addAllEvents(Iterable<? extends EventProto2> events) {
            copyOnWrite();
            this.instance.addAllEvents(events);
            return this;
        }

        public Builder addAllInputs(Iterable<? extends Port> values) {
            copyOnWrite();
            this.instance.addAllInputs(values);
            return this;
        }

        public Builder addAllMessages(Iterable<? extends EventProto2> values) {
            copyOnWrite();
            this.instance.addAllMessages(values);
            return this;
        }

        public Builder addAllOutputs(Iterable<? extends Port> values) {
            copyOnWrite();
            this.instance.addAllOutputs(values);
            return this;
        }

        /**
         * Index forms insert before the given position and shift later elements up. An index above
         * the current count makes the list's add throw IndexOutOfBoundsException. Example: with
         * two events, index 2 appends and index 3 throws.
         */
        public Builder addEvents(int index, EventProto2.Builder builderForValue) {
            copyOnWrite();
            // The sub-builder is built at call time, so later edits to builderForValue do not
            // change the stored event.
            this.instance.addEvents(index, builderForValue.build());
            return this;
        }

        public Builder addEvents(int index, EventProto2 value) {
            copyOnWrite();
            this.instance.addEvents(index, value);
            return this;
        }

        public Builder addEvents(EventProto2.Builder builderForValue) {
            copyOnWrite();
            this.instance.addEvents(builderForValue.build());
            return this;
        }

        public Builder addEvents(EventProto2 value) {
            copyOnWrite();
            this.instance.addEvents(value);
            return this;
        }

        public Builder addInputs(int index, Port.Builder builderForValue) {
            copyOnWrite();
            this.instance.addInputs(index, builderForValue.build());
            return this;
        }

        public Builder addInputs(int index, Port value) {
            copyOnWrite();
            this.instance.addInputs(index, value);
            return this;
        }

        public Builder addInputs(Port.Builder builderForValue) {
            copyOnWrite();
            this.instance.addInputs(builderForValue.build());
            return this;
        }

        public Builder addInputs(Port value) {
            copyOnWrite();
            this.instance.addInputs(value);
            return this;
        }

        /**
         * Messages use the same element type as events but are kept in a separate list under field
         * 8. Elements added here never appear in getEventsList.
         */
        public Builder addMessages(int index, EventProto2.Builder builderForValue) {
            copyOnWrite();
            this.instance.addMessages(index, builderForValue.build());
            return this;
        }

        public Builder addMessages(int index, EventProto2 value) {
            copyOnWrite();
            this.instance.addMessages(index, value);
            return this;
        }

        public Builder addMessages(EventProto2.Builder builderForValue) {
            copyOnWrite();
            this.instance.addMessages(builderForValue.build());
            return this;
        }

        public Builder addMessages(EventProto2 value) {
            copyOnWrite();
            this.instance.addMessages(value);
            return this;
        }

        public Builder addOutputs(int index, Port.Builder builderForValue) {
            copyOnWrite();
            this.instance.addOutputs(index, builderForValue.build());
            return this;
        }

        public Builder addOutputs(int index, Port value) {
            copyOnWrite();
            this.instance.addOutputs(index, value);
            return this;
        }

        public Builder addOutputs(Port.Builder builderForValue) {
            copyOnWrite();
            this.instance.addOutputs(builderForValue.build());
            return this;
        }

        public Builder addOutputs(Port value) {
            copyOnWrite();
            this.instance.addOutputs(value);
            return this;
        }

        /**
         * Clear methods reset strings to the default instance's value and lists to the shared
         * empty list.
         */
        public Builder clearAction() {
            copyOnWrite();
            this.instance.clearAction();
            return this;
        }

        public Builder clearEvents() {
            copyOnWrite();
            this.instance.clearEvents();
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            this.instance.clearId();
            return this;
        }

        public Builder clearInputs() {
            copyOnWrite();
            this.instance.clearInputs();
            return this;
        }

        public Builder clearMessages() {
            copyOnWrite();
            this.instance.clearMessages();
            return this;
        }

        public Builder clearOnload() {
            copyOnWrite();
            this.instance.clearOnload();
            return this;
        }

        public Builder clearOutputs() {
            copyOnWrite();
            this.instance.clearOutputs();
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            this.instance.clearType();
            return this;
        }

        /**
         * Read-through getters report the working instance's current state, including changes made
         * after an earlier build.
         */
        public String getAction() {
            return this.instance.getAction();
        }

        public com.google.protobuf.ByteString getActionBytes() {
            return this.instance.getActionBytes();
        }

        public EventProto2 getEvents(int index) {
            return this.instance.getEvents(index);
        }

        public int getEventsCount() {
            return this.instance.getEventsCount();
        }

        public List<EventProto2> getEventsList() {
            // Wrapped in a read-only view so that callers cannot change the working list directly
            // and bypass copyOnWrite.
            return Collections.unmodifiableList(this.instance.getEventsList());
        }

        public String getId() {
            return this.instance.getId();
        }

        public com.google.protobuf.ByteString getIdBytes() {
            return this.instance.getIdBytes();
        }

        public Port getInputs(int index) {
            return this.instance.getInputs(index);
        }

        public int getInputsCount() {
            return this.instance.getInputsCount();
        }

        public List<Port> getInputsList() {
            return Collections.unmodifiableList(this.instance.getInputsList());
        }

        public EventProto2 getMessages(int index) {
            return this.instance.getMessages(index);
        }

        public int getMessagesCount() {
            return this.instance.getMessagesCount();
        }

        public List<EventProto2> getMessagesList() {
            return Collections.unmodifiableList(this.instance.getMessagesList());
        }

        public String getOnload() {
            return this.instance.getOnload();
        }

        public com.google.protobuf.ByteString getOnloadBytes() {
            return this.instance.getOnloadBytes();
        }

        public Port getOutputs(int index) {
            return this.instance.getOutputs(index);
        }

        public int getOutputsCount() {
            return this.instance.getOutputsCount();
        }

        public List<Port> getOutputsList() {
            return Collections.unmodifiableList(this.instance.getOutputsList());
        }

        public String getType() {
            return this.instance.getType();
        }

        public com.google.protobuf.ByteString getTypeBytes() {
            return this.instance.getTypeBytes();
        }

        /**
         * Removal shifts later elements down by one. An index outside 0 to count minus one throws
         * IndexOutOfBoundsException.
         */
        public Builder removeEvents(int index) {
            copyOnWrite();
            this.instance.removeEvents(index);
            return this;
        }

        public Builder removeInputs(int index) {
            copyOnWrite();
            this.instance.removeInputs(index);
            return this;
        }

        public Builder removeMessages(int index) {
            copyOnWrite();
            this.instance.removeMessages(index);
            return this;
        }

        public Builder removeOutputs(int index) {
            copyOnWrite();
            this.instance.removeOutputs(index);
            return this;
        }

        public Builder setAction(String value) {
            copyOnWrite();
            this.instance.setAction(value);
            return this;
        }

        /**
         * Byte forms take UTF-8 bytes. The private setter rejects invalid UTF-8 before converting,
         * so the field is always stored as a String.
         */
        public Builder setActionBytes(com.google.protobuf.ByteString value) {
            copyOnWrite();
            this.instance.setActionBytes(value);
            return this;
        }

        /**
         * Set replaces the element at an existing index and never grows the list. Unlike the add
         * forms, an index equal to the count throws.
         */
        public Builder setEvents(int index, EventProto2.Builder builderForValue) {
            copyOnWrite();
            this.instance.setEvents(index, builderForValue.build());
            return this;
        }

        public Builder setEvents(int index, EventProto2 value) {
            copyOnWrite();
            this.instance.setEvents(index, value);
            return this;
        }

        public Builder setId(String value) {
            copyOnWrite();
            this.instance.setId(value);
            return this;
        }

        public Builder setIdBytes(com.google.protobuf.ByteString value) {
            copyOnWrite();
            this.instance.setIdBytes(value);
            return this;
        }

        public Builder setInputs(int index, Port.Builder builderForValue) {
            copyOnWrite();
            this.instance.setInputs(index, builderForValue.build());
            return this;
        }

        public Builder setInputs(int index, Port value) {
            copyOnWrite();
            this.instance.setInputs(index, value);
            return this;
        }

        public Builder setMessages(int index, EventProto2.Builder builderForValue) {
            copyOnWrite();
            this.instance.setMessages(index, builderForValue.build());
            return this;
        }

        public Builder setMessages(int index, EventProto2 value) {
            copyOnWrite();
            this.instance.setMessages(index, value);
            return this;
        }

        public Builder setOnload(String value) {
            copyOnWrite();
            this.instance.setOnload(value);
            return this;
        }

        public Builder setOnloadBytes(com.google.protobuf.ByteString value) {
            copyOnWrite();
            this.instance.setOnloadBytes(value);
            return this;
        }

        public Builder setOutputs(int index, Port.Builder builderForValue) {
            copyOnWrite();
            this.instance.setOutputs(index, builderForValue.build());
            return this;
        }

        public Builder setOutputs(int index, Port value) {
            copyOnWrite();
            this.instance.setOutputs(index, value);
            return this;
        }

        /**
         * A null value is rejected by the private setter with NullPointerException. Use clearType
         * to return to the empty default.
         */
        public Builder setType(String value) {
            copyOnWrite();
            this.instance.setType(value);
            return this;
        }

        public Builder setTypeBytes(com.google.protobuf.ByteString value) {
            copyOnWrite();
            this.instance.setTypeBytes(value);
            return this;
        }
    }

    static {
        // Creates and registers the default instance so that the library can look it up by class.
        // It must run before any Builder exists, because the Builder constructor reads
        // DEFAULT_INSTANCE.
        ImmutableList defaultInstance = new ImmutableList();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ImmutableList.class, defaultInstance);
    }

    /**
     * Starts every string at "" and every list at the shared empty list. These are the same values
     * the clear methods restore.
     */
    public ImmutableList() {
        this.id_ = "";
        this.type_ = "";
        this.action_ = "";
        this.onload_ = "";
        this.inputs_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
        this.outputs_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
        this.events_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
        this.messages_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }

    /**
     * Makes the list mutable before appending, because the constructor and clear methods leave the
     * shared unmodifiable empty list in place.
     */
    private void addAllEvents(Iterable<? extends EventProto2> values) {
        ensureEventsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, this.events_);
    }

    private void addAllInputs(Iterable<? extends Port> values) {
        ensureInputsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, this.inputs_);
    }

    private void addAllMessages(Iterable<? extends EventProto2> values) {
        ensureMessagesIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, this.messages_);
    }

    private void addAllOutputs(Iterable<? extends Port> values) {
        ensureOutputsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, this.outputs_);
    }

    private void addEvents(int index, EventProto2 value) {
        // getClass on a null value throws NullPointerException before the list is touched. Because
        // of this order, a null never enters the list and a failing call makes no copy.
        value.getClass();
        ensureEventsIsMutable();
        this.events_.add(index, value);
    }

    private void addEvents(EventProto2 value) {
        value.getClass();
        ensureEventsIsMutable();
        this.events_.add(value);
    }

    private void addInputs(int index, Port value) {
        value.getClass();
        ensureInputsIsMutable();
        this.inputs_.add(index, value);
    }

    private void addInputs(Port value) {
        value.getClass();
        ensureInputsIsMutable();
        this.inputs_.add(value);
    }

    private void addMessages(int index, EventProto2 value) {
        value.getClass();
        ensureMessagesIsMutable();
        this.messages_.add(index, value);
    }

    private void addMessages(EventProto2 value) {
        value.getClass();
        ensureMessagesIsMutable();
        this.messages_.add(value);
    }

    private void addOutputs(int index, Port value) {
        value.getClass();
        ensureOutputsIsMutable();
        this.outputs_.add(index, value);
    }

    private void addOutputs(Port value) {
        value.getClass();
        ensureOutputsIsMutable();
        this.outputs_.add(value);
    }

    /**
     * Reads the default instance instead of writing a literal. The constructor sets "", so the
     * result is the empty string.
     */
    private void clearAction() {
        this.action_ = getDefaultInstance().getAction();
    }

    /**
     * Replaces the list instead of clearing it in place, so a list obtained earlier from
     * getEventsList keeps its old contents.
     */
    private void clearEvents() {
        this.events_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    private void clearInputs() {
        this.inputs_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }

    private void clearMessages() {
        this.messages_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }

    private void clearOnload() {
        this.onload_ = getDefaultInstance().getOnload();
    }

    private void clearOutputs() {
        this.outputs_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }

    private void clearType() {
        this.type_ = getDefaultInstance().getType();
    }

    /**
     * Copies only when needed: a list that is already modifiable is kept, so repeated changes on
     * one instance copy at most once. Example: three addEvents calls on a fresh instance copy the
     * shared empty list on the first call only.
     */
    private void ensureEventsIsMutable() {
        com.google.protobuf.Internal.ProtobufList<EventProto2> tmp = this.events_;
        if (!tmp.isModifiable()) {
            this.events_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void ensureInputsIsMutable() {
        com.google.protobuf.Internal.ProtobufList<Port> tmp = this.inputs_;
        if (!tmp.isModifiable()) {
            this.inputs_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void ensureMessagesIsMutable() {
        com.google.protobuf.Internal.ProtobufList<EventProto2> tmp = this.messages_;
        if (!tmp.isModifiable()) {
            this.messages_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void ensureOutputsIsMutable() {
        com.google.protobuf.Internal.ProtobufList<Port> tmp = this.outputs_;
        if (!tmp.isModifiable()) {
            this.outputs_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static ImmutableList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The cast is needed because createBuilder returns the library's generic builder type. The
     * object comes from dynamicMethod case 4, so it is this Builder.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * New builder holding the prototype's values merged onto the default, so it can be edited
     * without changing prototype.
     */
    public static Builder newBuilder(ImmutableList prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, which lets several messages
     * share one stream. Returns null if the stream is already at its end.
     */
    public static ImmutableList parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ImmutableList parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Consumes the stream to its end as a single message. Malformed or truncated input raises
     * InvalidProtocolBufferException, which is an IOException.
     */
    public static ImmutableList parseFrom(InputStream input) throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ImmutableList parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ImmutableList parseFrom(ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ImmutableList parseFrom(ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ImmutableList parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ImmutableList parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ImmutableList parseFrom(com.google.protobuf.CodedInputStream input) throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ImmutableList parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ImmutableList parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ImmutableList parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Returns the same parser object that dynamicMethod caches in PARSER.
     */
    public static com.google.protobuf.Parser<ImmutableList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeEvents(int index) {
        ensureEventsIsMutable();
        this.events_.remove(index);
    }

    private void removeInputs(int index) {
        ensureInputsIsMutable();
        this.inputs_.remove(index);
    }

    private void removeMessages(int index) {
        ensureMessagesIsMutable();
        this.messages_.remove(index);
    }

    private void removeOutputs(int index) {
        ensureOutputsIsMutable();
        this.outputs_.remove(index);
    }

    private void setAction(String value) {
        value.getClass();
        this.action_ = value;
    }

    /**
     * checkByteStringIsUtf8 throws IllegalArgumentException on invalid UTF-8 before the
     * assignment, so rejected bytes leave the old value in place.
     */
    private void setActionBytes(com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.action_ = value.toStringUtf8();
    }

    private void setEvents(int index, EventProto2 value) {
        value.getClass();
        ensureEventsIsMutable();
        this.events_.set(index, value);
    }

    /**
     * Stores the reference as given. There is no trimming or validation beyond the null check.
     */
    private void setId(String value) {
        value.getClass();
        this.id_ = value;
    }

    private void setIdBytes(com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.id_ = value.toStringUtf8();
    }

    private void setInputs(int index, Port value) {
        value.getClass();
        ensureInputsIsMutable();
        this.inputs_.set(index, value);
    }

    private void setMessages(int index, EventProto2 value) {
        value.getClass();
        ensureMessagesIsMutable();
        this.messages_.set(index, value);
    }

    private void setOnload(String value) {
        value.getClass();
        this.onload_ = value;
    }

    private void setOnloadBytes(com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.onload_ = value.toStringUtf8();
    }

    private void setOutputs(int index, Port value) {
        value.getClass();
        ensureOutputsIsMutable();
        this.outputs_.set(index, value);
    }

    private void setType(String value) {
        value.getClass();
        this.type_ = value;
    }

    private void setTypeBytes(com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.type_ = value.toStringUtf8();
    }

    /**
     * Dispatches on the ordinal of the library's MethodToInvoke enum. In order, the ordinals are:
     * read memoized initialization, set memoized initialization, build message info, new mutable
     * instance, new builder, default instance, parser. The cases depend on that enum order, and
     * arg0 and arg1 are not read.
     */
    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // Always reports 1 (initialized), so isInitialized succeeds without checking any
                // field.
                return Byte.valueOf((byte) 1);
            case 1:
                // Nothing is memoized, so the set request is ignored.
                return null;
            case 2: {
                // Twelve-entry table passed to newMessageInfo. The class entries at positions 5,
                // 7, 9 and 11 give the element types of the repeated fields, Port twice and then
                // EventProto2 twice, and each follows a decoded entry. The library reads the
                // entries in the order that info describes, so none may be moved on its own.
                Object[] objArr = new Object[12];
                // seed * k % seed is always 0, so the alternative decoders are never reached
                int seed = StringDecoder.seed();
                objArr[0] = StringDecoder.decode(seed * 3 % seed != 0 ? StringDecoder.decodeWithKeys(77, 11, "") : "", 3);
                seed = StringDecoder.seed();
                objArr[1] = StringDecoder.decode(seed * 4 % seed == 0 ? "" : StringDecoder.decodeWithKeys(45, 125, ""), 2);
                seed = StringDecoder.seed();
                objArr[2] = StringDecoder.decode(seed * 2 % seed == 0 ? "" : StringDecoder.decodeWithKeys(108, 101, ""), 4);
                seed = StringDecoder.seed();
                objArr[3] = StringDecoder.decode(seed * 5 % seed == 0 ? "" : StringDecoder.decodeWithRange("", 34, 81), 1);
                seed = StringDecoder.seed();
                objArr[4] = StringDecoder.decode(seed * 4 % seed == 0 ? "" : StringDecoder.decodeWithOffset(123, ""), 5);
                objArr[5] = Port.class;
                seed = StringDecoder.seed();
                objArr[6] = StringDecoder.decode(seed * 2 % seed == 0 ? "" : StringDecoder.decodeWithKeys(117, 124, ""), 5);
                objArr[7] = Port.class;
                seed = StringDecoder.seed();
                objArr[8] = StringDecoder.decode(seed * 4 % seed != 0 ? StringDecoder.decodeWithPair("", 76, 79) : "", 4);
                objArr[9] = EventProto2.class;
                seed = StringDecoder.seed();
                objArr[10] = StringDecoder.decode(seed * 4 % seed == 0 ? "" : StringDecoder.decodeWithKey("", 69), 3);
                objArr[11] = EventProto2.class;
                seed = StringDecoder.seed();
                String info = StringDecoder.decode(seed * 2 % seed != 0 ? StringDecoder.decodeWithKey("", 121) : "", 3);
                // newMessageInfo combines the default instance, info and the table into the schema
                // used for parsing, serializing and comparing every instance.
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objArr);
            }
            case 3:
                // Fresh instance with default fields, used by the library as a parse target and
                // for builder copies.
                return new ImmutableList();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the read outside the lock avoids locking once PARSER is
                // set, and the second read inside the lock stops two threads from each creating a
                // parser.
                com.google.protobuf.Parser<ImmutableList> parser = PARSER;
                if (parser == null) {
                    synchronized (ImmutableList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // The parser makes its instances through DEFAULT_INSTANCE, which leads
                            // back to case 3 of this method.
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any other ordinal is unsupported.
                throw new UnsupportedOperationException();
        }
    }

    public String getAction() {
        return this.action_;
    }

    /**
     * Encodes the stored string again on each call. For example, "é" yields a two-byte ByteString,
     * so the byte length can exceed the string length.
     */
    public com.google.protobuf.ByteString getActionBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.action_);
    }

    public EventProto2 getEvents(int index) {
        return this.events_.get(index);
    }

    public int getEventsCount() {
        return this.events_.size();
    }

    /**
     * Returns the backing list itself, not a copy. The Builder wraps it in a read-only view before
     * handing it out.
     */
    public List<EventProto2> getEventsList() {
        return this.events_;
    }

    /**
     * Returns the same element typed as ArgumentOrBuilder, which EventProto2 must implement for
     * this to compile.
     */
    public ArgumentOrBuilder getEventsOrBuilder(int index) {
        return this.events_.get(index);
    }

    public List<? extends ArgumentOrBuilder> getEventsOrBuilderList() {
        return this.events_;
    }

    public String getId() {
        return this.id_;
    }

    public com.google.protobuf.ByteString getIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.id_);
    }

    public Port getInputs(int index) {
        return this.inputs_.get(index);
    }

    public int getInputsCount() {
        return this.inputs_.size();
    }

    public List<Port> getInputsList() {
        return this.inputs_;
    }

    /**
     * Returns the same Port element typed as IndexOrBuilder, which Port must implement.
     */
    public IndexOrBuilder getInputsOrBuilder(int index) {
        return this.inputs_.get(index);
    }

    public List<? extends IndexOrBuilder> getInputsOrBuilderList() {
        return this.inputs_;
    }

    public EventProto2 getMessages(int index) {
        return this.messages_.get(index);
    }

    public int getMessagesCount() {
        return this.messages_.size();
    }

    public List<EventProto2> getMessagesList() {
        return this.messages_;
    }

    public ArgumentOrBuilder getMessagesOrBuilder(int index) {
        return this.messages_.get(index);
    }

    public List<? extends ArgumentOrBuilder> getMessagesOrBuilderList() {
        return this.messages_;
    }

    public String getOnload() {
        return this.onload_;
    }

    public com.google.protobuf.ByteString getOnloadBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.onload_);
    }

    public Port getOutputs(int index) {
        return this.outputs_.get(index);
    }

    public int getOutputsCount() {
        return this.outputs_.size();
    }

    public List<Port> getOutputsList() {
        return this.outputs_;
    }

    public IndexOrBuilder getOutputsOrBuilder(int index) {
        return this.outputs_.get(index);
    }

    /**
     * Returns the same list as getOutputsList, typed by the element's read-only interface.
     */
    public List<? extends IndexOrBuilder> getOutputsOrBuilderList() {
        return this.outputs_;
    }

    public String getType() {
        return this.type_;
    }

    public com.google.protobuf.ByteString getTypeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.type_);
    }
}
