/*
 * Builds MessageSchema serializers for message classes. Its MessageInfoFactory is composed of the
 * generated factory and a second factory loaded by reflection, with GeneratedMessageInfoFactory as
 * the fallback. newSerializer looks up the class's MessageInfo and picks schema parts by syntax
 * and by whether the class extends ProtoMessage.
 */
package app.analytics.remote;

import java.lang.reflect.InvocationTargetException;
import unnamed.StringDecoder;

public final class SerializerFactory implements SchemaFactory
{
    /**
     * Fallback second factory when the reflective lookup fails.
     */
    public static final MessageInfoFactory DEFAULT_FACTORY;
    public final MessageInfoFactory factory;
    
    public SerializerFactory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Order matters: the generated factory comes first and the reflectively loaded one second
        // inside the composed factory.
        final MessageInfoFactory[] array = new MessageInfoFactory[2];
        array[0] = MessageInfoFactories.generatedFactory;
        MessageInfoFactory factory;
        try {
            // For any non-zero seed, each seed check picks the "" literal.
            int seed = StringDecoder.schemaSeed();
            // Loads a class by name and calls its static no-argument method to get the second
            // factory.
            final Class<?> forName = Class.forName(StringDecoder.decodeSchemaName(seed * 5 % seed != 0
                    ? StringDecoder.decodeShifted("", 1, 45)
                    : "", 2));
            seed = StringDecoder.schemaSeed();
            factory = (MessageInfoFactory)forName.getDeclaredMethod(StringDecoder.decodeSchemaName(seed * 3 % seed != 0
                    ? StringDecoder.decodeRangeText("", 103, 53) : "", 4))
                    .invoke(null);
        }
        catch (Exception ex) {
            factory = SerializerFactory.DEFAULT_FACTORY;
        }
        array[1] = factory;
        final ComposedMessageInfoFactory composedFactory = new ComposedMessageInfoFactory(array);
        final int seed = StringDecoder.schemaSeed();
        ProtoChecks.requireNotNull(composedFactory, StringDecoder.decodeSchemaName(seed * 3 % seed == 0 ? "" : StringDecoder.decodeKeyed("", 27), 3));
        this.factory = composedFactory;
    }
    
    public final <T> MessageSchema<T> newSerializer(final Class<T> clazz) {
        // Checks the class before its MessageInfo is looked up.
        WireListUtil.validateMessageClass(clazz);
        final MessageInfo info = this.factory.messageInfoFor(clazz);
        final boolean isProto2 = info.isProto2();
        final boolean isMessage = ProtoMessage.class.isAssignableFrom(clazz);
        // When isProto2 is true, a GeneratedSchema is returned at once, built from the info's own
        // schema. ProtoMessage subclasses get the empty and default parts, and other classes get
        // the lite parts.
        if (isProto2) {
            if (isMessage) {
                return new GeneratedSchema<>(WireListUtil.emptySchema, ProviderFactoryHolder.defaultFactory, info.getSchema());
            }
            return new GeneratedSchema<>(WireListUtil.liteSchema, ProviderFactoryHolder.getFactory(), info.getSchema());
        }
        ExtensionSchema extensionSchema = null;
        EmptyHolder emptyHolder;
        FieldAccessor fieldAccessor;
        UnknownFieldOperations unknownFieldOperations;
        ObjectMerger objectMerger;
        if (isMessage) {
            // Only syntax 1 sets an extension schema. For other syntax values extensionSchema
            // stays null.
            if (info.getSyntax() == 1) {
                emptyHolder = TextTranslator.generatedFields;
                fieldAccessor = FieldAccessor.objectAccessor;
                unknownFieldOperations = WireListUtil.emptySchema;
                extensionSchema = ProviderFactoryHolder.defaultFactory;
            }
            else {
                emptyHolder = TextTranslator.generatedFields;
                fieldAccessor = FieldAccessor.objectAccessor;
                unknownFieldOperations = WireListUtil.emptySchema;
            }
            // The merger also follows the ProtoMessage split: generated for subclasses, lite for
            // others.
            objectMerger = ObjectMergers.generatedMerger;
        }
        else {
            if (info.getSyntax() == 1) {
                emptyHolder = TextTranslator.liteFields;
                fieldAccessor = FieldAccessor.longAccessor;
                unknownFieldOperations = WireListUtil.liteSchema;
                extensionSchema = ProviderFactoryHolder.getFactory();
            }
            else {
                emptyHolder = TextTranslator.liteFields;
                fieldAccessor = FieldAccessor.longAccessor;
                unknownFieldOperations = WireListUtil.fullSchema;
            }
            objectMerger = ObjectMergers.liteMerger;
        }
        // All the parts chosen above go into one schema together with the info.
        return MessageSchemaFactory.create(info, emptyHolder, fieldAccessor, unknownFieldOperations, extensionSchema, objectMerger);
    }
    
    static {
        DEFAULT_FACTORY = new GeneratedMessageInfoFactory();
    }
}
