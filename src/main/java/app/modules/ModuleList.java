/*
 * Defines ModuleList, a protobuf-lite message whose single repeated field, numbered 1, holds
 * Module messages, together with its builder. The structure follows Module. Private
 * copy-on-first-write mutators sit on the message, and ModuleListBuilder calls copyOnWrite before
 * delegating to them, so messages already built stay unchanged. The static parse methods pass
 * DEFAULT_INSTANCE to GeneratedMessageLite, which calls dynamicMethod to get the schema,
 * instances, builders and a lazily created shared parser. Unlike Module, both classes implement
 * MessageLiteOrBuilder directly rather than a dedicated view interface.
 */
package app.modules;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import unnamed.StringDecoder;

public final class ModuleList extends GeneratedMessageLite<ModuleList, ModuleList.ModuleListBuilder>
        implements MessageLiteOrBuilder {
    public static final int MODULES_FIELD_NUMBER = 1;
    /**
     * Shared empty list message that every parse and builder entry point starts from.
     */
    public static final ModuleList DEFAULT_INSTANCE = new ModuleList();
    /**
     * Created on the first GET_PARSER request; volatile so that the locked initialization in
     * dynamicMethod is published safely.
     */
    public static volatile Parser<ModuleList> PARSER;
    /**
     * Starts unmodifiable and shared, so each mutator first calls ensureModulesIsMutable.
     */
    public Internal.ProtobufList<Module> modules_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(ModuleList.class, DEFAULT_INSTANCE);
    }

    /**
     * Appends in iteration order. A null iterable or a null element throws NullPointerException
     * inside AbstractMessageLite.addAll.
     */
    private void addAllModules(Iterable<? extends Module> iterable) {
        ensureModulesIsMutable();
        AbstractMessageLite.addAll(iterable, this.modules_);
    }

    private void addModules(int i, Module module) {
        // Null check: a null module throws NullPointerException before the list changes.
        module.getClass();
        ensureModulesIsMutable();
        this.modules_.add(i, module);
    }

    private void addModules(Module module) {
        module.getClass();
        ensureModulesIsMutable();
        this.modules_.add(module);
    }

    /**
     * Swaps in a new empty list instead of clearing the current one, so any message sharing the
     * old list keeps its entries.
     */
    private void clearModules() {
        this.modules_ = GeneratedMessageLite.emptyProtobufList();
    }

    /**
     * Copy on first write. A message that was never written still holds the shared empty list, and
     * adding to it directly would throw UnsupportedOperationException.
     */
    private void ensureModulesIsMutable() {
        Internal.ProtobufList<Module> modules = this.modules_;
        if (!modules.isModifiable()) {
            this.modules_ = GeneratedMessageLite.mutableCopy(modules);
        }
    }

    public static ModuleList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ModuleListBuilder newBuilder() {
        // Cast needed because createBuilder is generic in its return type.
        return (ModuleListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ModuleListBuilder newBuilder(ModuleList moduleList) {
        return DEFAULT_INSTANCE.createBuilder(moduleList);
    }

    /**
     * Expects a varint length before the message bytes, so consecutive messages can be read from
     * one stream.
     */
    public static ModuleList parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ModuleList parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ModuleList parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ModuleList parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    /**
     * These overloads throw InvalidProtocolBufferException on malformed or truncated input.
     */
    public static ModuleList parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ModuleList parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ModuleList parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static ModuleList parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static ModuleList parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ModuleList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ModuleList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ModuleList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<ModuleList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Shifts later modules left. Out-of-range indexes throw IndexOutOfBoundsException.
     */
    private void removeModules(int i) {
        ensureModulesIsMutable();
        this.modules_.remove(i);
    }

    private void setModules(int i, Module module) {
        module.getClass();
        ensureModulesIsMutable();
        this.modules_.set(i, module);
    }

    /**
     * Same ordinal dispatch as Module.dynamicMethod, and ModuleListSwitchMap's indexes agree with
     * it. Reordering the library enum would send requests to the wrong case.
     */
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // Reports the message as initialized without inspecting its modules.
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // Schema for the runtime: one decoded string plus Module.class, the element type
                // of the repeated field, passed with a decoded info string. The two arrays must
                // stay in the order the info string describes.
                Object[] objects = new Object[2];
                int seed = StringDecoder.decodeSeed();
                objects[0] = StringDecoder.decode(seed * 5 % seed == 0 ? "" : StringDecoder.decipher("", 88), 3, 42);
                objects[1] = Module.class;
                int nextSeed = StringDecoder.decodeSeed();
                String info = StringDecoder.decode(nextSeed * 3 % nextSeed != 0 ? StringDecoder.decrypt("", 65, 16)
                        : "", 2, 26);
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new ModuleList();
            case 4:
                // The switch-map argument is unused by the constructor.
                return new ModuleListBuilder((ModuleListSwitchMap) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the second read under the lock stops two threads from
                // each creating a parser.
                Parser<ModuleList> parser = PARSER;
                if (parser == null) {
                    synchronized (ModuleList.class) {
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

    public Module getModules(int i) {
        return this.modules_.get(i);
    }

    public int getModulesCount() {
        return this.modules_.size();
    }

    /**
     * Returns the internal list itself, with no copy and no read-only wrapper.
     */
    public List<Module> getModulesList() {
        return this.modules_;
    }

    public ModuleOrBuilder getModulesOrBuilder(int i) {
        return this.modules_.get(i);
    }

    public List<? extends ModuleOrBuilder> getModulesOrBuilderList() {
        return this.modules_;
    }

    /**
     * Builder for ModuleList. Each mutator calls copyOnWrite first, so a list returned by an
     * earlier build() is not changed afterwards.
     */
    public static final class ModuleListBuilder extends GeneratedMessageLite.Builder<ModuleList, ModuleListBuilder>
            implements MessageLiteOrBuilder {
        public ModuleListBuilder() {
            super(ModuleList.DEFAULT_INSTANCE);
        }

        public ModuleListBuilder(ModuleListSwitchMap moduleListSwitchMap) {
            this();
        }

        public ModuleListBuilder addAllModules(Iterable<? extends Module> iterable) {
            copyOnWrite();
            this.instance.addAllModules(iterable);
            return this;
        }

        /**
         * build() takes a snapshot of moduleBuilder now; later edits to it are not reflected in
         * this list.
         */
        public ModuleListBuilder addModules(int i, Module.ModuleBuilder moduleBuilder) {
            copyOnWrite();
            this.instance.addModules(i, moduleBuilder.build());
            return this;
        }

        public ModuleListBuilder addModules(int i, Module module) {
            copyOnWrite();
            this.instance.addModules(i, module);
            return this;
        }

        public ModuleListBuilder addModules(Module.ModuleBuilder moduleBuilder) {
            copyOnWrite();
            this.instance.addModules(moduleBuilder.build());
            return this;
        }

        public ModuleListBuilder addModules(Module module) {
            copyOnWrite();
            this.instance.addModules(module);
            return this;
        }

        public ModuleListBuilder clearModules() {
            copyOnWrite();
            this.instance.clearModules();
            return this;
        }

        public Module getModules(int i) {
            return this.instance.getModules(i);
        }

        public int getModulesCount() {
            return this.instance.getModulesCount();
        }

        /**
         * Read-only wrapper so that callers cannot change the list without going through
         * copyOnWrite.
         */
        public List<Module> getModulesList() {
            return Collections.unmodifiableList(this.instance.getModulesList());
        }

        public ModuleListBuilder removeModules(int i) {
            copyOnWrite();
            this.instance.removeModules(i);
            return this;
        }

        public ModuleListBuilder setModules(int i, Module.ModuleBuilder moduleBuilder) {
            copyOnWrite();
            this.instance.setModules(i, moduleBuilder.build());
            return this;
        }

        /**
         * Replaces the entry at i in place; the list size stays the same.
         */
        public ModuleListBuilder setModules(int i, Module module) {
            copyOnWrite();
            this.instance.setModules(i, module);
            return this;
        }
    }
}
