/*
 * Message schema that handles the unknown-field part of generated messages, plus an extension part
 * when the described message is extendable. Equality, hashing and size come from each message's
 * unknownFields through the UnknownFieldOperations given at construction, and merging goes through
 * WireListUtil. The constructor fixes, once, whether extensions are involved, based on the type of
 * the MessageSchema2 argument.
 */
package app.analytics.remote;

public final class GeneratedSchema<T>
  implements MessageSchema<T>
{
  public final ExtensionSchema<?> extensionSchema;
  public final boolean hasExtensions;
  public final MessageSchema2 infoFactory;
  public final UnknownFieldOperations<?, ?> unknownSchema;
  
  public GeneratedSchema(UnknownFieldOperations<?, ?> paramUnknownFieldOperations, ExtensionSchema<?> paramExtensionSchema, MessageSchema2 paramMessageSchema2)
  {
    this.unknownSchema = paramUnknownFieldOperations;
    // A null extension schema throws a NullPointerException at construction.
    if (paramExtensionSchema == null) {
      throw null;
    }
    // For equality, hashing, size and merge, hasExtensions decides whether the extension branch is
    // taken.
    boolean bool = paramMessageSchema2 instanceof ExtendableMessage;
    this.hasExtensions = bool;
    this.extensionSchema = paramExtensionSchema;
    this.infoFactory = paramMessageSchema2;
  }
  
  @Override
  public final boolean messageEquals(T paramT1, T paramT2)
  {
    if (this.unknownSchema == null) {
      throw null;
    }
    UnknownFieldSet localUnknownFields = ((ProtoMessage)paramT1).unknownFields;
    if (this.unknownSchema == null) {
      throw null;
    }
    // Without extensions, two messages are equal exactly when their unknown field sets are equal.
    if (!localUnknownFields.equals(((ProtoMessage)paramT2).unknownFields)) {
      return false;
    }
    if (this.hasExtensions)
    {
      this.extensionSchema.findExtensionByNumber(paramT1);
      throw null;
    }
    return true;
  }
  
  @Override
  public final int messageHashCode(T paramT)
  {
    if (this.unknownSchema == null) {
      throw null;
    }
    // Without extensions the hash is that of the unknown field set alone, which keeps it
    // consistent with messageEquals.
    int i = ((ProtoMessage)paramT).unknownFields.hashCode();
    if (this.hasExtensions)
    {
      this.extensionSchema.findExtensionByNumber(paramT);
      throw null;
    }
    return i;
  }
  
  @Override
  public final boolean isInitialized(T paramT)
  {
    this.extensionSchema.findExtensionByNumber(paramT);
    throw null;
  }
  
  @Override
  public final void makeImmutable(T paramT)
  {
    // Marks the message's unknown field set immutable by clearing its mutable flag.
    UnknownFieldOperations localUnknownFieldOperations = this.unknownSchema;
    if (localUnknownFieldOperations == null) {
      throw null;
    }
    ((ProtoMessage)paramT).unknownFields.mutable = false;
    if (this.extensionSchema != null)
    {
      ExtensionEntry localExtensionFieldSet = ((ExtendableMessage)paramT).extensions;
      throw null;
    }
    throw null;
  }
  
  @Override
  public final int getSerializedSizeOf(T paramT)
  {
    UnknownFieldOperations localUnknownFieldOperations = this.unknownSchema;
    if (localUnknownFieldOperations == null) {
      throw null;
    }
    // The size is the byte count of the unknown fields, as computed by the unknown-field schema.
    int i = localUnknownFieldOperations.sizeOf(((ProtoMessage)paramT).unknownFields);
    if (this.hasExtensions)
    {
      this.extensionSchema.findExtensionByNumber(paramT);
      throw null;
    }
    return i;
  }
  
  @Override
  public final void mergeFrom(T paramT1, T paramT2)
  {
    // Combines the two messages' unknown fields through WireListUtil, using this schema's
    // unknown-field operations.
    WireListUtil.mergeUnknownFields(this.unknownSchema, paramT1, paramT2);
    if (this.hasExtensions)
    {
      this.extensionSchema.findExtensionByNumber(paramT2);
      throw null;
    }
  }
  
  @Override
  public final void mergeFromBytes(T paramT, byte[] paramArrayOfByte, int paramInt1, int paramInt2, ParseState paramDecoderRegisters)
  {
    ProtoMessage localProtoMessage = (ProtoMessage)paramT;
    // Swaps the shared default set for a fresh one before anything can write to it, so the default
    // instance that other messages share stays untouched.
    if (localProtoMessage.unknownFields == UnknownFieldSet.DEFAULT_INSTANCE) {
      localProtoMessage.unknownFields = UnknownFieldSet.newInstance();
    }
    ExtendableMessage localExtendableMessage = (ExtendableMessage)paramT;
    throw null;
  }
  
  @Override
  public final T newInstance()
  {
    // Casts the field-descriptor object from infoFactory to a builder; buildPartial then produces
    // the new message.
    return (T)((GeneratedMessageBuilder)this.infoFactory.getFieldDescriptors()).buildPartial();
  }
  
  @Override
  public final void writeTo(T paramT, FieldWriter paramWriter)
  {
    this.extensionSchema.findExtensionByNumber(paramT);
    throw null;
  }
}
