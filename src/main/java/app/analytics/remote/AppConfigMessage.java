/*
 * Protocol-buffer style message holding a count, flags, a name and a nested FilterClause, with
 * each generic operation dispatched through dynamicMethod. A single default instance is created
 * when the class loads and is registered under the class, and new builders are derived from it.
 * Presence of some fields is tracked as bits in bitField0.
 */
package app.analytics.remote;

import unnamed.StringDecoder;

public final class AppConfigMessage
  extends ProtoMessage<AppConfigMessage, DescriptorBuilder>
  implements HasSchema
{
  public static final AppConfigMessage DEFAULT_INSTANCE;
  public int bitField0;
  public int count;
  public boolean enabled;
  public String name = "";
  public FilterClause subConfig;
  public boolean active;
  public boolean verbose;
  
  static
  {
    AppConfigMessage localAppConfigMessage = new AppConfigMessage();
    DEFAULT_INSTANCE = localAppConfigMessage;
    // Registering the instance under its class lets generic code look up the default instance by
    // type.
    ProtoMessage.DEFAULT_INSTANCES.put(AppConfigMessage.class, localAppConfigMessage);
  }
  
  @Override
  public final Object dynamicMethod(int paramInt, Object paramObject1, Object paramObject2)
  {
    // The operation code is shifted down by one. Code 1 returns byte 1, 3 builds the message info,
    // 4 a new message, 5 a new DescriptorBuilder and 6 the default instance; 2 and any other value
    // return null.
    switch (paramInt - 1)
    {
    default: 
      return null;
    case 0: 
      return (byte)1;
    case 2: 
      // Seven field-description entries, passed to MessageInfoImpl together with the default
      // instance and one more descriptor string.
      Object[] arrayOfObject = new Object[7];
      int i2 = StringDecoder.protoSeed();
      arrayOfObject[0] = StringDecoder.decodeProto(i2 * 3 % i2 == 0 ? "" : StringDecoder.rotate("", 49, 69), 4);
      int i3 = StringDecoder.protoSeed();
      arrayOfObject[1] = StringDecoder.decodeProto(i3 * 2 % i3 == 0 ? "" : StringDecoder.decodeProto("", 34), 2);
      int i4 = StringDecoder.protoSeed();
      arrayOfObject[2] = StringDecoder.decodeProto(i4 * 3 % i4 == 0 ? "" : StringDecoder.interleave(37, 25, ""), 5);
      int i5 = StringDecoder.protoSeed();
      arrayOfObject[3] = StringDecoder.decodeProto(i5 * 4 % i5 != 0 ? StringDecoder.shift(91, 20, "") : "", 5);
      int i6 = StringDecoder.protoSeed();
      arrayOfObject[4] = StringDecoder.decodeProto(i6 * 3 % i6 == 0 ? "" : StringDecoder.xorMix(28, 99, ""), 2);
      int i7 = StringDecoder.protoSeed();
      arrayOfObject[5] = StringDecoder.decodeProto(i7 * 2 % i7 != 0 ? StringDecoder.rotate("", 94, 25) : "", 3);
      int i8 = StringDecoder.protoSeed();
      arrayOfObject[6] = StringDecoder.decodeProto(i8 * 5 % i8 != 0 ? StringDecoder.permute("", 84, 101) : "", 5);
      int i9 = StringDecoder.protoSeed();
      return new MessageInfoImpl(DEFAULT_INSTANCE, StringDecoder.decodeProto(i9 * 2 % i9 != 0 ? StringDecoder.interleave(36, 69, "") : "", 4), arrayOfObject);
    case 3: 
      return new AppConfigMessage();
    case 4: 
      return new DescriptorBuilder(null);
    case 5: 
      return DEFAULT_INSTANCE;
    }
  }
  
  public final int getCount()
  {
    return count;
  }
  
  /**
   * Reads presence bit 0x1 of bitField0, not the enabled field.
   */
  public final boolean getEnabled()
  {
    return (bitField0 & 0x1) != 0;
  }
  
  public final String getName()
  {
    return name;
  }
  
  /**
   * Reads bit 0x20 of bitField0, whereas isVerbose returns the stored verbose field.
   */
  public final boolean getVerbose()
  {
    return (bitField0 & 0x20) != 0;
  }
  
  public final boolean isVerbose()
  {
    return verbose;
  }
  
  public static DescriptorBuilder newBuilder()
  {
    // The builder is obtained from the default instance and cast to DescriptorBuilder.
    return (DescriptorBuilder)DEFAULT_INSTANCE.createBuilder();
  }
}
