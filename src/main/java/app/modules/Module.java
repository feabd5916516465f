/*
 * Defines Module, a protobuf-lite message with a string field numbered 1 and a repeated
 * CategoryProto field numbered 2, together with its builder. The message keeps its mutators
 * private. ModuleBuilder's public setters call copyOnWrite and then those mutators on the
 * builder's instance, so a message returned by an earlier build() is not changed by later edits.
 * Every static parse method hands DEFAULT_INSTANCE to GeneratedMessageLite. The runtime then calls
 * dynamicMethod to get the schema, new instances, builders and one shared parser. The repeated
 * field starts as the library's shared empty list and is copied into a mutable list on its first
 * write.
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
import com.google.protobuf.Parser;

import unnamed.StringDecoder;

public final class Module extends GeneratedMessageLite<Module, Module.ModuleBuilder>
        implements ModuleOrBuilder {
    public static final int CATEGORIES_FIELD_NUMBER = 2;
    /**
     * Shared empty message that every parse and builder entry point starts from. clearModule reads
     * its module value, which is the empty string.
     */
    public static final Module DEFAULT_INSTANCE = new Module();
    public static final int MODULE_FIELD_NUMBER = 1;
    /**
     * Filled in on the first GET_PARSER request in dynamicMethod. It is volatile so that the
     * double-checked locking there publishes a fully constructed parser.
     */
    public static volatile Parser<Module> PARSER;
    /**
     * Starts as the library's shared empty list, which is not modifiable. Every mutator therefore
     * calls ensureCategoriesIsMutable before it writes.
     */
    public Internal.ProtobufList<CategoryProto> categories_ = GeneratedMessageLite.emptyProtobufList();
    public String module_ = "";

    static {
        // Lets GeneratedMessageLite look up Module's default instance by class, which generic
        // parsing and builder creation rely on.
        GeneratedMessageLite.registerDefaultInstance(Module.class, DEFAULT_INSTANCE);
    }

    /**
     * Appends elements in iteration order. AbstractMessageLite.addAll throws NullPointerException
     * on a null iterable or a null element.
     */
    private void addAllCategories(Iterable<? extends CategoryProto> iterable) {
        ensureCategoriesIsMutable();
        AbstractMessageLite.addAll(iterable, this.categories_);
    }

    /**
     * Inserts at index i and shifts later entries right. i must lie in 0..size, otherwise the list
     * throws IndexOutOfBoundsException.
     */
    private void addCategories(int i, CategoryProto categoryProto) {
        // getClass() serves as a null check: a null category throws NullPointerException before
        // the list is copied or touched.
        categoryProto.getClass();
        ensureCategoriesIsMutable();
        this.categories_.add(i, categoryProto);
    }

    private void addCategories(CategoryProto categoryProto) {
        categoryProto.getClass();
        ensureCategoriesIsMutable();
        this.categories_.add(categoryProto);
    }

    /**
     * Swaps in the shared empty list instead of emptying the current one, so a list that another
     * message still holds is left as it was.
     */
    private void clearCategories() {
        this.categories_ = GeneratedMessageLite.emptyProtobufList();
    }

    /**
     * Resets the field to the default instance's value, the empty string from the field
     * initializer.
     */
    private void clearModule() {
        this.module_ = getDefaultInstance().getModule();
    }

    /**
     * Copy on first write: a list that reports itself unmodifiable, such as the initial shared
     * empty list, is replaced by a mutable copy. Without this, the first add on a fresh message
     * would throw UnsupportedOperationException.
     */
    private void ensureCategoriesIsMutable() {
        Internal.ProtobufList<CategoryProto> categories = this.categories_;
        if (!categories.isModifiable()) {
            this.categories_ = GeneratedMessageLite.mutableCopy(categories);
        }
    }

    public static Module getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The cast is needed because createBuilder is generic in its return type. The builder itself
     * comes from dynamicMethod's NEW_BUILDER case.
     */
    public static ModuleBuilder newBuilder() {
        return (ModuleBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Starts from DEFAULT_INSTANCE and merges module's fields into the new builder; the module
     * argument is not modified.
     */
    public static ModuleBuilder newBuilder(Module module) {
        return DEFAULT_INSTANCE.createBuilder(module);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from a single stream. The plain parseFrom overloads read to the end
     * of their input instead.
     */
    public static Module parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Module parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Module parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Module parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    /**
     * These overloads throw InvalidProtocolBufferException when the bytes are malformed or
     * truncated.
     */
    public static Module parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Module parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Module parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static Module parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static Module parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Module parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Module parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Module parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Returns the same parser instance that dynamicMethod caches in PARSER.
     */
    public static Parser<Module> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Removes index i and shifts later entries left. An i outside 0..size-1 throws
     * IndexOutOfBoundsException.
     */
    private void removeCategories(int i) {
        ensureCategoriesIsMutable();
        this.categories_.remove(i);
    }

    private void setCategories(int i, CategoryProto categoryProto) {
        categoryProto.getClass();
        ensureCategoriesIsMutable();
        this.categories_.set(i, categoryProto);
    }

    private void setModule(String str) {
        // A null string throws NullPointerException here, before the field changes.
        str.getClass();
        this.module_ = str;
    }

    private void setModuleBytes(ByteString bytes) {
        // Throws IllegalArgumentException when the bytes are not valid UTF-8, so invalid input
        // never reaches module_ through this path.
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.module_ = bytes.toStringUtf8();
    }

    /**
     * Single hook the protobuf-lite runtime calls for per-type work. The case numbers are
     * MethodToInvoke ordinals, and ModuleSwitchMap's indexes agree with them: 0 get memoized
     * initialized, 1 set it, 2 build message info, 3 new mutable instance, 4 new builder, 5
     * default instance, 6 parser. Because it switches on ordinals, this code depends on the enum's
     * declaration order.
     */
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // Reports the message as initialized without checking any field.
                return (byte) 1;
            case 1:
                // Nothing is stored, since case 0 answers without a memoized value.
                return null;
            case 2: {
                // Builds the schema the runtime uses to parse and serialize Module. Two decoded
                // strings and the element class go into objects, and a decoded info string goes
                // alongside them into newMessageInfo. The order of objects has to stay in step
                // with that info string.
                Object[] objects = new Object[3];
                int salt = StringDecoder.decodeSalt();
                objects[0] = StringDecoder.unscramble(salt * 4 % salt == 0 ? "" : StringDecoder.unmask(22, ""), 1);
                int secondSalt = StringDecoder.decodeSalt();
                objects[1] = StringDecoder.unscramble(secondSalt * 5 % secondSalt != 0 ? StringDecoder.reveal(74, 57, "")
                        : "", 4);
                // Element type of the repeated category field, which the runtime needs in order to
                // create entries while parsing.
                objects[2] = CategoryProto.class;
                int thirdSalt = StringDecoder.decodeSalt();
                String info = StringDecoder.unscramble(thirdSalt * 3 % thirdSalt != 0 ? StringDecoder.restore("", 99, 119)
                        : "", 3);
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                // Fresh mutable message that builders and parsers write into.
                return new Module();
            case 4:
                // The constructor ignores the switch-map argument, so null is enough.
                return new ModuleBuilder((ModuleSwitchMap) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the unlocked read keeps later calls cheap, and the
                // second read inside the lock stops two threads from each creating a parser.
                Parser<Module> parser = PARSER;
                if (parser == null) {
                    synchronized (Module.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any ordinal above 6 is not handled by this message.
                throw new UnsupportedOperationException();
        }
    }

    public CategoryProto getCategories(int i) {
        return this.categories_.get(i);
    }

    public int getCategoriesCount() {
        return this.categories_.size();
    }

    /**
     * Returns the live internal list, not a copy; the builder's version of this getter wraps it
     * read-only.
     */
    public List<CategoryProto> getCategoriesList() {
        return this.categories_;
    }

    public CategoryOrBuilder getCategoriesOrBuilder(int i) {
        return this.categories_.get(i);
    }

    /**
     * Returns the same list typed as the read-view interface.
     */
    public List<? extends CategoryOrBuilder> getCategoriesOrBuilderList() {
        return this.categories_;
    }

    public String getModule() {
        return this.module_;
    }

    public ByteString getModuleBytes() {
        // Encodes a new ByteString on every call; the result is not cached.
        return ByteString.copyFromUtf8(this.module_);
    }

    /**
     * Mutable front end for Module. It works on an instance held by the base class, and each
     * change first calls copyOnWrite so that a message returned by an earlier build() keeps its
     * contents.
     */
    public static final class ModuleBuilder extends GeneratedMessageLite.Builder<Module, Module.ModuleBuilder>
            implements ModuleOrBuilder {
        public ModuleBuilder() {
            super(Module.DEFAULT_INSTANCE);
        }

        /**
         * Exists for dynamicMethod's NEW_BUILDER case, which passes null; the argument is not
         * used.
         */
        public ModuleBuilder(ModuleSwitchMap moduleSwitchMap) {
            this();
        }

        public ModuleBuilder addAllCategories(Iterable<? extends CategoryProto> iterable) {
            // copyOnWrite has to run before the mutation. Without it, a message already returned
            // by build() would change along with the builder.
            copyOnWrite();
            this.instance.addAllCategories(iterable);
            return this;
        }

        public ModuleBuilder addCategories(int i, CategoryProto.CategoryBuilder categoryBuilder) {
            copyOnWrite();
            // build() takes a snapshot of the nested builder at this moment; later edits to
            // categoryBuilder do not reach this list.
            this.instance.addCategories(i, categoryBuilder.build());
            return this;
        }

        public ModuleBuilder addCategories(int i, CategoryProto categoryProto) {
            copyOnWrite();
            this.instance.addCategories(i, categoryProto);
            return this;
        }

        public ModuleBuilder addCategories(CategoryProto.CategoryBuilder categoryBuilder) {
            copyOnWrite();
            this.instance.addCategories(categoryBuilder.build());
            return this;
        }

        public ModuleBuilder addCategories(CategoryProto categoryProto) {
            copyOnWrite();
            this.instance.addCategories(categoryProto);
            return this;
        }

        public ModuleBuilder clearCategories() {
            copyOnWrite();
            this.instance.clearCategories();
            return this;
        }

        public ModuleBuilder clearModule() {
            copyOnWrite();
            this.instance.clearModule();
            return this;
        }

        public CategoryProto getCategories(int i) {
            return this.instance.getCategories(i);
        }

        public int getCategoriesCount() {
            return this.instance.getCategoriesCount();
        }

        public List<CategoryProto> getCategoriesList() {
            // Read-only view, so callers cannot edit the list directly and skip copyOnWrite.
            return Collections.unmodifiableList(this.instance.getCategoriesList());
        }

        public String getModule() {
            return this.instance.getModule();
        }

        public ByteString getModuleBytes() {
            return this.instance.getModuleBytes();
        }

        public ModuleBuilder removeCategories(int i) {
            copyOnWrite();
            this.instance.removeCategories(i);
            return this;
        }

        public ModuleBuilder setCategories(int i, CategoryProto.CategoryBuilder categoryBuilder) {
            copyOnWrite();
            this.instance.setCategories(i, categoryBuilder.build());
            return this;
        }

        public ModuleBuilder setCategories(int i, CategoryProto categoryProto) {
            copyOnWrite();
            this.instance.setCategories(i, categoryProto);
            return this;
        }

        public ModuleBuilder setModule(String str) {
            // Same order as every mutator here: copy first, then the private setter's null check.
            copyOnWrite();
            this.instance.setModule(str);
            return this;
        }

        public ModuleBuilder setModuleBytes(ByteString bytes) {
            copyOnWrite();
            this.instance.setModuleBytes(bytes);
            return this;
        }
    }
}
